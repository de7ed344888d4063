/*
 * Formats a whole amount as grouped Toman text, with special Persian wording for zero and negative
 * amounts.
 */
package ir.lantalor.app.utils

fun formatToman(amount: Int): String {
    if (amount == 0) return "رایگان"
    // The amount is widened to Long before abs, so Int.MIN_VALUE does not overflow back to a
    // negative.
    val absolute = kotlin.math.abs(amount.toLong())
    val formatted = String.format("%,d تومان", absolute)
    return if (amount < 0) "منفی $formatted" else formatted
}
