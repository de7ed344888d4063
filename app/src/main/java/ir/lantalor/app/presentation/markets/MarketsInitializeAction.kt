/*
 * Prepares the markets screen when it is opened. If no tab is selected, it builds empty market
 * tabs when no items are loaded yet and then picks the initial tab. Finally, it starts loading
 * markets if the item list is still empty.
 */
package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.sync.withLock

class MarketsInitializeAction(
    private val viewModel: MarketsViewModel,
    private val selectedCurrencyLayer: Int?
) {

    suspend operator fun invoke() {
        if (viewModel.uiState.selectedTradingMarketTab == null) {
            if (viewModel.uiState.allItems.isEmpty()) {
                viewModel.mutex.withLock {
                    viewModel.uiState = viewModel.uiState.run {
                        val marketTabs = MarketsViewModel.createMarketTabs(
                            isLoggedIn = viewModel.isLoggedIn,
                            showBookmarks = viewModel.uiState.isLoggedIn,
                            markets = emptyList()
                        )
                        copy(tradingMarketLists = marketTabs)
                    }
                }
            }
            viewModel.uiState = viewModel.uiState.run {
                // Picks the first tab whose layer value equals selectedCurrencyLayer. If the layer
                // is null or no tab matches, it falls back to the last tab, and last() throws if
                // there are no tabs.
                val initialSelectedTabId = selectedCurrencyLayer?.let { layer ->
                    tradingMarketLists.firstOrNull {
                        it.layer?.value == layer
                    }?.id
                } ?: tradingMarketLists.last().id
                copy(selectedTradingMarketTab = initialSelectedTabId)
            }
        }
        if (viewModel.uiState.allItems.isEmpty()) viewModel.loadMarket()
    }

}
