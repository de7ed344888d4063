/*
 * Copies the login flag into UI state. On logout it also drops the cached active orders and
 * re-runs own-order marking.
 */
package ir.lantalor.app.presentation.paper.orderbook

import kotlinx.coroutines.flow.update

internal fun OrderBookViewModel.handleSessionState(
    isLoggedIn: Boolean
) {
    _uiState.update { current ->
        current.copy(
            isLoggedIn = isLoggedIn
        )
    }

    // Active orders are cleared so that markOwnOrders has nothing to highlight after logout.
    if (!isLoggedIn) {
        activeOrders = emptyList()
        markOwnOrders()
    }
}
