/*
 * Streams the list of recent trades for one symbol as a Flow.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.RecentTrade
import kotlinx.coroutines.flow.Flow

interface RecentTradeRepository {
    fun observeRecentTrades(symbol: String): Flow<List<RecentTrade>>
}
