/*
 * Plans, charges and gateways are read once from the data object; purchase and createCharge only
 * record a pending Payment and return its gateway URL, and nothing else changes until markPaid
 * applies it. Payments and sub-orders take their id from their list position (index plus one), and
 * payment(id) relies on that. Applying a plan replaces any earlier subscription of the account,
 * logs a SubOrder and adds the plan's USDT through Exchange.deposit. A top-up is checked against
 * the period's limits both when created and again in markPaid, because other top-ups may be
 * applied in between.
 */
package ir.lantalor.stubs.server;

import static ir.lantalor.stubs.server.Util.bad;
import static ir.lantalor.stubs.server.Util.dec;
import static ir.lantalor.stubs.server.Util.iso;
import static ir.lantalor.stubs.server.Util.now;
import static ir.lantalor.stubs.server.Util.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ir.lantalor.stubs.server.Accounts.Account;
import ir.lantalor.stubs.server.Util.ApiError;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, subscription side (sub/*): plans, the active subscription, the one free trial, top-up
 * charges and web payments. A payment stays unpaid until a test marks it paid ({@link #markPaid}); its gateway
 * page then redirects back to the app's purchase deep link with the result. Store (in-app) purchases cannot be
 * verified here and are refused. Callers hold the server's lock.
 */
final class Billing {
    static final String RETURN_URL = "https://service.example/paper/subscription/purchase";

    static final class Plan {
        int id;
        String name;
        String nameFa;
        String description;
        int cost;
        int discount;
        BigDecimal usdtAmount;
        int durationDays;
        int score;
        boolean spotAllowed;
        boolean futuresAllowed;
        Integer maxFuturesLeverage;
        int minCurrencyLayer;
        String orderModes;
        Integer rechargeTimesLimit;
        BigDecimal usdtAmountLimit;
        boolean suggested;

        int realizedCost() {
            return cost * (100 - discount) / 100;
        }

        boolean allowsMode(String mode) {
            return Arrays.stream(orderModes.split(",")).map(String::trim).anyMatch(mode::equalsIgnoreCase);
        }
    }

    static final class Charge {
        int id;
        String sku;
        BigDecimal usdt;
        int cost;
    }

    static final class Subscription {
        int id;
        int accountId;
        Plan plan;
        Instant start;
        Instant end;
        int chargesUsed;
        BigDecimal chargedUsdt = BigDecimal.ZERO;
    }

    static final class Payment {
        int id;
        int accountId;
        Plan plan;
        Charge charge;
        int irt;
        String gateway;
        String status = "pending";
        String refId;
        Instant createdAt;
    }

    private static final class SubOrder {
        int id;
        int accountId;
        Plan plan;
        int costPaid;
        Instant createdAt;
    }

    private final String baseUrl;
    private final Accounts accounts;
    private final Exchange exchange;
    final List<Plan> plans = new ArrayList<>();
    final List<Charge> charges = new ArrayList<>();
    final JsonArray gateways;
    final Map<Integer, Subscription> subscriptions = new HashMap<>();
    final List<Payment> payments = new ArrayList<>();
    private final List<SubOrder> subOrders = new ArrayList<>();
    private int nextSubscriptionId = 1;

    Billing(String baseUrl, JsonObject data, Accounts accounts, Exchange exchange) {
        this.baseUrl = baseUrl;
        this.accounts = accounts;
        this.exchange = exchange;
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject o = e.getAsJsonObject();
            Plan p = new Plan();
            p.id = o.get("id").getAsInt();
            p.name = Util.str(o, "name");
            p.nameFa = Util.str(o, "name_fa");
            p.description = Util.str(o, "description");
            p.cost = o.get("cost").getAsInt();
            p.discount = o.get("discount").getAsInt();
            p.usdtAmount = new BigDecimal(Util.str(o, "usdt_amount"));
            p.durationDays = o.get("duration_days").getAsInt();
            p.score = o.get("score").getAsInt();
            p.spotAllowed = o.get("spot_allowed").getAsBoolean();
            p.futuresAllowed = o.get("futures_allowed").getAsBoolean();
            p.maxFuturesLeverage = Util.integer(o, "max_futures_leverage");
            p.minCurrencyLayer = o.get("min_currency_layer").getAsInt();
            p.orderModes = Util.str(o, "order_modes");
            p.rechargeTimesLimit = Util.integer(o, "recharge_times_limit");
            p.usdtAmountLimit = new BigDecimal(Util.str(o, "usdt_amount_limit"));
            p.suggested = o.get("is_suggested").getAsBoolean();
            plans.add(p);
        }
        for (JsonElement e : data.getAsJsonArray("charges")) {
            JsonObject o = e.getAsJsonObject();
            Charge c = new Charge();
            c.id = o.get("id").getAsInt();
            c.sku = Util.str(o, "sku");
            c.usdt = new BigDecimal(Util.str(o, "usdt_amount"));
            c.cost = o.get("cost").getAsInt();
            charges.add(c);
        }
        gateways = data.getAsJsonArray("gateways");
    }

    Object plansJson() {
        List<Object> list = new ArrayList<>();
        for (Plan p : plans) {
            list.add(obj("id", p.id, "name", p.name, "name_fa", p.nameFa, "description", p.description,
                    "cost", p.cost, "realized_cost", p.realizedCost(), "usdt_amount", dec(p.usdtAmount),
                    "duration_days", p.durationDays, "score", p.score, "spot_allowed", p.spotAllowed,
                    "futures_allowed", p.futuresAllowed, "max_futures_leverage", p.maxFuturesLeverage,
                    "min_currency_layer", p.minCurrencyLayer, "order_modes", p.orderModes,
                    "recharge_times_limit", p.rechargeTimesLimit, "usdt_amount_limit", dec(p.usdtAmountLimit),
                    "discount", p.discount, "is_suggested", p.suggested));
        }
        return list;
    }

    private Plan plan(Integer id) {
        for (Plan p : plans) if (id != null && p.id == id) return p;
        throw Util.notFound("No such plan");
    }

    private String gateway(String label) {
        if (label == null || label.isBlank()) return Util.str(gateways.get(0).getAsJsonObject(), "label");
        for (JsonElement g : gateways) if (label.equals(Util.str(g.getAsJsonObject(), "label"))) return label;
        throw bad("invalid_gateway", "Unknown payment gateway");
    }

    /** The subscription in force now, or null. */
    Subscription active(Account a) {
        Subscription s = subscriptions.get(a.id);
        return s != null && s.end.isAfter(now()) ? s : null;
    }

    Object activeJson(Account a) {
        Subscription s = active(a);
        if (s == null) throw new ApiError(404, "no_active_subscription", "You have no active subscription");
        Integer remainingTimes = s.plan.rechargeTimesLimit == null ? null : Math.max(0, s.plan.rechargeTimesLimit - s.chargesUsed);
        int remainingUsdt = Math.max(0, s.plan.usdtAmountLimit.subtract(s.chargedUsdt).intValue());
        return obj("id", s.id,
                "plan", obj("name", s.plan.name, "name_fa", s.plan.nameFa, "cost", s.plan.cost),
                "period_end", iso(s.end),
                "badge_text", null,
                "remaining_charging_times", remainingTimes,
                "remaining_charging_usdt_amount", remainingUsdt);
    }

    Object subOrders(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = subOrders.size() - 1; i >= 0; i--) {
            SubOrder o = subOrders.get(i);
            if (o.accountId != a.id) continue;
            list.add(obj("id", o.id,
                    "subscription_plan", obj("id", o.plan.id, "name", o.plan.name, "name_fa", o.plan.nameFa,
                            "cost", o.plan.cost, "realized_cost", o.plan.realizedCost(),
                            "usdt_amount", dec(o.plan.usdtAmount), "duration_days", o.plan.durationDays),
                    "cost_paid", String.valueOf(o.costPaid),
                    "usdt_amount", dec(o.plan.usdtAmount),
                    "created_at", iso(o.createdAt)));
        }
        return list;
    }

    Object chargesJson() {
        List<Object> list = new ArrayList<>();
        for (Charge c : charges) list.add(obj("id", c.id, "sku", c.sku, "usdt_amount", c.usdt.doubleValue(), "cost", c.cost));
        return list;
    }

    private void checkCharge(Account a, Charge c) {
        Subscription s = active(a);
        if (s == null) throw new ApiError(403, "no_active_subscription", "Top-ups need an active subscription");
        if (s.plan.rechargeTimesLimit != null && s.chargesUsed >= s.plan.rechargeTimesLimit) {
            throw bad("charge_limit_reached", "No top-ups are left in this period");
        }
        if (s.chargedUsdt.add(c.usdt).compareTo(s.plan.usdtAmountLimit) > 0) {
            throw bad("charge_amount_exceeded", "This top-up is larger than what is left in this period");
        }
    }

    Object createCharge(Account a, JsonObject body) {
        Integer id = Util.integer(body, "charge_id");
        Charge charge = null;
        for (Charge c : charges) if (id != null && c.id == id) charge = c;
        if (charge == null) throw Util.notFound("No such charge");
        checkCharge(a, charge);
        Payment p = newPayment(a, gateway(Util.str(body, "gateway")));
        p.charge = charge;
        p.irt = charge.cost;
        return obj("redirect_url", gatewayUrl(p));
    }

    Object purchase(Account a, JsonObject body) {
        Plan plan = plan(Util.integer(body, "plan_id"));
        if (plan.cost == 0) throw bad("plan_not_purchasable", "The trial is claimed, not bought");
        Payment p = newPayment(a, gateway(Util.str(body, "gateway")));
        p.plan = plan;
        p.irt = plan.realizedCost();
        return obj("redirect_url", gatewayUrl(p), "plan_id", String.valueOf(plan.id));
    }

    private Payment newPayment(Account a, String gateway) {
        Payment p = new Payment();
        p.id = payments.size() + 1;
        p.accountId = a.id;
        p.gateway = gateway;
        p.createdAt = now();
        payments.add(p);
        return p;
    }

    private String gatewayUrl(Payment p) {
        return baseUrl + "sub/gateway/" + p.id + "/";
    }

    Object paymentsJson(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (p.accountId != a.id) continue;
            list.add(obj("id", p.id,
                    "subscription_plan", p.plan == null ? null : obj("name", p.plan.name, "name_fa", p.plan.nameFa, "cost", p.plan.cost),
                    "charge", p.charge == null ? null : obj("usdt_amount", dec(p.charge.usdt), "cost", p.charge.cost),
                    "irt_amount", p.irt, "status", p.status, "ref_id", p.refId, "created_at", iso(p.createdAt)));
        }
        return list;
    }

    Object claimTrial(Account a) {
        if (a.trialUsed) throw bad("trial_already_claimed", "The free trial was already used");
        if (active(a) != null) throw bad("active_subscription_exists", "You already have an active subscription");
        Plan trial = null;
        for (Plan p : plans) if (p.cost == 0) trial = p;
        a.trialUsed = true;
        activate(a, trial, 0);
        return obj("detail", "Trial activated");
    }

    private void activate(Account a, Plan plan, int costPaid) {
        Subscription s = new Subscription();
        s.id = nextSubscriptionId++;
        s.accountId = a.id;
        s.plan = plan;
        s.start = now();
        s.end = s.start.plus(Duration.ofDays(plan.durationDays));
        subscriptions.put(a.id, s);
        SubOrder o = new SubOrder();
        o.id = subOrders.size() + 1;
        o.accountId = a.id;
        o.plan = plan;
        o.costPaid = costPaid;
        o.createdAt = s.start;
        subOrders.add(o);
        if (a.paperActivation == null) a.paperActivation = s.start;
        exchange.deposit(a.id, plan.usdtAmount);
        accounts.notify(a.id, "notice", "اشتراک فعال شد", "اشتراک " + plan.nameFa + " فعال شد و "
                + dec(plan.usdtAmount) + " تتر به کیف پول مجازی شما اضافه شد.");
    }

    Payment payment(int id) {
        if (id < 1 || id > payments.size()) throw Util.notFound("No such payment");
        return payments.get(id - 1);
    }

    /** A test's own call: the gateway reports this payment paid, and what it buys is applied. */
    void markPaid(int id) {
        Payment p = payment(id);
        if (!"pending".equals(p.status)) throw new IllegalStateException("Payment " + id + " is already " + p.status);
        Account a = accounts.accounts.get(p.accountId);
        if (p.charge != null) {
            try {
                checkCharge(a, p.charge);
            } catch (ApiError e) {
                p.status = "failed";
                throw new IllegalStateException("Payment " + id + " cannot apply: " + e.getMessage());
            }
        }
        p.status = "succeeded";
        p.refId = String.valueOf(100000000L + p.id * 7919L);
        if (p.plan != null) {
            activate(a, p.plan, p.irt);
        } else {
            Subscription s = active(a);
            s.chargesUsed++;
            s.chargedUsdt = s.chargedUsdt.add(p.charge.usdt);
            exchange.deposit(a.id, p.charge.usdt);
        }
    }

    /** The gateway page: a payment not marked paid by then fails; either way it returns to the app. */
    String gatewayVisit(int id) {
        Payment p = payment(id);
        if ("pending".equals(p.status)) p.status = "failed";
        return RETURN_URL + "?status=" + ("succeeded".equals(p.status) ? "success" : "failure")
                + "&type=" + (p.plan != null ? "sub" : "charge");
    }

    Object inAppValidation() {
        throw bad("purchase_not_verified", "Store purchases cannot be verified");
    }
}
