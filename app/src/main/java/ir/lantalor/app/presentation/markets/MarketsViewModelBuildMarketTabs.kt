/*
 * Builds market tabs from the current UI state. Each market is mapped with its bookmark flag and
 * subscription access, and the fresh copy of the selected market is returned alongside the tabs.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.withSubscriptionMarketAccess

internal suspend fun MarketsViewModel.buildMarketTabs(): Pair<List<MarketList>, UiMarket?> {
    val state = uiState
    val allUiMarkets = state.allItems.map {
        val uiMarket = it.toUiMarket(
            state.bookmarkedIds.contains(it.id),
        )
        // The active subscription is passed only when the state says logged in; otherwise access
        // is computed against null.
        uiMarket.withSubscriptionMarketAccess(
            activeSubscription = state.activeSubscription.takeIf { state.isLoggedIn },
            subscriptionPlans = state.subscriptionPlans,
        )
    }
    // Yields null when nothing is selected or the selected id no longer appears in allItems.
    val currentSelectedUiMarket = state.selectedMarket?.let { currentSelected ->
        allUiMarkets.firstOrNull { it.id == currentSelected.id }
    }
    // The bookmarks tab is requested only when the state reports a logged-in user.
    val tabs = MarketsViewModel.createMarketTabs(
        isLoggedIn = isLoggedIn,
        showBookmarks = state.isLoggedIn,
        markets = allUiMarkets,
    )
    return tabs to currentSelectedUiMarket
}
