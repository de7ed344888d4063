/*
 * Each market keeps its own price and its last 50 trades; tick or setPrice changes a price, and
 * then match runs the market's open orders and checkAlerts fires its alerts, so limit, stop and
 * OCO fills happen only on a price change or right after place. Orders and alerts take their id
 * from their list position (index plus one), so a deleted alert leaves a null slot rather than
 * being removed. The billing field must be set before place is called, since place asks it for the
 * active subscription. Non-market orders move their funds from balance to frozen, and settle or
 * cancel return them.
 */
package ir.lantalor.stubs.server;

import static ir.lantalor.stubs.server.Util.bad;
import static ir.lantalor.stubs.server.Util.dec;
import static ir.lantalor.stubs.server.Util.iso;
import static ir.lantalor.stubs.server.Util.now;
import static ir.lantalor.stubs.server.Util.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ir.lantalor.stubs.server.Accounts.Account;
import ir.lantalor.stubs.server.Billing.Plan;
import ir.lantalor.stubs.server.Util.ApiError;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import okhttp3.HttpUrl;

/**
 * Stand-in backend, paper exchange side (oms/*, wlt/*): markets and currencies from the module's data file,
 * prices that move on each {@link #tick}, order book and recent trades around the price, paper orders that fill
 * (market at once, limit when the price reaches it, stop-limit after its stop triggers, OCO by whichever leg the
 * price reaches first) and move the paper wallet, price alerts, bookmarks, petty conversion and the asset chart.
 * Callers hold the server's lock.
 */
final class Exchange {
    static final String USDT = "USDT";
    static final BigDecimal PETTY_LIMIT = BigDecimal.ONE;
    private static final MathContext MC = MathContext.DECIMAL64;

    static final class Currency {
        int id;
        String name;
        String nameFa;
        String symbol;
        int amountDecimal;
        int priceDecimal;
    }

    static final class Market {
        int id;
        String code;
        Currency base;
        int layer;
        int rank;
        int hotRank;
        boolean tradable;
        boolean toBeDelisted;
        BigDecimal minQuote;
        BigDecimal price;
        BigDecimal yesterday;
        BigDecimal high;
        BigDecimal low;
        BigDecimal volume;
        String createdAt;
        final ArrayDeque<Trade> trades = new ArrayDeque<>();
    }

    static final class Trade {
        long time;
        BigDecimal price;
        BigDecimal volume;
    }

    static final class Wallet {
        int id;
        int accountId;
        Currency currency;
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        LocalDate day;
        BigDecimal dayBalance = BigDecimal.ZERO;
        BigDecimal dayFrozen = BigDecimal.ZERO;
        BigDecimal boughtToday = BigDecimal.ZERO;
        BigDecimal soldToday = BigDecimal.ZERO;
        BigDecimal depositToday = BigDecimal.ZERO;
        BigDecimal avgBoughtPrice;

        /** Starts a new day's counters the first time the wallet is touched on that day. */
        void roll() {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            if (today.equals(day)) return;
            day = today;
            dayBalance = balance;
            dayFrozen = frozen;
            boughtToday = BigDecimal.ZERO;
            soldToday = BigDecimal.ZERO;
            depositToday = BigDecimal.ZERO;
        }
    }

    static final class Order {
        int id;
        int accountId;
        Market market;
        String side;
        String mode;
        BigDecimal base;
        BigDecimal price;
        BigDecimal stopPrice;
        BigDecimal takeProfitPrice;
        String state;
        Instant createdAt;
        Instant filledAt;
        Instant canceledAt;
        BigDecimal frozen = BigDecimal.ZERO;

        boolean buy() {
            return "buy".equals(side);
        }

        boolean open() {
            return "active".equals(state) || "pending".equals(state);
        }
    }

    static final class Alert {
        int id;
        int accountId;
        Market market;
        BigDecimal target;
        boolean enabled = true;
        boolean above;
        Instant triggeredAt;
        Instant createdAt;
        Instant updatedAt;
    }

    private final String baseUrl;
    private final int exchangeId;
    private final Accounts accounts;
    Billing billing;
    /** Receives (account id, {type, data}) for the orders socket. */
    BiConsumer<Integer, Map<String, Object>> orderEvents = (id, event) -> {};
    private final Random random = new Random();

