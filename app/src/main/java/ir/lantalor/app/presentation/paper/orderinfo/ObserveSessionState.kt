/*
 * Collects the login state and refreshes the current market's data on each change, first resetting
 * the order state when the user logs out.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.presentation.model.UiMarket

internal suspend fun OrderInfoViewModel.observeSessionState() {
    sessionManager.loggedInState.collect { loggedIn ->
        updateState(uiState.copy(isLoggedIn = loggedIn))
        if (!loggedIn) {
            requestCounter++
            clearOrderErrors()
            // On logout, the view model clears errors, returns to the buy side and recomputes the
            // confirm button before any refresh.
            isSellSide = false
            updateState(
                uiState.copy(
                    hasConnectionError = false,
                )
            )
            updateConfirmEnabled()
            // No refresh runs while no market is selected.
            if (uiState.currentMarket != UiMarket.Empty) {
                launchMarketPairDataRefresh()
            }
            return@collect
        }
        // Reload market data for the logged-in user.
        if (uiState.currentMarket != UiMarket.Empty) {
            launchMarketPairDataRefresh()
        }
    }
}
