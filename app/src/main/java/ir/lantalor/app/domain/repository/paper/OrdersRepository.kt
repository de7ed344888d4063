package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    fun observeOrders(): Flow<*>
    fun observeOrdersBySymbol(symbol: String): Flow<*>
    /**
     * Observing and loading a page both take an OrdersPageRequest, so the same request selects
     * both.
     */
    fun observeOrdersPage(request: OrdersPageRequest): Flow<*>
    suspend fun fetchOrders(): Any?
    suspend fun loadOrdersPage(request: OrdersPageRequest): Any?
}
