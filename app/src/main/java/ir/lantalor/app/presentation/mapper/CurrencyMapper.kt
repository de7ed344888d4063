/*
 * Turns a coin symbol into its USDT market code, leaving USDT itself unchanged.
 */
package ir.lantalor.app.presentation.mapper

fun String.toMarketCode(): String {
    return if (this.equals(other = "USDT", ignoreCase = true)) "USDT"
    else this.uppercase() + "_" + "USDT".uppercase()
}
