package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.MakeOrder

interface PaperTradeRepository {
    /**
     * Every operation suspends and returns Any?, so callers must know each result's shape.
     */
    suspend fun cancelAllActiveOrders()
    suspend fun placeOrder(order: MakeOrder)
    suspend fun cancelOrder(orderId: Int)
}
