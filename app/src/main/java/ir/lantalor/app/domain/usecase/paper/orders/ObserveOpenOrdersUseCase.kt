package ir.lantalor.app.domain.usecase.paper.orders

import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OpenOrdersQuery
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveOpenOrdersUseCase @Inject constructor(
    val repository: OrdersRepository
) {
    /**
     * The query's filters become the observed page request; the repository keeps the first page
     * fresh.
     */
    operator fun invoke(query: OpenOrdersQuery): Flow<PaginatedList<UserOrder>> {
        return repository.observeOrdersPage(query.toPageRequest())
    }
}
