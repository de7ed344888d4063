package ir.lantalor.stubs.server;

import static ir.lantalor.stubs.server.Util.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.lantalor.stubs.server.Accounts.Account;
import ir.lantalor.stubs.server.Util.ApiError;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for the app's backend, which can't be had here: the REST API at https://prod.papertrade.example
 * (and https://prod.service.example), the market-data socket wss://prod.papertrade.example/ws, the orders socket
 * wss://prod.papertrade.example/ws/orders/?token=, the payment gateway pages, the terms page and the chart page on
 * charts.example.
 * State is in memory ({@link Accounts}, {@link Exchange}, {@link Billing}); the seed data is data.json beside
 * this class.
 *
 * <p>{@link #start()} makes a TLS certificate for those host names, writes a trust store holding it to the path in
 * {@code javax.net.ssl.trustStore} (password {@code javax.net.ssl.trustStorePassword}, default "changeit") and a
 * hosts file mapping the names to a loopback address to the path in {@code jdk.net.hosts.file}, then listens on
 * port 443 ({@code stubs.port}) of that address ({@code stubs.address}, else a random 127.x.y.z). Prices move every
 * {@code stubs.tickMillis} ms (default 2000; 0 = only when {@link #tick()} is called). Access tokens live
 * {@code stubs.accessTtlSeconds} s (default 900).
 */
public final class StandInServer implements Closeable {
    public static final List<String> HOSTS = List.of("prod.papertrade.example", "prod.service.example", "charts.example");
    static final String BASE_URL = "https://prod.papertrade.example/";
    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Object lock = new Object();
    private final JsonObject remoteConfig;
    private final JsonArray faq;
    private final Accounts accounts;
    private final Exchange exchange;
    private final Billing billing;
    private final Map<WebSocket, String> marketSockets = new ConcurrentHashMap<>();
    private final Map<WebSocket, Integer> orderSockets = new ConcurrentHashMap<>();
    private final Map<String, byte[]> icons = new ConcurrentHashMap<>();
    private MockWebServer server;
    private ScheduledExecutorService timer;
    private String address;

    public StandInServer() {
        JsonObject data;
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        remoteConfig = data.getAsJsonObject("remote_config");
        faq = data.getAsJsonArray("faq");
        List<String> categories = new ArrayList<>();
        data.getAsJsonArray("support_categories").forEach(e -> categories.add(e.getAsString()));
        Duration accessTtl = Duration.ofSeconds(Long.getLong("stubs.accessTtlSeconds", 900));
        accounts = new Accounts(BASE_URL, accessTtl, categories);
        exchange = new Exchange(BASE_URL, data, accounts);
        billing = new Billing(BASE_URL, data, accounts, exchange);
        exchange.billing = billing;
        exchange.orderEvents = this::sendOrderEvent;
    }

    // ---------------------------------------------------------------- start / stop

    public void start() throws IOException {
        address = System.getProperty("stubs.address");
        if (address == null || address.isBlank()) {
            Random r = new Random();
            address = "127." + (1 + r.nextInt(254)) + "." + r.nextInt(256) + "." + (2 + r.nextInt(252));
        }
        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName(HOSTS.get(0)).duration(30, TimeUnit.DAYS);
        HOSTS.forEach(cert::addSubjectAlternativeName);
        HeldCertificate held = cert.build();
        writeTrustStore(held);
        writeHostsFile();

        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName(address), Integer.getInteger("stubs.port", 443));

        long tickMillis = Long.getLong("stubs.tickMillis", 2000);
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-ticker");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(() -> {
            try {
                if (tickMillis > 0) tick();
                // MockWebServer keeps every request for takeRequest(); nobody reads them here.
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                    // drop
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, tickMillis > 0 ? tickMillis : 1000, tickMillis > 0 ? tickMillis : 1000, TimeUnit.MILLISECONDS);
    }

    private void writeTrustStore(HeldCertificate held) throws IOException {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null || path.isBlank()) {
            path = Files.createTempFile("stand-in-truststore", ".p12").toString();
            System.setProperty("javax.net.ssl.trustStore", path);
        }
        String type = System.getProperty("javax.net.ssl.trustStoreType", "PKCS12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        // The JDK reads a trust store without a password when none is set: PKCS12 is then written with its
        // certificate unencrypted and no MAC, so it reads either way.
        String[] plain = {"keystore.pkcs12.certProtectionAlgorithm", "keystore.pkcs12.macAlgorithm"};
        String[] saved = {System.getProperty(plain[0]), System.getProperty(plain[1])};
        if (Path.of(path).getParent() != null) Files.createDirectories(Path.of(path).getParent());
        try (OutputStream out = Files.newOutputStream(Path.of(path))) {
            for (String p : plain) System.setProperty(p, "NONE");
            KeyStore store = KeyStore.getInstance(type);
            store.load(null, null);
            store.setCertificateEntry("stand-in", held.certificate());
            store.store(out, password);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot write the trust store " + path, e);
        } finally {
            for (int i = 0; i < 2; i++) {
                if (saved[i] == null) System.clearProperty(plain[i]);
                else System.setProperty(plain[i], saved[i]);
            }
        }
    }

    private void writeHostsFile() throws IOException {
        String path = System.getProperty("jdk.net.hosts.file");
        if (path == null || path.isBlank()) {
            path = Files.createTempFile("stand-in-hosts", ".txt").toString();
            System.setProperty("jdk.net.hosts.file", path);
        }
        // The machine's own name stays resolvable (InetAddress.getLocalHost) once the JDK reads only this file.
        String self = System.getenv("HOSTNAME");
        Path kernelName = Path.of("/proc/sys/kernel/hostname");
        if (Files.isReadable(kernelName)) self = Files.readString(kernelName).trim();
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost" + (self == null || self.isBlank() ? "" : " " + self) + "\n");
        for (String host : HOSTS) sb.append(address).append(' ').append(host).append('\n');
        if (Path.of(path).getParent() != null) Files.createDirectories(Path.of(path).getParent());
        Files.writeString(Path.of(path), sb.toString());
    }

    @Override
    public void close() {
        if (timer != null) timer.shutdownNow();
        marketSockets.keySet().forEach(ws -> ws.close(1001, "server stopped"));
        orderSockets.keySet().forEach(ws -> ws.close(1001, "server stopped"));
        if (server != null) server.close();
    }

    /** Starts the stand-in and runs until killed; one-time codes are printed as they are sent. */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        System.out.println("[stand-in] listening on https://" + s.address() + ":" + s.server.getPort() + " for " + HOSTS);
        System.out.println("[stand-in] trust store " + System.getProperty("javax.net.ssl.trustStore")
                + ", hosts file " + System.getProperty("jdk.net.hosts.file"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- calls for tests

    /** The loopback address the server listens on. */
    public String address() {
        return address;
    }

    /** The last one-time code sent to this contact (phone or e-mail), or null. */
    public String lastOtp(String contact) {
        synchronized (lock) {
            return accounts.lastCode(contact);
        }
    }

    /** Creates (or resets) an account with this password and returns its {access, refresh} tokens. */
    public String[] signUp(String contact, String password) {
        synchronized (lock) {
            Map<String, Object> tokens = accounts.signUp(contact, password);
            return new String[] {(String) tokens.get("access"), (String) tokens.get("refresh")};
        }
    }

    /** Moves every price one step, fills what it crosses and pushes the socket frames. */
    public void tick() {
        synchronized (lock) {
            exchange.tick();
        }
        broadcastMarketData();
    }

    /** Sets a market's price (e.g. "BTC_USDT", "96000"), fills what it crosses and pushes the socket frames. */
    public void setPrice(String marketCode, String price) {
        synchronized (lock) {
            exchange.setPrice(exchange.market(marketCode), new BigDecimal(price));
        }
        broadcastMarketData();
    }

    public BigDecimal price(String marketCode) {
        synchronized (lock) {
            return exchange.market(marketCode).price;
        }
    }

    /** Makes every issued access token expire, so the next authenticated call gets 401 and refreshes. */
    public void expireAccessTokens() {
        synchronized (lock) {
            accounts.expireAccessTokens();
        }
    }

    /** Makes every one-time code sent so far expire, as when its 120 s have passed. */
    public void expireOtps() {
        synchronized (lock) {
            accounts.expireOtps();
        }
    }

    /** The id of the newest payment (subscription or top-up) of this account, or -1. */
    public int latestPaymentId(String contact) {
        synchronized (lock) {
            Account a = accounts.require(contact);
            int id = -1;
            for (Billing.Payment p : billing.payments) if (p.accountId == a.id) id = p.id;
            return id;
        }
    }

    /** The payment gateway reports this payment paid: the plan is activated or the top-up credited. */
    public void markPaymentPaid(int paymentId) {
        synchronized (lock) {
            billing.markPaid(paymentId);
        }
    }

    /**
     * What the gateway page does when the app's browser opens it: a payment not marked paid by then fails.
     * Returns the deep link it redirects to (https://service.example/paper/subscription/purchase?status=&type=).
     */
    public String visitGateway(int paymentId) {
        synchronized (lock) {
            return billing.gatewayVisit(paymentId);
        }
    }

    /** Ends the active subscription of this account now. */
    public void endSubscription(String contact) {
        synchronized (lock) {
            Billing.Subscription s = billing.active(accounts.require(contact));
            if (s != null) s.end = Util.now().minusSeconds(1);
        }
    }

    /** Changes a remote-config value (e.g. "msv" to force an update). */
    public void setRemoteConfig(String key, Object value) {
        synchronized (lock) {
            remoteConfig.add(key, gson.toJsonTree(value));
        }
    }

    /** The push token the app last registered for this account (usr/push-device), or null. */
    public String pushToken(String contact) {
        synchronized (lock) {
            return accounts.require(contact).pushToken;
        }
    }

    /** Whether this contact joined the notify-me list (usr/notify-me). */
    public boolean onNotifyList(String contact) {
        synchronized (lock) {
            return accounts.notifyMe.contains(Accounts.normalize(contact));
        }
    }

    /** Support staff answers a ticket. */
    public void staffReply(int ticketId, String text) {
        synchronized (lock) {
            if (ticketId < 1 || ticketId > accounts.tickets.size()) throw new IllegalArgumentException("No ticket " + ticketId);
            accounts.addMessage(accounts.tickets.get(ticketId - 1), text, List.of(), true, "پشتیبانی");
        }
    }

    /** Support staff closes a ticket. */
    public void closeTicket(int ticketId) {
        synchronized (lock) {
            if (ticketId < 1 || ticketId > accounts.tickets.size()) throw new IllegalArgumentException("No ticket " + ticketId);
            accounts.tickets.get(ticketId - 1).status = "closed";
        }
    }

    /** Sends a notification ("notice" or "price_alert") to the account of this contact. */
    public void notify(String contact, String type, String title, String body) {
        synchronized (lock) {
            accounts.notify(accounts.require(contact).id, type, title, body);
        }
    }

    // ---------------------------------------------------------------- websockets

    private void broadcastMarketData() {
        marketSockets.forEach((ws, code) -> {
            String book;
            String trade;
            synchronized (lock) {
                Exchange.Market m = exchange.markets.get(code);
                book = gson.toJson(obj("type", "orderbook", "data", exchange.orderBook(m)));
                Exchange.Trade t = m.trades.getLast();
                trade = gson.toJson(obj("type", "last_match", "data", obj("time", t.time, "price", Util.dec(t.price), "volume", Util.dec(t.volume))));
            }
            // The app reads market frames as binary messages.
            ws.send(ByteString.encodeUtf8(book));
            ws.send(ByteString.encodeUtf8(trade));
        });
    }

    private void sendOrderEvent(int accountId, Map<String, Object> event) {
        String text = gson.toJson(event);
        orderSockets.forEach((ws, id) -> {
            if (id == accountId) ws.send(text);
        });
    }

    private final WebSocketListener marketListener = new WebSocketListener() {
        @Override
        public void onMessage(WebSocket ws, String text) {
            String code;
            try {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                String exchangeName = Util.str(msg, "exchange");
                synchronized (lock) {
                    if (exchangeName == null || !exchangeName.equalsIgnoreCase(Util.str(remoteConfig, "paper_exchange_name"))) {
                        ws.close(1008, "unknown exchange");
                        return;
                    }
                    code = exchange.market(Util.str(msg, "market")).code;
                }
            } catch (RuntimeException e) {
                ws.close(1008, "unknown market");
                return;
            }
            marketSockets.put(ws, code);
            broadcastMarketData();
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            marketSockets.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            marketSockets.remove(ws);
        }
    };

    private WebSocketListener ordersListener(int accountId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                orderSockets.put(ws, accountId);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                orderSockets.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                orderSockets.remove(ws);
            }
        };
    }

    // ---------------------------------------------------------------- HTTP

    private MockResponse handle(RecordedRequest request) {
        String method = request.getMethod();
        List<String> seg = new ArrayList<>();
        for (String s : request.getUrl().pathSegments()) if (!s.isEmpty()) seg.add(s);
        String path = String.join("/", seg);
        String host = request.getHeaders().get("Host");
        try {
            if (host != null && host.startsWith("charts.example")) return chartPage(seg);
            if ("websocket".equalsIgnoreCase(request.getHeaders().get("Upgrade"))) {
                if (path.equals("ws")) return new MockResponse.Builder().webSocketUpgrade(marketListener).build();
                if (path.equals("ws/orders")) {
                    int accountId;
                    synchronized (lock) {
                        accountId = accounts.authenticate(request.getUrl().queryParameter("token")).id;
                    }
                    return new MockResponse.Builder().webSocketUpgrade(ordersListener(accountId)).build();
                }
                throw Util.notFound("No such socket");
            }
            if (method.equals("GET") && seg.size() == 3 && path.startsWith("sub/gateway/")) {
                String target;
                synchronized (lock) {
                    target = billing.gatewayVisit(Integer.parseInt(seg.get(2)));
                }
                // The gateway answers at once with a 302 to the app's deep link and shows no
                // payment page in between. Whether the payment counts as paid depends only on
                // whether markPaymentPaid ran before this request.
                return new MockResponse.Builder().code(302).addHeader("Location", target).body("").build();
            }
            if (method.equals("GET") && seg.size() == 4 && path.startsWith("media/attachments/")) return attachment(seg.get(2));
            if (method.equals("GET") && seg.size() == 3 && path.startsWith("static/icons/")) return icon(seg.get(2));
            if (method.equals("GET") && path.equals("terms")) return termsPage();
            Object result;
            synchronized (lock) {
                result = route(method, seg, request);
            }
            if (result == null) return new MockResponse.Builder().code(204).build();
            return json(200, result);
        } catch (ApiError e) {
            return json(e.status, obj("code", e.code, "detail", e.getMessage()));
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            return json(400, obj("code", "invalid_request", "detail", "Malformed request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, obj("code", "server_error", "detail", String.valueOf(e)));
        }
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse.Builder().code(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .body(gson.toJson(body)).build();
    }

    private static JsonObject body(RecordedRequest request) {
        ByteString raw = request.getBody();
        if (raw == null || raw.size() == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(raw.utf8());
        if (!e.isJsonObject()) throw Util.bad("invalid_request", "The body must be a JSON object");
        return e.getAsJsonObject();
    }

    /** The route's key: numeric segments become {id}, e.g. "PATCH oms/price-alerts/{id}". */
    private Object route(String method, List<String> seg, RecordedRequest request) {
        List<String> key = new ArrayList<>();
        int id = -1;
        for (String s : seg) {
            if (s.matches("\\d+")) {
                id = Integer.parseInt(s);
                key.add("{id}");
            } else {
                key.add(s);
            }
        }
        String route = method + " " + String.join("/", key);
        if (route.startsWith("GET wlt/wallets/") && seg.size() == 3) route = "GET wlt/wallets/{currency}";
        var url = request.getUrl();

        switch (route) {
            case "POST usr/entrance": return accounts.entrance(body(request));
            case "POST usr/login": return accounts.login(body(request));
            case "POST usr/send-registration-otp": return accounts.sendRegistrationOtp(body(request));
            case "POST usr/verify-registration-otp": return accounts.verifyRegistrationOtp(body(request));
            case "POST usr/set-password": return accounts.setPassword(body(request));
            case "POST usr/google": return accounts.google(body(request));
            case "POST usr/send-login-otp": return accounts.sendLoginOtp(body(request));
            case "POST usr/verify-login-otp": return accounts.verifyLoginOtp(body(request));
            case "POST usr/send-forgot-password-otp": return accounts.sendForgotPasswordOtp(body(request));
            case "POST usr/verify-forgot-password-otp": return accounts.verifyForgotPasswordOtp(body(request));
            case "POST usr/forgot-password": return accounts.forgotPassword(body(request));
            case "POST usr/token/refresh": return accounts.refresh(body(request));
            case "GET usr/remote-config": return remoteConfig;
            case "POST usr/notify-me": return accounts.notifyMe(body(request));
            case "GET universal/faq": return faq(url.queryParameter("category"));
            case "GET oms/ticker/24h": return exchange.tickersJson(url.queryParameter("market"));
            case "GET oms/ticker/price": return exchange.pricesJson(url.queryParameter("market"));
            case "GET oms/currencies": {
                String layer = url.queryParameter("layer");
                return exchange.currenciesJson(layer == null || layer.isBlank() ? null : Integer.parseInt(layer));
            }
            case "GET oms/markets": return exchange.marketsJson(url.queryParameter("code"));
            case "GET oms/orderbook": return exchange.orderBook(exchange.market(url.queryParameter("market")));
            case "GET oms/recent-trades": return exchange.recentTrades(exchange.market(url.queryParameter("market")));
            case "GET sub/subscriptions": return billing.plansJson();
            case "GET sub/gateways": return billing.gateways;
            default: break;
        }

        String auth = request.getHeaders().get("Authorization");
        Account a = accounts.authenticate(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null);
        switch (route) {
            case "POST usr/send-modify-contact-otp": return accounts.sendModifyContactOtp(a, body(request));
            case "POST usr/verify-modify-contact-otp": return accounts.verifyModifyContactOtp(a, body(request));
            case "PATCH usr/change-password": return accounts.changePassword(a, body(request));
            case "POST usr/push-device": return accounts.pushDevice(a, body(request));
            case "GET usr/info": return accounts.info(a);
            case "PATCH usr/config": return accounts.updateConfig(a, body(request));
            case "PATCH usr/modify-avatar": return accounts.modifyAvatar(a, body(request));
            case "PATCH usr/modify-display-name": return accounts.modifyDisplayName(a, body(request));
            case "PATCH usr/set-otp-preference": return accounts.setOtpPreference(a, body(request));
            case "PATCH usr/toggle-otp": return accounts.toggleOtp(a, body(request));
            case "GET ntf/notifications":
                return accounts.notifications(a, url.queryParameter("cursor"), url.queryParameter("notification_type"));
            case "POST ntf/notifications/batch-update": return accounts.markNotifications(a, body(request));
            case "GET support/categories": {
                List<Object> list = new ArrayList<>();
                for (String title : accounts.supportCategories) list.add(obj("title", title));
                return list;
            }
            case "GET support/tickets": return accounts.tickets(a);
            case "POST support/tickets": return accounts.createTicket(a, body(request));
            case "GET support/tickets/{id}": return accounts.getTicket(a, id);
            case "GET support/tickets/{id}/messages": return accounts.ticketMessages(a, id, url.queryParameter("cursor"));
            case "POST support/tickets/{id}/messages": return accounts.sendTicketMessage(a, id, body(request));
            case "POST support/attachments/upload": return upload(a, request);
            case "GET oms/bookmarked-markets": return exchange.bookmarksJson(a);
            case "POST oms/bookmarked-markets": return exchange.addBookmark(a, body(request));
            case "DELETE oms/bookmarked-markets/{id}": return exchange.deleteBookmark(a, id);
            case "GET oms/orders/recent-markets": return exchange.recentMarkets(a);
            case "GET oms/orders": return exchange.ordersJson(a, url);
            case "POST oms/orders": return exchange.place(a, body(request));
            case "DELETE oms/orders/{id}": return exchange.cancel(a, id);
            case "POST oms/orders/cancel-all": return exchange.cancelAll(a);
            case "GET oms/price-alerts": return exchange.alertsJson(a);
            case "POST oms/price-alerts": return exchange.createAlert(a, body(request));
            case "PATCH oms/price-alerts/{id}": return exchange.updateAlert(a, id, body(request));
            case "DELETE oms/price-alerts/{id}": return exchange.deleteAlert(a, id);
            case "GET wlt/wallets/{currency}": return exchange.walletJson(a, seg.get(2));
            case "GET wlt/wallets": return exchange.walletsJson(a, false);
            case "GET wlt/portfolio": return exchange.walletsJson(a, true);
            case "GET wlt/petty-convert": return exchange.pettyJson(a);
            case "POST wlt/petty-convert": return exchange.convertPetty(a, body(request));
            case "GET wlt/asset-chart": return exchange.assetChartJson(a);
            case "GET sub/deposits": return exchange.depositsJson(a);
            case "GET sub/active-subscription": return billing.activeJson(a);
            case "GET sub/sub-orders": return billing.subOrders(a);
            case "GET sub/payments": return billing.paymentsJson(a);
            case "GET sub/charges": return billing.chargesJson();
            case "POST sub/charges": return billing.createCharge(a, body(request));
            case "POST sub/purchase": return billing.purchase(a, body(request));
            case "POST sub/claim-trial": return billing.claimTrial(a);
            case "POST sub/in_app/purchase":
            case "POST sub/in_app/charge": return billing.inAppValidation();
            default: throw Util.notFound("No route " + route);
        }
    }

    private Object faq(String category) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : faq) {
            JsonObject o = e.getAsJsonObject();
            if (category == null || category.equalsIgnoreCase(Util.str(o, "category"))) {
                list.add(obj("id", o.get("id").getAsInt(), "title", Util.str(o, "title"), "description", Util.str(o, "description")));
            }
        }
        return list;
    }

    /** Reads the first file part of a multipart/form-data body. */
    private Object upload(Account a, RecordedRequest request) {
        String type = request.getHeaders().get("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw Util.bad("invalid_request", "A multipart body is required");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        ByteString body = request.getBody() == null ? ByteString.EMPTY : request.getBody();
        ByteString delimiter = ByteString.encodeUtf8("--" + boundary);
        ByteString headerEnd = ByteString.encodeUtf8("\r\n\r\n");
        int start = body.indexOf(delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.size() + 2;
            int next = body.indexOf(delimiter, partStart);
            if (next < 0) break;
            int split = body.indexOf(headerEnd, partStart);
            if (split > 0 && split < next) {
                Headers.Builder headers = new Headers.Builder();
                for (String line : body.substring(partStart, split).utf8().split("\r\n")) if (line.contains(":")) headers.add(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
                String disposition = headers.get("Content-Disposition");
                if (disposition != null && disposition.contains("filename=")) {
                    String fileName = disposition.replaceAll(".*filename=\"?([^\";]*)\"?.*", "$1");
                    byte[] bytes = body.substring(split + 4, next - 2).toByteArray();
                    return accounts.upload(a, fileName, headers.get("Content-Type"), bytes);
                }
            }
            start = next;
        }
        throw Util.bad("required", "A file is required");
    }

    private MockResponse attachment(String id) {
        Accounts.Attachment att;
        synchronized (lock) {
            att = accounts.attachments.get(Integer.parseInt(id));
        }
        if (att == null) throw Util.notFound("No such file");
        return new MockResponse.Builder().setHeader("Content-Type", att.contentType).body(new Buffer().write(att.bytes)).build();
    }

    /** A 32x32 square in a colour made from the symbol. */
    private MockResponse icon(String name) {
        // These icons are generated rather than real artwork. Each name gets one flat colour taken
        // from the low 24 bits of its String.hashCode, and the PNG is cached per name, so any
        // symbol, known or not, gets a 32x32 square.
        byte[] png = icons.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(n.hashCode() & 0xFFFFFF);
            for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new MockResponse.Builder().setHeader("Content-Type", "image/png").body(new Buffer().write(png)).build();
    }

    /** The terms and conditions page the app's terms screen shows (https://prod.papertrade.example/terms). */
    private static MockResponse termsPage() {
        String html = "<!doctype html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>قوانین و مقررات</title></head>"
                + "<body style=\"font-family:sans-serif;padding:0 16px\"><h2>قوانین و مقررات</h2><ol>"
                + "<li>معاملات این برنامه با سرمایه مجازی انجام می‌شود و هیچ پول واقعی خرید و فروش نمی‌شود.</li>"
                + "<li>قیمت‌ها برای تمرین نمایش داده می‌شوند و پیشنهاد خرید یا فروش نیستند.</li>"
                + "<li>هر کاربر تنها یک حساب دارد و نگهداری رمز عبور آن بر عهده خود اوست.</li>"
                + "<li>اشتراک خریداری‌شده تا پایان دوره خود فعال می‌ماند.</li>"
                + "</ol></body></html>";
        return new MockResponse.Builder().setHeader("Content-Type", "text/html; charset=utf-8").body(html).build();
    }

    /**
     * charts.example/embed/chart/advanced/{code}: the market's recent prices as a line, following the app's theme event;
     * once drawn it tells the app's bridge (AndroidChartBridge) that the chart is ready.
     */
    private MockResponse chartPage(List<String> seg) {
        if (seg.size() != 4 || !String.join("/", seg.subList(0, 3)).equals("embed/chart/advanced")) throw Util.notFound("No such page");
        StringBuilder points = new StringBuilder();
        String code;
        String price;
        synchronized (lock) {
            Exchange.Market m = exchange.market(seg.get(3));
            code = m.code;
            price = Util.dec(m.price);
            BigDecimal min = m.trades.stream().map(t -> t.price).min(BigDecimal::compareTo).orElseThrow();
            BigDecimal max = m.trades.stream().map(t -> t.price).max(BigDecimal::compareTo).orElseThrow();
            double span = Math.max(max.subtract(min).doubleValue(), 1e-12);
            int i = 0;
            for (Exchange.Trade t : m.trades) {
                double y = 100 - (t.price.subtract(min).doubleValue() / span) * 100;
                points.append(i * 300 / Math.max(1, m.trades.size() - 1)).append(',').append(String.format("%.1f", y)).append(' ');
                i++;
            }
        }
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + code + "</title></head>"
                + "<body id=\"b\" style=\"margin:0;font-family:sans-serif\"><h3>" + code + " " + price + "</h3>"
                + "<svg viewBox=\"0 0 300 100\" width=\"100%\"><polyline fill=\"none\" stroke=\"#2a9d8f\" points=\"" + points + "\"/></svg>"
                + "<script>window.addEventListener('change-theme',function(e){var d=String(e.detail).toLowerCase()==='dark';"
                + "document.getElementById('b').style.background=d?'#111':'#fff';document.getElementById('b').style.color=d?'#eee':'#111';});</script>"
                + "<script>if(window.AndroidChartBridge)AndroidChartBridge.chartReady();</script>"
                + "</body></html>";
        return new MockResponse.Builder().setHeader("Content-Type", "text/html; charset=utf-8").body(html).build();
    }
}
