/*
 * One price alert on a market, with its targetPrice and a nullable triggeredAt time.
 */
package ir.lantalor.app.domain.model.paper

data class PriceAlert(
    val id: Int,
    val exchange: Int,
    val market: Int,
    val marketCode: String,
    val targetPrice: Double,
    val isEnabled: Boolean,
    val triggeredAt: String?,
    val createdAt: String,
    val updatedAt: String
)
