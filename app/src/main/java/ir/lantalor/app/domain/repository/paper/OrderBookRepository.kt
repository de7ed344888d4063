/*
 * Streams the order book for a symbol and the last trade price for a market; that price may be
 * null.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.OrderBook
import kotlinx.coroutines.flow.Flow

interface OrderBookRepository {
    fun observeOrderBook(symbol: String): Flow<OrderBook>
    fun observeRecentTradePrice(
        market: String,
        source: RecentTradePriceObserverSource = RecentTradePriceObserverSource.DEFAULT
    ): Flow<Double?>
}
