/*
 * Holds a currency's id, names, symbol, decimal counts for amounts and prices, and an optional
 * icon URL.
 */
package ir.lantalor.app.presentation.model

data class UiCurrency(
    val id: Long,
    val name: String,
    val nameFa: String,
    val symbol: String,
    val amountDecimal: Int,
    val priceDecimal: Int,
    val iconUrl: String?
)