    final Map<String, Currency> currencies = new LinkedHashMap<>();
    final Map<String, Market> markets = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Integer, Map<String, Wallet>> wallets = new HashMap<>();
    final List<Alert> alerts = new ArrayList<>();
    private final Map<Integer, Set<Integer>> bookmarks = new HashMap<>();
    private final Map<Integer, TreeMap<LocalDate, BigDecimal>> assetChart = new HashMap<>();
    private final Map<Integer, BigDecimal> deposits = new HashMap<>();
    private int nextWalletId = 1;

    Exchange(String baseUrl, JsonObject data, Accounts accounts) {
        this.baseUrl = baseUrl;
        this.accounts = accounts;
        this.exchangeId = data.getAsJsonObject("remote_config").get("paper_exchange_id").getAsInt();
        for (JsonElement e : data.getAsJsonArray("currencies")) {
            JsonObject o = e.getAsJsonObject();
            Currency c = new Currency();
            c.id = o.get("id").getAsInt();
            c.name = Util.str(o, "name");
            c.nameFa = Util.str(o, "name_fa");
            c.symbol = Util.str(o, "symbol");
            c.amountDecimal = o.get("amount_decimal").getAsInt();
            c.priceDecimal = o.get("price_decimal").getAsInt();
            currencies.put(c.symbol, c);
        }
        for (JsonElement e : data.getAsJsonArray("markets")) {
            JsonObject o = e.getAsJsonObject();
            Market m = new Market();
            m.id = o.get("id").getAsInt();
            m.base = currencies.get(Util.str(o, "base"));
            m.code = m.base.symbol + "_" + USDT;
            m.layer = o.get("layer").getAsInt();
            m.rank = o.get("rank").getAsInt();
            m.hotRank = o.get("hot_rank").getAsInt();
            m.tradable = o.get("tradable").getAsBoolean();
            m.toBeDelisted = o.has("to_be_delisted") && o.get("to_be_delisted").getAsBoolean();
            m.minQuote = new BigDecimal(Util.str(o, "min_order_size_quote"));
            m.price = new BigDecimal(Util.str(o, "price"));
            m.yesterday = new BigDecimal(Util.str(o, "yesterday_price"));
            m.high = new BigDecimal(Util.str(o, "high_24h"));
            m.low = new BigDecimal(Util.str(o, "low_24h"));
            m.volume = new BigDecimal(Util.str(o, "volume_24h"));
            m.createdAt = Util.str(o, "created_at");
            markets.put(m.code, m);
            for (int i = 0; i < 30; i++) addTrade(m, m.price, System.currentTimeMillis() - (30 - i) * 2000L);
        }
    }

    // ---------------------------------------------------------------- market data

    Market market(String code) {
        Market m = code == null ? null : markets.get(code.trim().toUpperCase());
        if (m == null) throw Util.notFound("No such market");
        return m;
    }

    Market marketById(Integer id) {
        for (Market m : markets.values()) if (id != null && m.id == id) return m;
        throw bad("invalid_market", "No such market");
    }

    BigDecimal priceOf(String symbol) {
        if (USDT.equals(symbol)) return BigDecimal.ONE;
        Market m = markets.get(symbol + "_" + USDT);
        return m == null ? BigDecimal.ZERO : m.price;
    }

    private String iconUrl(Currency c) {
        return baseUrl + "static/icons/" + c.symbol.toLowerCase() + ".png";
    }

    Map<String, Object> currencyJson(Currency c) {
        return obj("id", c.id, "name", c.name, "name_fa", c.nameFa, "symbol", c.symbol,
                "amount_decimal", c.amountDecimal, "price_decimal", c.priceDecimal, "icon_url", iconUrl(c));
    }

    Object currenciesJson(Integer layer) {
        List<Object> list = new ArrayList<>();
        for (Currency c : currencies.values()) {
            Market m = markets.get(c.symbol + "_" + USDT);
            if (layer == null || (m != null && m.layer == layer)) list.add(currencyJson(c));
        }
        return list;
    }

    Object marketsJson(String code) {
        List<Object> list = new ArrayList<>();
        for (Market m : markets.values()) {
            if (code != null && !m.code.equalsIgnoreCase(code.trim())) continue;
            list.add(obj("id", m.id, "code", m.code, "name_fa", m.base.nameFa, "base_currency_name", m.base.name,
                    "tradable", m.tradable, "min_order_size_quote", m.minQuote.doubleValue(),
                    "yesterday_price", m.yesterday.doubleValue(), "icon_url", iconUrl(m.base), "layer", m.layer,
                    "rank", m.rank, "hot_rank", m.hotRank, "created_at", m.createdAt));
        }
        return list;
    }

