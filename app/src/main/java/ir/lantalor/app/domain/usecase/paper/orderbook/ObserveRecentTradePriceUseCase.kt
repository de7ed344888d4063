/*
 * Passes a market and an observer source straight to the order book repository and returns its
 * flow of recent trade prices, which can emit null.
 */
package ir.lantalor.app.domain.usecase.paper.orderbook

import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import ir.lantalor.app.domain.repository.paper.RecentTradePriceObserverSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveRecentTradePriceUseCase @Inject constructor(
    private val orderBookRepository: OrderBookRepository
) {
    /**
     * The source falls back to DEFAULT when a caller leaves it out.
     */
    fun observe(
        market: String,
        source: RecentTradePriceObserverSource = RecentTradePriceObserverSource.DEFAULT,
    ): Flow<Double?> = orderBookRepository.observeRecentTradePrice(market, source)
}
