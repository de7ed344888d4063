/*
 * Carries the fields of an order request, with prices and amounts kept as nullable strings rather
 * than numbers.
 */
package ir.lantalor.app.domain.model.paper

data class MakeOrder(
    val exchange: Int,
    val market: Int,
    val orderSide: OrderSide,
    val orderType: OrderType,
    val price: String?,
    val stopPrice: String?,
    val takeProfitPrice: String?,
    val baseAmount: String?,
    val quoteAmount: String?
)