    Object pricesJson(String code) {
        List<Object> list = new ArrayList<>();
        for (Market m : markets.values()) {
            if (code == null || m.code.equalsIgnoreCase(code.trim())) list.add(obj("code", m.code, "price", m.price.doubleValue()));
        }
        return list;
    }

    Object tickersJson(String code) {
        List<Object> list = new ArrayList<>();
        for (Market m : markets.values()) {
            if (code != null && !m.code.equalsIgnoreCase(code.trim())) continue;
            BigDecimal change = m.price.subtract(m.yesterday);
            list.add(obj("code", m.code, "high_24h", m.high.doubleValue(), "low_24h", m.low.doubleValue(),
                    "volume_24h", m.volume.doubleValue(), "quote_volume_24h", m.volume.multiply(m.price).doubleValue(),
                    "price_change_percent", change.multiply(BigDecimal.valueOf(100)).divide(m.yesterday, 2, RoundingMode.HALF_UP).doubleValue(),
                    "price_change", change.doubleValue()));
        }
        return list;
    }

    /** Fifteen levels each side, a few basis points apart, around the current price. */
    Map<String, Object> orderBook(Market m) {
        List<Object> bids = new ArrayList<>();
        List<Object> asks = new ArrayList<>();
        int pd = m.base.priceDecimal;
        BigDecimal unit = BigDecimal.ONE.movePointLeft(pd);
        for (int i = 1; i <= 15; i++) {
            BigDecimal step = m.price.multiply(BigDecimal.valueOf(0.0004 * i)).max(unit.multiply(BigDecimal.valueOf(i)));
            bids.add(obj("price", dec(Util.scale(m.price.subtract(step), pd)), "volume", dec(randomVolume(m))));
            asks.add(obj("price", dec(Util.scale(m.price.add(step), pd)), "volume", dec(randomVolume(m))));
        }
        return obj("symbol", m.code, "ts", System.currentTimeMillis(), "bids", bids, "asks", asks);
    }

    Object recentTrades(Market m) {
        List<Object> list = new ArrayList<>();
        m.trades.descendingIterator().forEachRemaining(t -> list.add(tradeJson(t)));
        return list;
    }

    static Map<String, Object> tradeJson(Trade t) {
        return obj("price", dec(t.price), "volume", dec(t.volume), "time", String.valueOf(t.time));
    }

    private BigDecimal randomVolume(Market m) {
        BigDecimal quote = BigDecimal.valueOf(20 + random.nextInt(5000));
        BigDecimal volume = quote.divide(m.price, m.base.amountDecimal, RoundingMode.DOWN);
        return volume.signum() > 0 ? volume : BigDecimal.ONE.movePointLeft(m.base.amountDecimal);
    }

    private Trade addTrade(Market m, BigDecimal price, long time) {
        Trade t = new Trade();
        t.time = time;
        t.price = price;
        t.volume = randomVolume(m);
        m.trades.addLast(t);
        while (m.trades.size() > 50) m.trades.removeFirst();
        m.volume = m.volume.add(t.volume);
        return t;
    }

    /** Moves every price a little (a random step of about 0.15 %) and runs the orders and alerts it crosses. */
    void tick() {
        for (Market m : markets.values()) {
            double step = Math.max(-0.005, Math.min(0.005, random.nextGaussian() * 0.0015));
            BigDecimal next = Util.scale(m.price.multiply(BigDecimal.valueOf(1 + step), MC), m.base.priceDecimal);
            if (next.signum() > 0) setPrice(m, next);
        }
    }

    void setPrice(Market m, BigDecimal price) {
        m.price = price;
        m.high = m.high.max(price);
        m.low = m.low.min(price);
        addTrade(m, price, System.currentTimeMillis());
        match(m);
        checkAlerts(m);
    }

    // ---------------------------------------------------------------- wallets

    Wallet wallet(int accountId, Currency c) {
        Wallet w = wallets.computeIfAbsent(accountId, k -> new LinkedHashMap<>()).get(c.symbol);
        if (w == null) {
            w = new Wallet();
            w.id = nextWalletId++;
            w.accountId = accountId;
            w.currency = c;
            wallets.get(accountId).put(c.symbol, w);
        }
        w.roll();
        return w;
    }

