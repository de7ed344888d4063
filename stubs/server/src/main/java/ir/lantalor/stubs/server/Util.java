package ir.lantalor.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in backend: shared helpers (error replies, JSON bodies, decimals, times). */
final class Util {
    private Util() {}

    /** A refused request: the HTTP status and the backend's error body {code, detail}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError bad(String code, String detail) {
        return new ApiError(400, code, detail);
    }

    static ApiError notFound(String detail) {
        return new ApiError(404, "not_found", detail);
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    static String iso(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static String dec(BigDecimal value) {
        if (value == null) return null;
        if (value.signum() == 0) return "0";
        return value.stripTrailingZeros().toPlainString();
    }

    static BigDecimal scale(BigDecimal value, int decimals) {
        return value.setScale(decimals, RoundingMode.HALF_UP);
    }

    // ---- request body fields ----

    static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String requireStr(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) throw bad("required", key + " is required");
        return value.trim();
    }

    static Integer integer(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) return null;
        try {
            return new BigDecimal(value.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw bad("invalid", key + " must be a whole number");
        }
    }

    static BigDecimal decimal(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) return null;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw bad("invalid", key + " must be a number");
        }
    }

    static Boolean bool(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw bad("invalid", key + " must be true or false");
        return e.getAsBoolean();
    }
}
