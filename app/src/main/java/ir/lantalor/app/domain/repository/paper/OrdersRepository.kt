/*
 * Declares access to the user's orders: a stream of order events, active orders per symbol,
 * paginated order pages that can be observed or loaded, and recent markets.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.data.remote.dto.paper.RecentOrderResponse
import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.model.paper.UserOrderEvent
import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    fun observeOrderEvents(): Flow<UserOrderEvent>
    fun observeActiveOrders(symbol: String): Flow<PaginatedList<UserOrder>>
    /**
     * Observing and loading a page both take an OrdersPageRequest, so the same request selects
     * both.
     */
    fun observeOrdersPage(request: OrdersPageRequest): Flow<PaginatedList<UserOrder>>
    /**
     * Returns the data-layer RecentOrderResponse directly, unlike the other methods, which return
     * domain models.
     */
    suspend fun getRecentMarkets(): List<RecentOrderResponse>
    suspend fun loadOrdersPage(request: OrdersPageRequest): PaginatedList<UserOrder>
}
