package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.presentation.model.UiOrderBookItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [OrderBookViewModel.UiState] updates to pairs of ask and bid items carrying their depth ratios.
 *
 * Collection is delegated upstream through [OrderBookStateCollector].
 */
class OrderBookMappedFlow(
    private val upstream: Flow<OrderBookViewModel.UiState>,
    private val viewModel: OrderBookViewModel,
) : Flow<Pair<List<UiOrderBookItem>, List<UiOrderBookItem>>> {

    /**
     * Each collect call wraps the downstream collector in a new OrderBookStateCollector, so
     * separate collectors share no per-collection state and each one collects upstream on its own.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<UiOrderBookItem>, List<UiOrderBookItem>>>) {
        upstream.collect(
            OrderBookStateCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
