/*
 * Loads history in two stages: the recent market ids are published first, then a forced market
 * refresh is filtered down to those ids and published.
 */
package ir.lantalor.app.presentation.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadHistory() {
    // If the recent-markets call fails, the function returns without changing the state.
    val recent = recentMarketsUseCase().getOrNull() ?: return
    val historyIds = recent.map { it.id }.toSet()
    withContext(Dispatchers.Main) { applyHistoryIds(this@loadHistory, historyIds) }
    // If the refresh fails, the ids stay published without their market details.
    val markets = marketsUseCase(forceRefresh = true).getOrNull() ?: return
    val historyMarkets = withContext(Dispatchers.IO) { filterHistoryMarkets(markets, historyIds) }
    withContext(Dispatchers.Main) { applyHistoryMarkets(this@loadHistory, historyMarkets) }
}
