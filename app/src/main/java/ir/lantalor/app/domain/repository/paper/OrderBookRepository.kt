package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.OrderBook
import kotlinx.coroutines.flow.Flow

interface OrderBookRepository {
    /**
     * source defaults to DEFAULT, so callers pass WALLET only when they need it.
     */
    fun observeOrderBook(
        symbol: String,
        source: RecentTradePriceObserverSource = RecentTradePriceObserverSource.DEFAULT
    ): Flow<OrderBook>
    fun observeTrades(
        symbol: String,
        source: RecentTradePriceObserverSource = RecentTradePriceObserverSource.DEFAULT
    ): Flow<Double?>
}
