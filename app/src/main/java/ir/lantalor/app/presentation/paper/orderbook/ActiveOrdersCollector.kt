/*
 * Turns each list of active orders into a Unit signal: the list is stored on the view model and
 * own orders re-marked before downstream is notified.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.ActiveUserOrder
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveOrdersCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: OrderBookViewModel,
) : FlowCollector<List<ActiveUserOrder>> {
    override suspend fun emit(value: List<ActiveUserOrder>) {
        viewModel.activeOrders = value
        viewModel.markOwnOrders()
        collector.emit(Unit)
    }
}
