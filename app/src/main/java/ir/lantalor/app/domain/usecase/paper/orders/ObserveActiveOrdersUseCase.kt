/*
 * Turns the repository's active-order stream for one market into a stream of price, base amount
 * and side entries. Each emitted page is mapped in full, and an analytics event is logged whenever
 * that page points to a further one.
 */
package ir.lantalor.app.domain.usecase.paper.orders

import androidx.core.os.bundleOf
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.paper.ActiveUserOrder
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Observes the active orders of a single market.
 */
class ObserveActiveOrdersUseCase @Inject constructor(
    private val repository: OrdersRepository,
) {
    /**
     * Only the results of each emitted page are mapped, so orders on later pages never reach the
     * returned list. The market string is passed as the symbol unchanged.
     */
    operator fun invoke(market: String): Flow<List<ActiveUserOrder>> {
        return repository.observeActiveOrders(
            symbol = market,
        ).map { result ->
            result.results.map { order: UserOrder ->
                ActiveUserOrder(order.price, order.baseAmount, order.side)
            }.also {
                // A further page means not every active order fits into one page
                if (result.next != null) {
                    // This runs on every emission that carries a next page, so it can log again
                    // each time the stream emits.
                    Analytics.logSuffixedEvent(
                        name = "market_active_order",
                        suffix = "exceeds_page_size",
                        args = bundleOf("market" to market),
                    )
                }
            }
        }
    }
}
