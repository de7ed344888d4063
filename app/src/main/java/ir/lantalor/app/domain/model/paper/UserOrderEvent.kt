/*
 * Pairs an order with the kind of event that happened to it.
 */
package ir.lantalor.app.domain.model.paper

data class UserOrderEvent(
    val type: UserOrderEventType,
    val order: UserOrder
)
