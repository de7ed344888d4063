/*
 * Formats and parses numeric strings for display: truncating decimals, comma grouping, compact
 * K/M/B suffixes and signed values. The formats use US symbols, so '.' is always the decimal point
 * and ',' the grouping mark, whatever the device locale. Most formatters return an empty string
 * for null, NaN or infinite input. The functions chain: formatNullableDouble and
 * formatSignedDouble run formatDecimal, then formatWithGrouping. toFiniteDoubleOrNull strips the
 * commas again when parsing.
 */
package ir.lantalor.app.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

object StringUtils {
    private val usSymbols = DecimalFormatSymbols(Locale.US)
    private val integerFormat = DecimalFormat("#,###", usSymbols) // Integer with comma
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros. For example, 1.50 becomes "1.5".
     */
    private val decimalFormat = DecimalFormat("#.##", usSymbols) // Decimal for compact

    /**
     * Cuts, never rounds. For example, "3.14159" with 2 gives "3.14", and with 0 gives "3."
     * because the point is kept. A negative decimals value or a string with no '.' comes back
     * unchanged.
     */
    fun truncateDecimals(s: String, decimals: Int): String {
        if (decimals < 0) return s
        if (s.isEmpty()) return s

        val decimalPointIndex = s.indexOf('.')
        if (decimalPointIndex == -1) return s // no decimal part

        val decimalPart = s.substring(decimalPointIndex + 1)
        return if (decimalPart.length > decimals) {
            // truncate decimal part
            s.substring(
                0,
                decimalPointIndex + 1,
            ) + decimalPart.take(decimals)
        } else {
            s
        }
    }

    data class SuffixNumberStr(
        val number: String,
        val suffix: String,
    )

    /**
     * Returns null for both null and "".
     */
    fun nullIfEmpty(value: String?): String? {
        return value?.let {
            if (it.isNotEmpty()) it else null
        }
    }

    /**
     * Splits off only one uppercase trailing K, M or B. For example, "1.5K" gives ("1.5", "K") and
     * "" gives ("0", ""). A lowercase "k" stays in the number.
     */
    fun parseSuffixNumber(input: String): SuffixNumberStr {
        if (input.isEmpty()) return SuffixNumberStr("0", "")
        val lastChar = input.last()
        return if (lastChar == 'K' || lastChar == 'M' || lastChar == 'B') {
            SuffixNumberStr(input.dropLast(1), lastChar.toString())
        } else {
            SuffixNumberStr(input, "")
        }
    }

    /**
     * The integer part must parse as a Long, so "-1234.5" becomes "-1,234.5". Text such as "1E5"
     * or "" is returned unchanged. Digits after the point are not regrouped.
     */
    fun formatWithGrouping(rawValue: String): String {
        val parts = rawValue.split(".")

        // Convert integer part to Long for formatting
        val integerPart = parts[0].toLongOrNull() ?: return rawValue
        val formattedInteger = integerFormat.format(integerPart)

        return if (parts.size > 1) {
            // Keep decimals as-is
            "$formattedInteger.${parts[1]}"
        } else {
            formattedInteger
        }
    }

    /**
     * Goes through Double.toString and BigDecimal, so exponent forms expand. For example, 1.0E10
     * becomes "10000000000".
     */
    fun formatDecimal(rawValue: Double, decimals: Int? = null): String =
        rawValue
            .takeIf { !it.isNaN() && !it.isInfinite() }
            ?.toString()
            ?.let { stripTrailingZeros(it, decimals) }
            ?: ""

    /**
     * decimals cuts toward zero, so "2.789" with 2 gives "2.78". Zeros are stripped and the result
     * is printed in plain form, so "100.00" gives "100". Unparsable input is returned as given.
     */
    fun stripTrailingZeros(rawValue: String, decimals: Int? = null): String {
        return try {
            var value = BigDecimal(rawValue)
            if (decimals != null) {
                value = value.setScale(decimals, RoundingMode.DOWN)
            }
            val plain = value
                .stripTrailingZeros()
                .toPlainString()

            if (plain.endsWith(".0")) {
                plain.dropLast(2)
            } else {
                plain
            }
        } catch (_: Exception) {
            rawValue
        }
    }

    /**
     * For example, 1234567.891 with 2 gives "1234567.89", then "1,234,567.89".
     */
    fun formatNullableDouble(rawValue: Double?, decimals: Int? = null): String {
        return rawValue
            ?.takeIf { !it.isNaN() && !it.isInfinite() }
            ?.let { formatDecimal(it, decimals) }
            ?.let { formatWithGrouping(it) }
            ?: ""
    }

    /**
     * Removes commas first, so grouped output such as "1,234.5" parses back to 1234.5. "NaN" and
     * "Infinity" give null.
     */
    fun String.toFiniteDoubleOrNull(): Double? = replace(",", "").toDoubleOrNull()
        ?.takeIf { !it.isNaN() && !it.isInfinite() }

    fun parseDoubleOrNull(input: String?): Double? = input?.toFiniteDoubleOrNull()

    /**
     * Prints in plain form, so 1.0E-5 gives "0.00001".
     */
    fun Double.toPlainStringOrEmpty(): String {
        val value = this
        return when {
            value.isNaN() || value.isInfinite() -> ""
            else -> BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
        }
    }

    /**
     * Counts digits after the point in plain form. For example, 2.50 gives 1, 3.0 gives 0 and
     * 1.0E-5 gives 5.
     */
    fun countDecimalPlaces(value: Double): Int = if (value.isFinite()) {
        BigDecimal(value.toString())
            .stripTrailingZeros()
            .toPlainString()
            .substringAfter('.', "")
            .length
    } else {
        0
    }

    /**
     * Pads to exactly decimals places with grouping, rounding as DecimalFormat does (HALF_EVEN by
     * default). For example, 1234.5 with 2 gives "1,234.50". decimals ≤ 0 gives no fraction.
     */
    fun formatWithDecimals(
        decimals: Int,
        value: Double,
    ): String {
        if (!value.isFinite()) return ""

        val pattern = if (decimals > 0) {
            "#,##0.${"0".repeat(decimals)}"
        } else {
            "#,##0"
        }

        val formatter = DecimalFormat(pattern, usSymbols)
        return formatter.format(value)
    }

    fun formatCompact(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return ""

        // Thresholds use the absolute value, so negatives get suffixes too. For example, 1234
        // gives 1.234, then "1.23K", and 1500000 gives "1.5M". Values below 1000 get no suffix.
        val (normalized, suffix) = when {
            abs(value) >= 1_000_000_000 -> (value / 1_000_000_000) to "B"
            abs(value) >= 1_000_000 -> (value / 1_000_000) to "M"
            abs(value) >= 1_000 -> (value / 1_000) to "K"
            else -> return formatDecimal(value)
        }

        val formatted = decimalFormat.format(normalized)
        return formatted + suffix
    }

    fun formatSignedDouble(value: Double?, decimals: Int?): String =
        value?.takeIf { v ->
            !v.isNaN() && !v.isInfinite()
        }?.let {
            // The sign is taken separately and the absolute value is formatted, so the minus is
            // not doubled. For example, -1234.5 gives "-1,234.5", and 0 gets no sign.
            val sign =
                when {
                    it > 0 -> "+"
                    it < 0 -> "-"
                    else -> ""
                }
            sign + formatWithGrouping(formatDecimal(abs(it), decimals))
        } ?: ""
}
