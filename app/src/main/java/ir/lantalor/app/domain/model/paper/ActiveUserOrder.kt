/*
 * Holds an order's price, amount and side, with no identity or status fields.
 */
package ir.lantalor.app.domain.model.paper

data class ActiveUserOrder(
    val price: Double,
    val amount: Double,
    val orderSide: OrderSide
)