    void deposit(int accountId, BigDecimal usdt) {
        Wallet w = wallet(accountId, currencies.get(USDT));
        w.balance = w.balance.add(usdt);
        w.depositToday = w.depositToday.add(usdt);
        deposits.merge(accountId, usdt, BigDecimal::add);
        recordValue(accountId);
    }

    private BigDecimal totalValue(int accountId) {
        BigDecimal total = BigDecimal.ZERO;
        for (Wallet w : wallets.getOrDefault(accountId, Map.of()).values()) {
            total = total.add(w.balance.add(w.frozen).multiply(priceOf(w.currency.symbol)));
        }
        return Util.scale(total, 2);
    }

    private void recordValue(int accountId) {
        assetChart.computeIfAbsent(accountId, k -> new TreeMap<>()).put(LocalDate.now(ZoneOffset.UTC), totalValue(accountId));
    }

    Object walletJson(Account a, String symbol) {
        Currency c = symbol == null ? null : currencies.get(symbol.trim().toUpperCase());
        if (c == null) throw Util.notFound("No such currency");
        Wallet w = wallet(a.id, c);
        BigDecimal price = priceOf(c.symbol);
        BigDecimal asset = w.balance.add(w.frozen);
        return obj("id", w.id, "currency", currencyJson(c), "balance", dec(w.balance), "frozen", dec(w.frozen),
                "balance_value", dec(Util.scale(w.balance.multiply(price), 2)),
                "frozen_value", dec(Util.scale(w.frozen.multiply(price), 2)),
                "asset", dec(asset), "asset_value", dec(Util.scale(asset.multiply(price), 2)));
    }

    /** Wallets that hold something (and always USDT); the portfolio form adds the day's figures. */
    Object walletsJson(Account a, boolean portfolio) {
        wallet(a.id, currencies.get(USDT));
        List<Object> list = new ArrayList<>();
        for (Wallet w : wallets.get(a.id).values()) {
            w.roll();
            if (!USDT.equals(w.currency.symbol) && w.balance.signum() == 0 && w.frozen.signum() == 0) continue;
            Market m = markets.get(w.currency.symbol + "_" + USDT);
            Map<String, Object> item = obj("id", w.id, "currency", currencyJson(w.currency),
                    "balance", w.balance.doubleValue(), "frozen", w.frozen.doubleValue(), "to_be_delisted", m != null && m.toBeDelisted);
            if (portfolio) {
                BigDecimal price = priceOf(w.currency.symbol);
                item.put("yesterday_balance", w.dayBalance.doubleValue());
                item.put("yesterday_frozen", w.dayFrozen.doubleValue());
                item.put("avg_bought_price", w.avgBoughtPrice == null ? null : w.avgBoughtPrice.doubleValue());
                item.put("today_sold_amount", w.soldToday.doubleValue());
                item.put("today_bought_amount", w.boughtToday.doubleValue());
                item.put("today_deposit_value", w.depositToday.multiply(price).doubleValue());
                item.put("today_withdrawal_value", 0.0);
            }
            list.add(item);
        }
        return list;
    }

    Object depositsJson(Account a) {
        return obj("total_usdt", deposits.getOrDefault(a.id, BigDecimal.ZERO).doubleValue());
    }

