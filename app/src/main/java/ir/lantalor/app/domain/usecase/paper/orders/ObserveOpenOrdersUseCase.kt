package ir.lantalor.app.domain.usecase.paper.orders

import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveOpenOrdersUseCase @Inject constructor(
    private val repository: OrdersRepository
) {
    /**
     * The market defaults to null and is passed through unchanged; the repository decides what a
     * null market covers.
     */
    operator fun invoke(market: String? = null): Flow<PaginatedList<UserOrder>> {
        return repository.observeOpenOrders(market)
    }
}
