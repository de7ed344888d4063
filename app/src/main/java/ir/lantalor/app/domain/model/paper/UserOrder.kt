/*
 * Holds one order's market, amounts, prices, state, side and timestamps; stop, take-profit, fill
 * and cancel values may be null.
 */
package ir.lantalor.app.domain.model.paper

data class UserOrder(
    val id: Int,
    val market: Int,
    val marketCode: String,
    val type: OrderType,
    val baseAmount: Double,
    val quoteAmount: Double,
    val price: Double,
    val stopPrice: Double?,
    val takeProfitPrice: Double?,
    val serviceType: String,
    val state: UserOrderState,
    val side: OrderSide,
    val createdAt: String,
    val filledAt: String?,
    val cancelledAt: String?
) {
    /**
     * Joins id and the type's apiValue with a colon, so orders sharing an id but differing in type
     * get distinct keys.
     */
    fun toKey(): String = "$id:${type.apiValue}"
}
