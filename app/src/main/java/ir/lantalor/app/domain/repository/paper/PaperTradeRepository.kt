/*
 * Declares paper-trading order actions: placing an order and cancelling one or all active orders.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.MakeOrder

interface PaperTradeRepository {
    suspend fun cancelAllActiveOrders()
    suspend fun placeOrder(order: MakeOrder)
    suspend fun cancelOrder(orderId: Int)
}
