/*
 * Streams the latest trade price for a market into the view model. Upstream errors go to
 * handleRecentTradePriceError, which clears the price and emits one Unit. Abnormal termination
 * goes to handleRecentTradePriceCompletion. Each price goes to handleRecentTradePrice, which
 * updates state and emits Unit.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.repository.paper.RecentTradePriceObserverSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal suspend fun OrderBookViewModel.collectRecentTradePrice(
    market: String,
    collector: FlowCollector<Unit>
) {
    recentTradePriceUseCase
        .observe(
            market,
            RecentTradePriceObserverSource.DEFAULT
        )
        .catch {
            handleRecentTradePriceError(collector)
        }
        .onCompletion {
            // Since catch sits above this stage, upstream failures arrive here as a null cause.
            handleRecentTradePriceCompletion(it)
        }
        .collect { handleRecentTradePrice(it, collector) }
}
