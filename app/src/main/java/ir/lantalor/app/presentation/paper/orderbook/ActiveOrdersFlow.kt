/*
 * Exposes a flow of active-order lists as a Flow<Unit>, where each upstream list reaches
 * downstream as one Unit only after the view model absorbs it.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.ActiveUserOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveOrdersFlow(
    private val flow: Flow<List<ActiveUserOrder>>,
    private val viewModel: OrderBookViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ActiveOrdersCollector(collector, viewModel))
    }
}
