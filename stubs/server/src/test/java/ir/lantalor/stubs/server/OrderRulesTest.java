package ir.lantalor.stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.lantalor.stubs.server.Accounts.Account;
import ir.lantalor.stubs.server.Exchange.Market;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The paper-exchange rules the app's trading jobs (J47–J50, J55) rest on. */
public class OrderRulesTest {
    private Accounts accounts;
    private Exchange exchange;
    private Billing billing;
    private Account account;
    private Market btc;

    @Before
    public void setUp() throws Exception {
        JsonObject data;
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        accounts = new Accounts(StandInServer.BASE_URL, Duration.ofMinutes(5), List.of("فنی"));
        exchange = new Exchange(StandInServer.BASE_URL, data, accounts);
        billing = new Billing(StandInServer.BASE_URL, data, accounts, exchange);
        exchange.billing = billing;

        String contact = "09120000001";
        accounts.sendRegistrationOtp(json("contact", contact));
        accounts.verifyRegistrationOtp(json("contact", contact, "code", accounts.lastCode(contact)));
        accounts.setPassword(json("contact", contact, "password", "password1", "referral_code", ""));
        account = accounts.byContact(contact);
        btc = exchange.market("BTC_USDT");
        exchange.setPrice(btc, new BigDecimal("100000"));
    }

    @Test
    public void limitBuyFillsWhenThePriceComesDownToIt() {
        billing.claimTrial(account);
        exchange.place(account, json("exchange", "1", "market", "1", "side", "buy", "mode", "limit",
                "price", "99000", "base_amount", "0.005"));
        Exchange.Wallet usdt = exchange.wallet(account.id, exchange.currencies.get("USDT"));
        assertEquals("505", Util.dec(usdt.balance));
        assertEquals("495", Util.dec(usdt.frozen));

        exchange.setPrice(btc, new BigDecimal("99500"));
        assertEquals("active", exchange.orders.get(0).state);

        exchange.setPrice(btc, new BigDecimal("98900"));
        assertEquals("filled", exchange.orders.get(0).state);
        assertEquals(0, usdt.frozen.signum());
        assertEquals("0.005", Util.dec(exchange.wallet(account.id, btc.base).balance));
    }

    @Test
    public void stopLimitWaitsForItsStopThenFillsAtItsLimit() {
        billing.purchase(account, json("plan_id", "2", "platform", "android"));
        billing.markPaid(1);
        exchange.place(account, json("exchange", "1", "market", "1", "side", "buy", "mode", "stop_limit",
                "stop_price", "101000", "price", "101500", "base_amount", "0.01"));
        Exchange.Order order = exchange.orders.get(0);
        assertEquals("pending", order.state);

        exchange.setPrice(btc, new BigDecimal("100900"));
        assertEquals("pending", order.state);

        exchange.setPrice(btc, new BigDecimal("101200"));
        assertEquals("filled", order.state);
        assertEquals("101500", Util.dec(order.price));
        assertEquals("0.01", Util.dec(exchange.wallet(account.id, btc.base).balance));
    }

    private static JsonObject json(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }
}
