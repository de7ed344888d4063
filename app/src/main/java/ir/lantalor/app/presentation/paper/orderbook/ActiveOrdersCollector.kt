package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.Order
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveOrdersCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: OrderBookViewModel,
) : FlowCollector<List<Order>> {
    override suspend fun emit(value: List<Order>) {
        viewModel.activeOrders = value
        // Stores the list before marking, so markOwnOrders reads the new orders; then ticks
        // downstream.
        viewModel.markOwnOrders()
        collector.emit(Unit)
    }
}
