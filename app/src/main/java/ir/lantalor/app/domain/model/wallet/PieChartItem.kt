/*
 * One pie chart slice: a symbol's percent share, its amount and value, and decimal counts for
 * each.
 */
package ir.lantalor.app.domain.model.wallet

data class PieChartItem(
    val symbol: String,
    val percent: Float,
    val amount: Double,
    val value: Double,
    val decimalAmount: Int,
    val decimalValue: Int,
    val isOthers: Boolean,
    val isBaseCoin: Boolean,
    val iconUrl: String?,
)
