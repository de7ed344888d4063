package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.sync.withLock

class MarketsInitializeAction(
    private val viewModel: MarketsViewModel,
    private val selectedCurrencyLayer: Int?
) {

    /**
     * A tab is picked only while none is selected, and markets load only while allItems is empty.
     */
    suspend operator fun invoke() {
        if (viewModel.uiState.value.selectedTradingMarketTab == null) {
            if (viewModel.uiState.value.allItems.isEmpty()) {
                // Tabs with no groups are built under the shared mutex.
                viewModel.mutex.withLock {
                    viewModel.setUiState {
                        val marketTabs = MarketsViewModel.createMarketTabs(
                            initialIsLoggedIn = viewModel.isLoggedIn(),
                            isLoggedIn = viewModel.uiState.value.isLoggedIn,
                            groups = emptyList()
                        )
                        copy(tradingMarketLists = marketTabs)
                    }
                }
            }
            viewModel.setUiState {
                // Falls back to the last tab when no layer is given or none matches; last() throws
                // if tradingMarketLists is empty.
                val initialSelectedTabId = selectedCurrencyLayer?.let { layer ->
                    tradingMarketLists.firstOrNull {
                        it.layer?.value == layer
                    }?.id
                } ?: tradingMarketLists.last().id
                copy(selectedTradingMarketTab = initialSelectedTabId)
            }
        }
        if (viewModel.uiState.value.allItems.isEmpty()) viewModel.loadMarket()
    }

}