    Object assetChartJson(Account a) {
        recordValue(a.id);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<LocalDate, BigDecimal> e : assetChart.get(a.id).tailMap(LocalDate.now(ZoneOffset.UTC).minusDays(30)).entrySet()) {
            list.add(obj("balance", e.getValue().doubleValue(), "reported_for", e.getKey().toString()));
        }
        return list;
    }

    private List<Wallet> pettyWallets(Account a) {
        List<Wallet> list = new ArrayList<>();
        for (Wallet w : wallets.getOrDefault(a.id, Map.of()).values()) {
            if (USDT.equals(w.currency.symbol) || w.balance.signum() <= 0 || w.frozen.signum() != 0) continue;
            if (w.balance.multiply(priceOf(w.currency.symbol)).compareTo(PETTY_LIMIT) < 0) list.add(w);
        }
        return list;
    }

    Object pettyJson(Account a) {
        List<Object> list = new ArrayList<>();
        for (Wallet w : pettyWallets(a)) list.add(obj("id", w.id));
        return list;
    }

    /** Sells the chosen small balances (worth under 1 USDT) into USDT at the current price. */
    Object convertPetty(Account a, JsonObject body) {
        Boolean all = Util.bool(body, "all");
        List<Wallet> petty = pettyWallets(a);
        List<Wallet> chosen = new ArrayList<>();
        if (Boolean.TRUE.equals(all)) {
            chosen.addAll(petty);
        } else if (body.has("wallets") && body.get("wallets").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("wallets")) {
                Wallet found = null;
                for (Wallet w : petty) if (w.id == e.getAsInt()) found = w;
                if (found == null) throw bad("invalid_wallet", "Wallet " + e.getAsInt() + " holds no small balance");
                chosen.add(found);
            }
        }
        if (chosen.isEmpty()) throw bad("no_petty_wallets", "There is nothing to convert");
        for (Wallet w : chosen) {
            Market m = markets.get(w.currency.symbol + "_" + USDT);
            Order o = newOrder(a.id, m, "sell", "petty_convert", w.balance, m.price);
            settle(o, m.price);
            o.state = "filled";
            o.filledAt = now();
        }
        recordValue(a.id);
        return obj("detail", "Converted");
    }

    // ---------------------------------------------------------------- orders

    private Order newOrder(int accountId, Market m, String side, String mode, BigDecimal base, BigDecimal price) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.accountId = accountId;
        o.market = m;
        o.side = side;
        o.mode = mode;
        o.base = base;
        o.price = price;
        o.createdAt = now();
        orders.add(o);
        return o;
    }

    Map<String, Object> orderJson(Order o) {
        return obj("id", o.id, "exchange", exchangeId, "market", o.market.id, "market_code", o.market.code,
                "side", o.side, "mode", o.mode, "base_amount", dec(o.base),
                "quote_amount", dec(Util.scale(o.base.multiply(o.price), 8)), "state", o.state, "price", dec(o.price),
                "stop_price", dec(o.stopPrice), "take_profit_price", dec(o.takeProfitPrice), "service_type", "spot",
                "created_at", iso(o.createdAt), "filled_at", iso(o.filledAt), "canceled_at", iso(o.canceledAt));
    }

    private void emit(Order o, String type) {
        orderEvents.accept(o.accountId, obj("type", type, "data", orderJson(o)));
    }

    private static BigDecimal positive(JsonObject body, String key, boolean required) {
        BigDecimal value = Util.decimal(body, key);
        if (value == null && required) throw bad("required", key + " is required");
        if (value != null && value.signum() <= 0) throw bad("invalid_" + key, key + " must be above zero");
        return value;
    }

    Object place(Account a, JsonObject body) {
        Integer exchange = Util.integer(body, "exchange");
        if (exchange == null || exchange != exchangeId) throw bad("invalid_exchange", "Unknown exchange");
        Market m = marketById(Util.integer(body, "market"));
        String side = Util.str(body, "side");
        String mode = Util.str(body, "mode");
        if (!"buy".equals(side) && !"sell".equals(side)) throw bad("invalid_side", "side must be buy or sell");
        if (!List.of("market", "limit", "stop_limit", "oco").contains(mode)) throw bad("invalid_mode", "Unknown order mode");
        if (!m.tradable) throw bad("market_not_tradable", "This market cannot be traded");
        Billing.Subscription sub = billing.active(a);
        if (sub == null) throw new ApiError(403, "no_active_subscription", "Trading needs an active subscription");
        Plan plan = sub.plan;
        if (!plan.spotAllowed) throw new ApiError(403, "spot_not_allowed", "Your plan does not allow spot trading");
        if (!plan.allowsMode(mode)) throw new ApiError(403, "order_mode_not_allowed", "Your plan does not allow this order type");
        if (m.layer < plan.minCurrencyLayer) throw new ApiError(403, "market_not_allowed", "Your plan does not allow this market");

        boolean buy = "buy".equals(side);
        BigDecimal price = positive(body, "price", !"market".equals(mode));
        BigDecimal stop = positive(body, "stop_price", "stop_limit".equals(mode) || "oco".equals(mode));
        BigDecimal takeProfit = positive(body, "take_profit_price", "oco".equals(mode));
        if ("stop_limit".equals(mode) && (buy ? stop.compareTo(m.price) <= 0 : stop.compareTo(m.price) >= 0)) {
            throw bad("invalid_stop_price", buy ? "The stop price must be above the market price" : "The stop price must be below the market price");
        }
        if ("oco".equals(mode) && (buy
                ? !(takeProfit.compareTo(m.price) < 0 && stop.compareTo(m.price) > 0)
                : !(takeProfit.compareTo(m.price) > 0 && stop.compareTo(m.price) < 0))) {
            throw bad("invalid_oco_prices", buy
                    ? "The take-profit price must be below and the stop price above the market price"
                    : "The take-profit price must be above and the stop price below the market price");
        }
        BigDecimal execPrice = "market".equals(mode) ? m.price : price;
        BigDecimal base = positive(body, "base_amount", false);
        BigDecimal quote = positive(body, "quote_amount", false);
        if (base == null && quote == null) throw bad("required", "base_amount or quote_amount is required");
        if (base == null) base = quote.divide(execPrice, m.base.amountDecimal, RoundingMode.DOWN);
        base = base.setScale(m.base.amountDecimal, RoundingMode.DOWN);
        if (base.signum() <= 0) throw bad("amount_too_small", "The amount is too small");
        if (base.multiply(execPrice).compareTo(m.minQuote) < 0) {
            throw bad("min_order_size", "The order must be worth at least " + dec(m.minQuote) + " USDT");
        }

        Wallet usdt = wallet(a.id, currencies.get(USDT));
        Wallet coin = wallet(a.id, m.base);
        BigDecimal worst = "oco".equals(mode) ? price.max(takeProfit) : execPrice;
        BigDecimal need = buy ? base.multiply(worst) : base;
        Wallet source = buy ? usdt : coin;
        if (source.balance.compareTo(need) < 0) throw bad("insufficient_balance", "Not enough " + source.currency.symbol);

        Order o = newOrder(a.id, m, side, mode, base, execPrice);
        o.stopPrice = stop;
        o.takeProfitPrice = takeProfit;
        if ("market".equals(mode)) {
            o.state = "active";
            emit(o, "order_created");
            fill(o, execPrice);
            return obj("detail", "Order filled", "id", o.id);
        }
        source.balance = source.balance.subtract(need);
        source.frozen = source.frozen.add(need);
        o.frozen = need;
        o.state = "stop_limit".equals(mode) ? "pending" : "active";
        emit(o, "order_created");
        match(m);
        return obj("detail", "Order placed", "id", o.id);
    }

    /** Moves the coins and USDT of a filled order; frozen funds are released, any excess returned. */
    private void settle(Order o, BigDecimal fillPrice) {
        Wallet usdt = wallet(o.accountId, currencies.get(USDT));
        Wallet coin = wallet(o.accountId, o.market.base);
        BigDecimal cost = o.base.multiply(fillPrice);
        if (o.buy()) {
            BigDecimal held = coin.balance.add(coin.frozen);
            coin.avgBoughtPrice = coin.avgBoughtPrice == null || held.signum() == 0 ? fillPrice
                    : coin.avgBoughtPrice.multiply(held).add(cost).divide(held.add(o.base), 12, RoundingMode.HALF_UP);
            if (o.frozen.signum() > 0) {
                usdt.frozen = usdt.frozen.subtract(o.frozen);
                usdt.balance = usdt.balance.add(o.frozen.subtract(cost));
            } else {
                usdt.balance = usdt.balance.subtract(cost);
            }
            coin.balance = coin.balance.add(o.base);
            coin.boughtToday = coin.boughtToday.add(o.base);
        } else {
            if (o.frozen.signum() > 0) coin.frozen = coin.frozen.subtract(o.frozen);
            else coin.balance = coin.balance.subtract(o.base);
            usdt.balance = usdt.balance.add(cost);
            coin.soldToday = coin.soldToday.add(o.base);
            if (coin.balance.add(coin.frozen).signum() == 0) coin.avgBoughtPrice = null;
        }
        o.frozen = BigDecimal.ZERO;
    }

    private void fill(Order o, BigDecimal fillPrice) {
        settle(o, fillPrice);
        o.price = fillPrice;
        o.state = "filled";
        o.filledAt = now();
        recordValue(o.accountId);
        emit(o, "order_filled");
    }

    /** Runs every open order of the market against its current price. */
    private void match(Market m) {
        BigDecimal p = m.price;
        for (Order o : new ArrayList<>(orders)) {
            if (o.market != m || !o.open()) continue;
            boolean buy = o.buy();
            if ("pending".equals(o.state)) {
                if (buy ? p.compareTo(o.stopPrice) >= 0 : p.compareTo(o.stopPrice) <= 0) {
                    o.state = "active";
                    emit(o, "order_triggered");
                } else {
                    continue;
                }
            }
            if ("oco".equals(o.mode)) {
                if (buy ? p.compareTo(o.takeProfitPrice) <= 0 : p.compareTo(o.takeProfitPrice) >= 0) {
                    o.mode = "oco-tp";
                    fill(o, o.takeProfitPrice);
                    continue;
                }
                if (buy ? p.compareTo(o.stopPrice) >= 0 : p.compareTo(o.stopPrice) <= 0) {
                    o.mode = "oco-sl";
                    emit(o, "order_triggered");
                } else {
                    continue;
                }
            }
            if (buy ? p.compareTo(o.price) <= 0 : p.compareTo(o.price) >= 0) fill(o, o.price);
        }
    }

    private Order ownOrder(Account a, int id) {
        if (id < 1 || id > orders.size() || orders.get(id - 1).accountId != a.id) throw Util.notFound("No such order");
        return orders.get(id - 1);
    }

    private void cancel(Order o) {
        Wallet source = o.buy() ? wallet(o.accountId, currencies.get(USDT)) : wallet(o.accountId, o.market.base);
        source.frozen = source.frozen.subtract(o.frozen);
        source.balance = source.balance.add(o.frozen);
        o.frozen = BigDecimal.ZERO;
        o.state = "canceled";
        o.canceledAt = now();
        emit(o, "order_canceled");
    }

    Object cancel(Account a, int id) {
        Order o = ownOrder(a, id);
        if (!o.open()) throw bad("order_not_cancelable", "Only open orders can be canceled");
        cancel(o);
        return null;
    }

    Object cancelAll(Account a) {
        for (Order o : orders) if (o.accountId == a.id && o.open()) cancel(o);
        return null;
    }

    /** Newest first, filtered like the app asks; pages are numbered and the next link repeats the query. */
    Object ordersJson(Account a, HttpUrl url) {
        String serviceType = url.queryParameter("service_type");
        String marketCode = url.queryParameter("market_code");
        List<String> states = url.queryParameterValues("state");
        String mode = url.queryParameter("mode");
        String side = url.queryParameter("side");
        Instant start = parseTime(url.queryParameter("start_date"));
        Instant end = parseTime(url.queryParameter("end_date"));
        int pageSize = Math.max(1, Math.min(100, intParam(url, "page_size", 10)));
        int page = Math.max(1, intParam(url, "page", 1));
        List<Order> matching = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.accountId != a.id) continue;
            if (serviceType != null && !"spot".equalsIgnoreCase(serviceType)) continue;
            if (marketCode != null && !o.market.code.equalsIgnoreCase(marketCode)) continue;
            if (!states.isEmpty() && states.stream().noneMatch(s -> s != null && s.equalsIgnoreCase(o.state))) continue;
            if (mode != null && !"paper".equalsIgnoreCase(mode) && !modeMatches(mode, o.mode)) continue;
            if (side != null && !side.equalsIgnoreCase(o.side)) continue;
            if (start != null && o.createdAt.isBefore(start)) continue;
            if (end != null && o.createdAt.isAfter(end)) continue;
            matching.add(o);
        }
        List<Object> results = new ArrayList<>();
        int from = (page - 1) * pageSize;
        for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) results.add(orderJson(matching.get(i)));
        String next = null;
        if (matching.size() > from + pageSize) {
            next = HttpUrl.get(baseUrl + "oms/orders/").newBuilder().encodedQuery(url.encodedQuery())
                    .setQueryParameter("page", String.valueOf(page + 1)).build().toString();
        }
        return obj("next", next, "previous", null, "results", results);
    }

    private static boolean modeMatches(String filter, String mode) {
        String f = filter.toLowerCase().replace('-', '_');
        String m = mode.toLowerCase().replace('-', '_');
        return m.equals(f) || ("oco".equals(f) && m.startsWith("oco"));
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw bad("invalid", name + " must be a number");
        }
    }

    private static Instant parseTime(String value) {
        if (value == null || value.isBlank()) return null;
        try {
            return value.length() == 10 ? LocalDate.parse(value).atStartOfDay(ZoneOffset.UTC).toInstant() : Instant.parse(value);
        } catch (RuntimeException e) {
            throw bad("invalid_date", "Dates must be ISO-8601");
        }
    }

    Object recentMarkets(Account a) {
        Set<Market> seen = new LinkedHashSet<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).accountId == a.id) seen.add(orders.get(i).market);
        List<Object> list = new ArrayList<>();
        for (Market m : seen) list.add(obj("id", m.id, "code", m.code));
        return list;
    }

    // ---------------------------------------------------------------- bookmarks (kept by market id)

    Object bookmarksJson(Account a) {
        List<Object> list = new ArrayList<>();
        for (int id : bookmarks.getOrDefault(a.id, Set.of())) list.add(obj("id", id, "code", marketById(id).code));
        return list;
    }

    Object addBookmark(Account a, JsonObject body) {
        Market m = market(Util.requireStr(body, "code"));
        bookmarks.computeIfAbsent(a.id, k -> new LinkedHashSet<>()).add(m.id);
        return obj("id", m.id, "code", m.code);
    }

    Object deleteBookmark(Account a, int marketId) {
        if (!bookmarks.getOrDefault(a.id, new LinkedHashSet<>()).remove(marketId)) throw Util.notFound("Not bookmarked");
        return null;
    }

    // ---------------------------------------------------------------- price alerts

    private Map<String, Object> alertJson(Alert al) {
        return obj("id", al.id, "exchange", exchangeId, "market", al.market.id, "market_code", al.market.code,
                "target_price", dec(al.target), "is_enabled", al.enabled, "triggered_at", iso(al.triggeredAt),
                "created_at", iso(al.createdAt), "updated_at", iso(al.updatedAt));
    }

    Object alertsJson(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = alerts.size() - 1; i >= 0; i--) {
            Alert al = alerts.get(i);
            if (al != null && al.accountId == a.id) list.add(alertJson(al));
        }
        return list;
    }

    Object createAlert(Account a, JsonObject body) {
        Integer exchange = Util.integer(body, "exchange");
        if (exchange == null || exchange != exchangeId) throw bad("invalid_exchange", "Unknown exchange");
        Market m = marketById(Util.integer(body, "market"));
        BigDecimal target = positive(body, "target_price", true);
        Alert al = new Alert();
        al.id = alerts.size() + 1;
        al.accountId = a.id;
        al.market = m;
        al.target = target;
        al.above = target.compareTo(m.price) > 0;
        al.createdAt = now();
        al.updatedAt = al.createdAt;
        alerts.add(al);
        return alertJson(al);
    }

    private Alert ownAlert(Account a, int id) {
        Alert al = id < 1 || id > alerts.size() ? null : alerts.get(id - 1);
        if (al == null || al.accountId != a.id) throw Util.notFound("No such alert");
        return al;
    }

    Object updateAlert(Account a, int id, JsonObject body) {
        Alert al = ownAlert(a, id);
        Boolean enabled = Util.bool(body, "is_enabled");
        if (enabled == null) throw bad("required", "is_enabled is required");
        if (enabled && !al.enabled) {
            al.triggeredAt = null;
            al.above = al.target.compareTo(al.market.price) > 0;
        }
        al.enabled = enabled;
        al.updatedAt = now();
        return alertJson(al);
    }

    Object deleteAlert(Account a, int id) {
        ownAlert(a, id);
        alerts.set(id - 1, null);
        return null;
    }

    /** An enabled alert fires once when the price reaches its target from the side it was set on. */
    private void checkAlerts(Market m) {
        for (Alert al : alerts) {
            if (al == null || al.market != m || !al.enabled) continue;
            if (al.above ? m.price.compareTo(al.target) >= 0 : m.price.compareTo(al.target) <= 0) {
                al.enabled = false;
                al.triggeredAt = now();
                al.updatedAt = al.triggeredAt;
                accounts.notify(al.accountId, "price_alert", "هشدار قیمت " + m.base.nameFa,
                        "قیمت " + m.code + " به " + dec(al.target) + " رسید.");
            }
        }
    }
}
