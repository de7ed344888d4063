/*
 * Stores loaded markets in uiState and clears the loading flag and error in the same copy, so no
 * in-between state is published.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.presentation.markets.model.MarketList

fun updateMarkets(
    model: HomeViewModel,
    markets: List<MarketList>
) {
    model.uiState = model.uiState.copy(
        categorizedTradingMarketLists = markets,
        isLoadingCategorizedTradingMarkets = false,
        categorizedTradingMarketsError = null,
    )
}
