/*
 * Mirrors the session's login flag into screen state on every change. Logging out clears
 * tradable-only filtering and subscription plans, and logging in reloads plans, subscription,
 * bookmarks and price alerts.
 */
package ir.lantalor.app.presentation.paper.markets

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun MarketsViewModel.observeSessionStateBlock() {
    // collectLatest cancels an unfinished reload when the login state flips again.
    sessionManager.isLoggedIn.collectLatest { isLoggedIn ->
    mutableState.update { it.copy(isLoggedIn = isLoggedIn) }
    updateSelectedTab(anticipateTabChange = false)
    if (!isLoggedIn) {
    mutableState.update { state ->
    state.copy(
    showOnlyTradableMarkets = false,
    stateData = state.stateData.copy(subscriptionPlans = null),
    )
    }
    refreshMarketStates()
    } else {
    refreshSubscriptionPlansUseCase()
    refreshActiveSubscriptionUseCase()
    refreshBookmarksUseCase()
    getPriceAlertsUseCase()
    }
    }
}
