/*
 * Stores newly built market tabs in the UI state, ends loading, and refreshes the selected market
 * only when its id still matches.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.UiMarket

internal suspend fun MarketsViewModel.applyMarketTabs(
    tabs: List<MarketList>,
    currentSelectedUiMarket: UiMarket?,
) {
    val currentState = uiState
    val currentId = currentState.selectedMarket?.id
    val newId = currentSelectedUiMarket?.id
    // Example: selected id 5 and new id 5 puts in the rebuilt market, while selected 5 and new
    // null keeps the old selection.
    uiState = currentState.copy(
        isLoading = false,
        tradingMarketLists = tabs,
        selectedMarket = if (currentId == newId) currentSelectedUiMarket else uiState.selectedMarket,
    )
}
