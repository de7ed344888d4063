/*
 * Flow collector that logs and calls stopPolling for every emitted Boolean.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersWebSocketConnectedCollector(
    private val impl: OrdersRepositoryImpl,
    private val observerName: String,
    private val request: OrdersPageRequest,
    private val stopPolling: () -> Unit,
) : FlowCollector<Boolean> {
    /**
     * The emitted value is never read, so false triggers the same log and stopPolling call as
     * true.
     */
    override suspend fun emit(value: Boolean) {
        impl.logger.debug(
            "[$observerName] OMS websocket connected for ${impl.describeRequest(request)}; stopping polling fallback.",
        )
        stopPolling()
    }
}
