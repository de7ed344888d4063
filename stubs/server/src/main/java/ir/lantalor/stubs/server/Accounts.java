/*
 * Keeps every account, code, token, notification and ticket in memory; notification and ticket ids
 * come from list size plus one, so lookups read index id minus one. Sign-up must go
 * sendRegistrationOtp, verifyRegistrationOtp, then setPassword, which consumes the ten-minute
 * verified step. With two-step on, login only marks a password step that sendLoginOtp checks
 * before verifyLoginOtp issues tokens. Codes are keyed by purpose and contact, last 120 seconds,
 * and are removed once matched or found expired. Refresh tokens are removed on use, so each works
 * once and yields a new pair.
 */
package ir.lantalor.stubs.server;

import static ir.lantalor.stubs.server.Util.bad;
import static ir.lantalor.stubs.server.Util.iso;
import static ir.lantalor.stubs.server.Util.now;
import static ir.lantalor.stubs.server.Util.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.lantalor.stubs.server.Util.ApiError;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stand-in backend, user side (usr/*, ntf/*, support/*): accounts by phone or e-mail with password and
 * two-step setting, one-time codes (printed to stdout), access/refresh tokens, profile, notifications and
 * support tickets. Callers hold the server's lock.
 */
final class Accounts {
    static final Duration OTP_TTL = Duration.ofSeconds(120);
    static final Duration STEP_TTL = Duration.ofMinutes(10);
    static final Duration REFRESH_TTL = Duration.ofDays(7);
    static final int NOTIFICATION_PAGE = 10;
    static final int MESSAGE_PAGE = 20;
    static final int MAX_ATTACHMENT_BYTES = 1024 * 1024;
    static final Set<String> AVATARS = Set.of(
            "male-1", "male-2", "male-3", "male-4", "male-5", "male-6", "female-1", "female-2", "female-3");

    private static final Pattern PHONE = Pattern.compile("^09\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static final class Account {
        int id;
        String phone;
        String email;
        String passwordHash;
        String displayName;
        String avatar;
        String otpPreference;
        boolean otpEnabled;
        boolean showPaperOrderConfirm = true;
        boolean trialUsed;
        Instant paperActivation;
        String referralCode;
        String referredBy;
        String pushToken;
        Instant createdAt;
    }

    private static final class Code {
        String code;
        Instant expiresAt;
    }

    private static final class Token {
        int accountId;
        Instant expiresAt;
    }

    static final class Notification {
        int id;
        int accountId;
        String type;
        String title;
        String body;
        boolean read;
        Instant createdAt;
    }

    static final class Ticket {
        int id;
        int accountId;
        String title;
        String category;
        String status = "in_review";
        Instant createdAt;
        Instant readAt;
    }

    static final class Message {
        int id;
        int ticketId;
        String text;
        List<Integer> attachments = new ArrayList<>();
        boolean staff;
        String sender;
        Instant createdAt;
    }

    static final class Attachment {
        int id;
        int accountId;
        String fileName;
        String contentType;
        byte[] bytes;
        boolean used;
    }

    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    final Duration accessTtl;
    final List<String> supportCategories;

    final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Instant> steps = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, Attachment> attachments = new HashMap<>();
    final Set<String> notifyMe = new LinkedHashSet<>();
    private int nextId = 1;

    Accounts(String baseUrl, Duration accessTtl, List<String> supportCategories) {
        this.baseUrl = baseUrl;
        this.accessTtl = accessTtl;
        this.supportCategories = supportCategories;
    }

    // ---------------------------------------------------------------- contacts

    /** Trims, turns Persian/Arabic digits into ASCII and +98 into 0; e-mail is lower-cased. */
    static String normalize(String contact) {
        if (contact == null) throw bad("invalid_contact", "contact is required");
        StringBuilder sb = new StringBuilder();
        for (char c : contact.trim().toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') sb.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') sb.append((char) ('0' + c - '\u0660'));
            else if (!Character.isWhitespace(c)) sb.append(c);
        }
        String value = sb.toString();
        if (value.startsWith("+98")) value = "0" + value.substring(3);
        else if (value.startsWith("0098")) value = "0" + value.substring(4);
        if (PHONE.matcher(value).matches()) return value;
        value = value.toLowerCase();
        if (EMAIL.matcher(value).matches()) return value;
        throw bad("invalid_contact", "Enter a mobile number (09xxxxxxxxx) or an e-mail address");
    }

    static boolean isPhone(String normalized) {
        return PHONE.matcher(normalized).matches();
    }

    static String mask(String contact) {
        if (isPhone(contact)) return contact.substring(0, 4) + "***" + contact.substring(7);
        int at = contact.indexOf('@');
        return contact.charAt(0) + "***" + contact.substring(at);
    }

    Account byContact(String normalized) {
        for (Account a : accounts.values()) {
            if (normalized.equals(a.phone) || normalized.equals(a.email)) return a;
        }
        return null;
    }

    Account require(String rawContact) {
        Account account = byContact(normalize(rawContact));
        if (account == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        return account;
    }

    // ---------------------------------------------------------------- one-time codes

    private void sendCode(String purpose, String contact, String deliverTo) {
        String key = purpose + ":" + contact;
        Code existing = codes.get(key);
        if (existing != null && existing.expiresAt.isAfter(now())) {
            throw bad("otp_already_valid", "A code was already sent and is still valid");
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.expiresAt = now().plus(OTP_TTL);
        codes.put(key, code);
        lastCodes.put(contact, code.code);
        lastCodes.put(deliverTo, code.code);
        System.out.println("[stand-in] one-time code " + code.code + " for " + contact
                + (deliverTo.equals(contact) ? "" : " (sent to " + deliverTo + ")") + " [" + purpose + "]");
    }

    private void checkCode(String purpose, String contact, String given) {
        Code code = codes.get(purpose + ":" + contact);
        if (code == null) throw bad("otp_not_found", "No code was sent to this contact");
        if (!code.expiresAt.isAfter(now())) {
            codes.remove(purpose + ":" + contact);
            throw bad("otp_expired", "The code has expired");
        }
        if (given == null || !code.code.equals(given.trim())) throw bad("invalid_otp", "The code is wrong");
        codes.remove(purpose + ":" + contact);
    }

    void expireOtps() {
        for (Code code : codes.values()) code.expiresAt = now().minusSeconds(1);
    }

    String lastCode(String contact) {
        return lastCodes.get(normalize(contact));
    }

    private void markStep(String step, String contact) {
        steps.put(step + ":" + contact, now().plus(STEP_TTL));
    }

    private boolean takeStep(String step, String contact) {
        Instant until = steps.remove(step + ":" + contact);
        return until != null && until.isAfter(now());
    }

    // ---------------------------------------------------------------- tokens

    private String randomToken(String prefix) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    Map<String, Object> issueTokens(Account account, String detail) {
        Token access = new Token();
        access.accountId = account.id;
        access.expiresAt = now().plus(accessTtl);
        Token refresh = new Token();
        refresh.accountId = account.id;
        refresh.expiresAt = now().plus(REFRESH_TTL);
        String accessValue = randomToken("a.");
        String refreshValue = randomToken("r.");
        accessTokens.put(accessValue, access);
        refreshTokens.put(refreshValue, refresh);
        return obj("detail", detail, "access", accessValue, "refresh", refreshValue);
    }

    /** The account an access token belongs to; 401 when it is unknown or expired. */
    Account authenticate(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token == null || !token.expiresAt.isAfter(now())) {
            throw new ApiError(401, "token_not_valid", "Given token not valid for any token type");
        }
        return accounts.get(token.accountId);
    }

    void expireAccessTokens() {
        for (Token token : accessTokens.values()) token.expiresAt = now().minusSeconds(1);
    }

    Object refresh(JsonObject body) {
        String value = Util.str(body, "refresh");
        Token token = value == null ? null : refreshTokens.remove(value);
        if (token == null || !token.expiresAt.isAfter(now())) {
            throw new ApiError(401, "token_not_valid", "Token is invalid or expired");
        }
        return issueTokens(accounts.get(token.accountId), "Token refreshed");
    }

    // ---------------------------------------------------------------- entrance, login, registration

    Object entrance(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        return obj("status", byContact(contact) != null ? "login" : "register", "masked_contact", mask(contact));
    }

    Object login(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        Account account = byContact(contact);
        if (account == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        if (account.passwordHash == null || !account.passwordHash.equals(hash(Util.str(body, "password")))) {
            throw bad("invalid_password", "The password is wrong");
        }
        if (account.otpEnabled) {
            markStep("password_ok", contact);
            return obj("detail", "otp_required", "access", null, "refresh", null);
        }
        return issueTokens(account, "Logged in");
    }

    Object sendRegistrationOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        if (byContact(contact) != null) throw bad("user_exists", "An account already uses this contact");
        sendCode("register", contact, contact);
        return obj("detail", "Code sent");
    }

    Object verifyRegistrationOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        checkCode("register", contact, Util.str(body, "code"));
        markStep("registration_verified", contact);
        return obj("detail", "Code verified");
    }

    Object setPassword(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        String password = Util.str(body, "password");
        String referral = Util.str(body, "referral_code");
        if (byContact(contact) != null) throw bad("user_exists", "An account already uses this contact");
        checkPassword(password);
        String referrer = null;
        if (referral != null && !referral.isBlank()) {
            for (Account a : accounts.values()) if (a.referralCode.equalsIgnoreCase(referral.trim())) referrer = a.referralCode;
            if (referrer == null) throw bad("invalid_referral_code", "The referral code is not valid");
        }
        if (!takeStep("registration_verified", contact)) {
            throw bad("contact_not_verified", "Verify the contact with a code first");
        }
        Account account = create(contact);
        account.passwordHash = hash(password);
        account.referredBy = referrer;
        return issueTokens(account, "Registered");
    }

    Object sendLoginOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        Account account = byContact(contact);
        if (account == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        Instant until = steps.get("password_ok:" + contact);
        if (until == null || !until.isAfter(now())) throw new ApiError(403, "password_required", "Log in with the password first");
        String deliverTo = contact;
        if ("email".equals(account.otpPreference) && account.email != null) deliverTo = account.email;
        if ("phone".equals(account.otpPreference) && account.phone != null) deliverTo = account.phone;
        sendCode("login", contact, deliverTo);
        return obj("detail", "Code sent");
    }

    Object verifyLoginOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        Account account = byContact(contact);
        if (account == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        checkCode("login", contact, Util.str(body, "code"));
        steps.remove("password_ok:" + contact);
        return issueTokens(account, "Logged in");
    }

    Object sendForgotPasswordOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        if (byContact(contact) == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        sendCode("forgot", contact, contact);
        return obj("detail", "Code sent");
    }

    Object verifyForgotPasswordOtp(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        checkCode("forgot", contact, Util.str(body, "code"));
        markStep("reset_verified", contact);
        return obj("detail", "Code verified");
    }

    Object forgotPassword(JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        Account account = byContact(contact);
        if (account == null) throw new ApiError(404, "user_not_found", "No account uses this contact");
        String password = Util.str(body, "password");
        checkPassword(password);
        if (!takeStep("reset_verified", contact)) throw bad("contact_not_verified", "Verify the contact with a code first");
        account.passwordHash = hash(password);
        return issueTokens(account, "Password changed");
    }

    /**
     * Google sign-in: the id token is read as a JWT whose payload names the e-mail (the signature cannot be
     * checked here). The account is created on first use.
     */
    Object google(JsonObject body) {
        String idToken = Util.str(body, "id_token");
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        JsonObject claims;
        try {
            if (parts.length != 3) throw new IllegalArgumentException();
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw bad("invalid_google_token", "The Google token is not valid");
        }
        String email = Util.str(claims, "email");
        if (email == null || "false".equals(Util.str(claims, "email_verified"))) {
            throw bad("invalid_google_token", "The Google token names no verified e-mail");
        }
        String exp = Util.str(claims, "exp");
        if (exp != null && Long.parseLong(exp) < now().getEpochSecond()) throw bad("invalid_google_token", "The Google token has expired");
        String contact = normalize(email);
        Account account = byContact(contact);
        if (account == null) account = create(contact);
        return issueTokens(account, "Logged in");
    }

    /** A test's own account: created with this password, as registration would, and logged in. */
    Map<String, Object> signUp(String contact, String password) {
        checkPassword(password);
        Account account = byContact(normalize(contact));
        if (account == null) account = create(normalize(contact));
        account.passwordHash = hash(password);
        return issueTokens(account, "Registered");
    }

    private Account create(String contact) {
        Account account = new Account();
        account.id = nextId++;
        if (isPhone(contact)) account.phone = contact;
        else account.email = contact;
        account.otpPreference = isPhone(contact) ? "phone" : "email";
        account.referralCode = "R" + (1000 + account.id);
        account.createdAt = now();
        accounts.put(account.id, account);
        notify(account.id, "notice", "خوش آمدید", "حساب شما ساخته شد. برای شروع معامله کاغذی، دوره آزمایشی را فعال کنید.");
        return account;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8) throw bad("weak_password", "The password must have at least 8 characters");
    }

    private static String hash(String password) {
        if (password == null) return "";
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- signed-in account

    Object sendModifyContactOtp(Account account, JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        Account owner = byContact(contact);
        if (owner != null) throw bad("contact_in_use", owner == account ? "This contact is already yours" : "Another account uses this contact");
        sendCode("modify" + account.id, contact, contact);
        return obj("detail", "Code sent");
    }

    Object verifyModifyContactOtp(Account account, JsonObject body) {
        String contact = normalize(Util.str(body, "contact"));
        checkCode("modify" + account.id, contact, Util.str(body, "code"));
        if (byContact(contact) != null) throw bad("contact_in_use", "Another account uses this contact");
        if (isPhone(contact)) account.phone = contact;
        else account.email = contact;
        return obj("detail", isPhone(contact) ? "Phone number changed" : "E-mail changed");
    }

    Object changePassword(Account account, JsonObject body) {
        if (account.passwordHash == null || !account.passwordHash.equals(hash(Util.str(body, "old_password")))) {
            throw bad("invalid_password", "The current password is wrong");
        }
        String password = Util.str(body, "new_password");
        checkPassword(password);
        account.passwordHash = hash(password);
        return obj("detail", "Password changed");
    }

    Object info(Account a) {
        return obj(
                "first_name", null,
                "last_name", null,
                "display_name", a.displayName,
                "national_id", null,
                "birth_date", null,
                "email", a.email,
                "phone", a.phone,
                "otp_enabled", a.otpEnabled,
                "otp_preference", a.otpPreference,
                "avatar", a.avatar,
                "config", obj("show_paper_order_confirm", a.showPaperOrderConfirm),
                "kyc_accepted", false,
                "is_paper_trial_used", a.trialUsed,
                "paper_activation_date", iso(a.paperActivation));
    }

    Object updateConfig(Account a, JsonObject body) {
        Boolean show = Util.bool(body, "show_paper_order_confirm");
        if (show == null) throw bad("required", "show_paper_order_confirm is required");
        a.showPaperOrderConfirm = show;
        return obj("show_paper_order_confirm", a.showPaperOrderConfirm);
    }

    Object modifyAvatar(Account a, JsonObject body) {
        String avatar = Util.str(body, "avatar");
        if (!AVATARS.contains(avatar)) throw bad("invalid_avatar", "Unknown avatar");
        a.avatar = avatar;
        return obj("detail", "Avatar changed");
    }

    Object modifyDisplayName(Account a, JsonObject body) {
        String name = Util.str(body, "display_name");
        if (name == null || name.isBlank() || name.trim().length() > 32) {
            throw bad("invalid_display_name", "The username must have 1 to 32 characters");
        }
        a.displayName = name.trim();
        return obj("detail", "Username changed");
    }

    Object setOtpPreference(Account a, JsonObject body) {
        String preference = Util.str(body, "otp_preference");
        if (!"phone".equals(preference) && !"email".equals(preference)) throw bad("invalid", "otp_preference must be phone or email");
        if ("phone".equals(preference) ? a.phone == null : a.email == null) {
            throw bad("contact_not_set", "Add this contact to the account first");
        }
        a.otpPreference = preference;
        return obj("detail", "Two-step channel changed");
    }

    Object toggleOtp(Account a, JsonObject body) {
        Boolean enabled = Util.bool(body, "otp_enabled");
        if (enabled == null) throw bad("required", "otp_enabled is required");
        if (enabled && a.passwordHash == null) throw bad("password_not_set", "Set a password before turning on two-step login");
        a.otpEnabled = enabled;
        return obj("detail", enabled ? "Two-step login on" : "Two-step login off");
    }

    Object pushDevice(Account a, JsonObject body) {
        a.pushToken = Util.requireStr(body, "token");
        return obj("detail", "Device saved");
    }

    Object notifyMe(JsonObject body) {
        notifyMe.add(normalize(Util.str(body, "contact")));
        return obj("detail", "We will let you know");
    }

    // ---------------------------------------------------------------- notifications

    Notification notify(int accountId, String type, String title, String body) {
        Notification n = new Notification();
        n.id = notifications.size() + 1;
        n.accountId = accountId;
        n.type = type;
        n.title = title;
        n.body = body;
        n.createdAt = now();
        notifications.add(n);
        return n;
    }

    private static Map<String, Object> json(Notification n) {
        return obj("id", n.id, "title", n.title, "body", n.body, "notification_type", n.type,
                "is_read", n.read, "created_at", iso(n.createdAt));
    }

    /** Newest first; the cursor is the id of the last item of the previous page. */
    Object notifications(Account a, String cursor, String type) {
        int before = cursor == null || cursor.isBlank() ? Integer.MAX_VALUE : parseCursor(cursor);
        List<Notification> matching = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            if (n.accountId == a.id && n.id < before && (type == null || type.isBlank() || n.type.equalsIgnoreCase(type))) {
                matching.add(n);
            }
        }
        List<Object> page = new ArrayList<>();
        for (int i = 0; i < Math.min(NOTIFICATION_PAGE, matching.size()); i++) page.add(json(matching.get(i)));
        String next = null;
        if (matching.size() > NOTIFICATION_PAGE) {
            next = baseUrl + "ntf/notifications/?cursor=" + matching.get(NOTIFICATION_PAGE - 1).id
                    + (type == null || type.isBlank() ? "" : "&notification_type=" + enc(type));
        }
        return obj("next", next, "previous", null, "results", page);
    }

    Object markNotifications(Account a, JsonObject body) {
        Boolean read = Util.bool(body, "is_read");
        if (read == null || !body.has("ids") || !body.get("ids").isJsonArray()) throw bad("required", "ids and is_read are required");
        List<Object> updated = new ArrayList<>();
        body.getAsJsonArray("ids").forEach(id -> {
            int value = id.getAsInt();
            if (value >= 1 && value <= notifications.size() && notifications.get(value - 1).accountId == a.id) {
                notifications.get(value - 1).read = read;
                updated.add(json(notifications.get(value - 1)));
            }
        });
        return obj("next", null, "previous", null, "results", updated);
    }

    // ---------------------------------------------------------------- support

    Object createTicket(Account a, JsonObject body) {
        String category = Util.requireStr(body, "category_title");
        if (!supportCategories.contains(category)) throw bad("invalid_category", "Unknown category");
        String title = Util.requireStr(body, "title");
        String description = Util.requireStr(body, "description");
        List<Integer> ids = attachmentIds(a, body);
        Ticket t = new Ticket();
        t.id = tickets.size() + 1;
        t.accountId = a.id;
        t.title = title;
        t.category = category;
        t.createdAt = now();
        t.readAt = t.createdAt;
        tickets.add(t);
        addMessage(t, description, ids, false, sender(a));
        return obj("detail", "Ticket created", "ticket", json(t));
    }

    private List<Integer> attachmentIds(Account a, JsonObject body) {
        List<Integer> ids = new ArrayList<>();
        if (body.has("attachment_ids") && body.get("attachment_ids").isJsonArray()) {
            body.getAsJsonArray("attachment_ids").forEach(e -> ids.add(e.getAsInt()));
        }
        for (int id : ids) {
            Attachment att = attachments.get(id);
            if (att == null || att.accountId != a.id || att.used) throw bad("invalid_attachment", "Unknown attachment " + id);
        }
        for (int id : ids) attachments.get(id).used = true;
        return ids;
    }

    Message addMessage(Ticket t, String text, List<Integer> attachmentIds, boolean staff, String sender) {
        Message m = new Message();
        m.id = messages.size() + 1;
        m.ticketId = t.id;
        m.text = text;
        m.attachments.addAll(attachmentIds);
        m.staff = staff;
        m.sender = sender;
        m.createdAt = now();
        messages.add(m);
        return m;
    }

    private static String sender(Account a) {
        if (a.displayName != null) return a.displayName;
        return mask(a.phone != null ? a.phone : a.email);
    }

    private boolean unread(Ticket t) {
        for (Message m : messages) if (m.ticketId == t.id && m.staff && m.createdAt.isAfter(t.readAt)) return true;
        return false;
    }

    private Map<String, Object> json(Ticket t) {
        return obj("id", t.id, "title", t.title, "category_title", t.category, "status", t.status,
                "has_unread_messages", unread(t), "created_at", iso(t.createdAt));
    }

    Ticket ticket(Account a, int id) {
        if (id < 1 || id > tickets.size() || tickets.get(id - 1).accountId != a.id) throw Util.notFound("No such ticket");
        return tickets.get(id - 1);
    }

    Object tickets(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) if (tickets.get(i).accountId == a.id) list.add(json(tickets.get(i)));
        return list;
    }

    Object getTicket(Account a, int id) {
        return json(ticket(a, id));
    }

    /** Newest first; reading the first page marks staff replies as read. */
    Object ticketMessages(Account a, int id, String cursor) {
        Ticket t = ticket(a, id);
        int before = cursor == null || cursor.isBlank() ? Integer.MAX_VALUE : parseCursor(cursor);
        List<Message> matching = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.ticketId == t.id && m.id < before) matching.add(m);
        }
        if (before == Integer.MAX_VALUE) t.readAt = now();
        List<Object> page = new ArrayList<>();
        for (int i = 0; i < Math.min(MESSAGE_PAGE, matching.size()); i++) {
            Message m = matching.get(i);
            List<Object> files = new ArrayList<>();
            for (int attId : m.attachments) {
                Attachment att = attachments.get(attId);
                files.add(obj("id", att.id, "url", attachmentUrl(att), "file_name", att.fileName, "file_size", att.bytes.length));
            }
            page.add(obj("id", m.id, "message", m.text, "attachments", files, "is_staff_message", m.staff,
                    "sender_name", m.sender, "created_at", iso(m.createdAt)));
        }
        String next = matching.size() > MESSAGE_PAGE
                ? baseUrl + "support/tickets/" + t.id + "/messages?cursor=" + matching.get(MESSAGE_PAGE - 1).id : null;
        return obj("next", next, "previous", null, "results", page);
    }

    Object sendTicketMessage(Account a, int id, JsonObject body) {
        Ticket t = ticket(a, id);
        if ("closed".equals(t.status)) throw bad("ticket_closed", "This ticket is closed");
        String text = Util.str(body, "message");
        List<Integer> ids = attachmentIds(a, body);
        if ((text == null || text.isBlank()) && ids.isEmpty()) throw bad("required", "A message or an attachment is required");
        addMessage(t, text == null || text.isBlank() ? null : text.trim(), ids, false, sender(a));
        return obj("detail", "Message sent");
    }

    Object upload(Account a, String fileName, String contentType, byte[] bytes) {
        if (bytes == null || bytes.length == 0) throw bad("required", "A file is required");
        if (bytes.length > MAX_ATTACHMENT_BYTES) throw new ApiError(413, "file_too_large", "The file is larger than 1 MB");
        // A part sent without a type is judged by its file name.
        if (contentType == null && fileName != null) contentType = java.net.URLConnection.guessContentTypeFromName(fileName);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (!type.equals("image/png") && !type.equals("image/jpeg") && !type.equals("image/jpg") && !type.equals("application/pdf")) {
            throw bad("invalid_file_type", "Only PNG, JPG and PDF files are accepted");
        }
        Attachment att = new Attachment();
        att.id = attachments.size() + 1;
        att.accountId = a.id;
        att.fileName = fileName == null || fileName.isBlank() ? "file" : fileName;
        att.contentType = type;
        att.bytes = bytes;
        attachments.put(att.id, att);
        return obj("attachment_id", att.id);
    }

    String attachmentUrl(Attachment att) {
        return baseUrl + "media/attachments/" + att.id + "/" + enc(att.fileName);
    }

    private static int parseCursor(String cursor) {
        try {
            return Integer.parseInt(cursor.trim());
        } catch (NumberFormatException e) {
            throw bad("invalid_cursor", "Invalid cursor");
        }
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
