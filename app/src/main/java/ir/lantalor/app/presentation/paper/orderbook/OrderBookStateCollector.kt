package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.presentation.model.UiOrderBookItem
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that processes order book state and emits ask and bid items with depth ratios.
 *
 * This collector:
 * - Extracts asks (sell orders) and bids (buy orders) from UI state
 * - Filters orders based on selected filter (Both, Buys Only, Sells Only)
 * - Parses order volumes in various formats (raw, K, M, B)
 * - Accumulates volumes per side
 * - Calculates depth ratios relative to the larger side total
 * - Emits processed order book data to downstream collector
 */
class OrderBookStateCollector(
    private val collector: FlowCollector<Pair<List<UiOrderBookItem>, List<UiOrderBookItem>>>,
    private val viewModel: OrderBookViewModel,
) : FlowCollector<OrderBookViewModel.UiState> {
    override suspend fun emit(value: OrderBookViewModel.UiState) {
        val state = value
        val limit = state.orderLimit
        val asks = state.asks
        val bids = state.bids
        val filter = state.filter

        // Apply filter and determine which orders to display
        // For filtered views, show double the limit
        val (filteredAsks, filteredBids) = when (filter) {
            // take throws IllegalArgumentException on a negative orderLimit, and a zero limit
            // yields empty lists.
            OrderBookViewModel.OrderFilter.BOTH -> asks.take(limit) to bids.take(limit)
            OrderBookViewModel.OrderFilter.SELL -> asks.take(limit * 2) to emptyList<UiOrderBookItem>()
            OrderBookViewModel.OrderFilter.BUY -> emptyList<UiOrderBookItem>() to bids.take(limit * 2)
        }

        // Parse and accumulate volumes for each side
        val accAsks = filteredAsks.parseCumulativeVolumes()
        val accBids = filteredBids.parseCumulativeVolumes()

        // Get total volume for normalization (use max of asks and bids totals)
        val totalAskVolume = accAsks.lastOrNull()?.second ?: BigDecimal.ZERO
        val totalBidVolume = accBids.lastOrNull()?.second ?: BigDecimal.ZERO
        // Both sides divide by the same total so their depth bars share one scale. For example,
        // asks totalling 300 and bids totalling 100 give the last bid a ratio of about 0.333,
        // while the last ask reaches 1.
        val maxTotal = maxOf(totalAskVolume, totalBidVolume)

        // Normalize to depth ratios and emit
        val mappedAsks = accAsks.normalizeVolumes(maxTotal)
        val mappedBids = accBids.normalizeVolumes(maxTotal)

        // Emits on every state, even when both lists are empty.
        collector.emit(mappedAsks to mappedBids)
    }
}
