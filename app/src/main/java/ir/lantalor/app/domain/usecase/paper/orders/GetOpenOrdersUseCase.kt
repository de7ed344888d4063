/*
 * Loads one page of open orders for a query and returns it wrapped in a Result rather than
 * throwing.
 */
package ir.lantalor.app.domain.usecase.paper.orders

import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OpenOrdersQuery
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject

class GetOpenOrdersUseCase @Inject constructor(
    private val repository: OrdersRepository
) {
    suspend operator fun invoke(query: OpenOrdersQuery): Result<PaginatedList<UserOrder>> {
        // The query becomes a page request for the repository, and runCatching turns any exception
        // from that load into a failed Result.
        return runCatching { repository.loadOrdersPage(query.toPageRequest()) }
    }
}
