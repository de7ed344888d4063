/*
 * Exposes the repository's order event stream as an injectable, invokable class.
 */
package ir.lantalor.app.domain.usecase.paper.orders

import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject

class ObserveOrderEventsUseCase @Inject constructor(
    private val repository: OrdersRepository
) {
    /**
     * The return type is inferred from observeOrderEvents, so it follows that repository
     * signature.
     */
    operator fun invoke(market: String? = null) = repository.observeOrderEvents()
}
