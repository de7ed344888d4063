/*
 * Passes a market code to the trade repository and returns its stream of recent-trade lists
 * unchanged.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.RecentTrade
import ir.lantalor.app.domain.repository.paper.RecentTradeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveRecentTradesUseCase @Inject constructor(
    val recentTradeRepository: RecentTradeRepository,
) {
    /**
     * The market string goes through without checks; flow errors reach the collector uncaught.
     */
    operator fun invoke(market: String): Flow<List<RecentTrade>> = recentTradeRepository.observeRecentTrades(market)
}
