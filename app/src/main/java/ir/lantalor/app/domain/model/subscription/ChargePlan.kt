/*
 * Holds one chargeable plan's id, SKU, USDT amount, IRT price and enabled flag.
 */
package ir.lantalor.app.domain.model.subscription

data class ChargePlan(
    val id: Int,
    val sku: String,
    val amountUSDT: Double,
    val priceIRT: Int,
    val isEnabled: Boolean
)
