/*
 * Converts ISO-8601 timestamps and epoch milliseconds into Persian-calendar date and time text,
 * and builds Persian age labels from day counts. The ISO formatters all go through
 * parseIsoToMillis first. When parsing returns null or the Persian formatter throws, they hand
 * back the input string unchanged. formatPersianDate has no input string to fall back on, so it
 * returns an empty string instead.
 */
package ir.lantalor.app.utils

import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

object TimeUtils {
    fun formatPersianDate(millis: Long): String {
        return runCatching {
            val format = PersianDateFormat("Y/m/d")
            // Any exception from the Persian date library is swallowed, so callers never see a
            // crash and get an empty label.
            format.format(PersianDate(millis))
        }.getOrDefault("")
    }

    fun formatIsoDateToPersian(isoDate: String): String {
        // Unparseable input is returned as is, so the screen still shows some text rather than
        // nothing.
        val millis = parseIsoToMillis(isoDate) ?: return isoDate
        return runCatching {
            val format = PersianDateFormat("Y/m/d")
            format.format(PersianDate(millis))
        }.getOrDefault(isoDate)
    }

    fun formatIsoTimeToPersian(isoDate: String, withSeconds: Boolean): String {
        val millis = parseIsoToMillis(isoDate) ?: return isoDate
        // withSeconds only changes the pattern; both patterns format the same parsed instant.
        val pattern = if (withSeconds) "H:i:s" else "H:i"
        return runCatching {
            val format = PersianDateFormat(pattern)
            format.format(PersianDate(millis))
        }.getOrDefault(isoDate)
    }

    fun formatDaysAgo(days: Int): String {
        // Zero and negative counts both return the zero-day label before the unit thresholds are
        // checked.
        if (days <= 0) return "0 روز"
        return when {
            days < 30 -> formatCountUnit(days, "روز")
            // Months and years are rounded, not truncated: 45 days gives 1.5 and so "2 ماه", 364
            // days gives "12 ماه", and 547 days gives 1.498 and so "1 سال".
            days < 365 -> formatCountUnit((days / 30.0).roundToInt().coerceAtLeast(1), "ماه")
            else -> formatCountUnit((days / 365.0).roundToInt().coerceAtLeast(1), "سال")
        }.orEmpty()
    }

    /**
     * A zero count returns null and any other count returns the number, a space and the unit.
     */
    fun formatCountUnit(value: Int, unit: String): String? =
        when (value) {
            1 -> "1 $unit"
            0 -> null
            else -> "$value $unit"
        }

    fun currentIsoTimestamp(): String {
        // On API 26 and above, Instant.toString drops trailing zero fraction digits, so the output
        // can have no fraction or more than three digits. The older path always writes exactly
        // milliseconds.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.time.Instant.now().toString()
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The pattern writes a literal 'Z', which is correct only because the zone is forced
            // to UTC here.
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(java.util.Date())
        }
    }

    fun parseIsoToMillis(isoDate: String): Long? {
        // runCatching is inline, so the return inside exits parseIsoToMillis on success, while a
        // parse exception falls through to the next attempt.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return java.time.Instant.parse(isoDate).toEpochMilli()
            }
        }
        // OffsetDateTime handles offsets such as +03:30 that Instant.parse may reject on some API
        // levels.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return java.time.OffsetDateTime.parse(isoDate).toInstant().toEpochMilli()
            }
        }
        val utc = TimeZone.getTimeZone("UTC")
        // SimpleDateFormat reads the fraction as milliseconds, so keep only the first three digits.
        val normalized = isoDate.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
        // Patterns are tried in order and the first one that parses wins: first those ending in a
        // literal Z, then those with an X zone offset, and last one with no fraction.
        val candidates = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ssX"
        )
        return runCatching {
            candidates.firstNotNullOfOrNull { pattern ->
                try {
                    SimpleDateFormat(pattern, Locale.US).apply {
                        timeZone = utc
                    }.parse(normalized)?.time
                } catch (_: ParseException) {
                    null
                }
            }
        }.getOrNull()
    }
}
