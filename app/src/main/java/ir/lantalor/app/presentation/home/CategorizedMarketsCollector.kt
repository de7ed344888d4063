/*
 * Turns each market list emitted by a flow into the home screen's categorized lists and history
 * entries, computing them on IO and writing the view model's UI state on Main. History is rebuilt
 * only when historyIds already holds ids at the moment of emission.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.markets.model.MarketList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CategorizedMarketsCollector(private val model: HomeViewModel) : FlowCollector<List<Market>> {
    override suspend fun emit(value: List<Market>) {
        collectMarkets(value)
    }

    private suspend fun collectMarkets(list: List<Market>) {
        // An empty emission leaves the previous lists and history untouched.
        if (list.isEmpty()) {
            return
        }
        val segmentedList = withContext(Dispatchers.IO) { createCategorizedMarkets(list) }
        // Writes go back to Main, and this write also ends the loading state that
        // loadCategorizedBasedMarkets sets.
        withContext(Dispatchers.Main) {
            applyCategorizedMarkets(
                model,
                segmentedList
            )
        }
        if (model.uiState.historyIds.isNotEmpty()) {
            // History markets keep the order of the stored ids; ids without a market are skipped
            val idToMarket = list.associateBy { it.id }
            val list = model.uiState.historyIds.mapNotNull { idToMarket[it] }.map { market ->
                market.toUiMarket()
            }
            withContext(Dispatchers.Main) { applyHistoryMarkets(model, list) }
        }
    }


}

/**
 * Unlike loadCategorizedBasedMarkets, leaves categorizedTradingMarketsError as it was.
 */
private fun applyCategorizedMarkets(model: HomeViewModel, categorizedMarkets: List<MarketList>) {
    model.uiState = model.uiState.copy(
        isLoadingCategorizedTradingMarkets = false,
        categorizedTradingMarketLists = categorizedMarkets,
    )
}
