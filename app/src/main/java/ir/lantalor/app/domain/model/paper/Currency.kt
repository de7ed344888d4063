/*
 * Describes a currency by its id, names, symbol, two decimal counts and an optional icon URL.
 */
package ir.lantalor.app.domain.model.paper

data class Currency(
    val id: Long,
    val name: String,
    val nameFa: String,
    val symbol: String,
    val amountDecimal: Int,
    val priceDecimal: Int,
    val iconUrl: String? = null
)
