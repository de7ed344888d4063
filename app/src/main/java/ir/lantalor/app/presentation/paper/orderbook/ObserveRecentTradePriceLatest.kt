/*
 * Marks orders as loaded, then forwards each Unit produced by the recent-price collection into the
 * caller's collector.
 */
package ir.lantalor.app.presentation.paper.orderbook

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun OrderBookViewModel.observeRecentTradePriceLatest(
    market: String,
    collector: FlowCollector<Unit>
) {
    hasLoadedOrders = true

    collector.emitAll(
        flow {
            // Here this is the flow builder's collector, so each handler emit passes through to
            // the outer collector.
            collectRecentTradePrice(market, this)
        }
    )
}
