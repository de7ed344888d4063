/*
 * Copies each login-state emission into uiState, clearing orders when logged out and reloading
 * them when logged in.
 */
package ir.lantalor.app.presentation.paper.orders

import kotlinx.coroutines.CoroutineScope

internal suspend fun PaperOrderHistoryViewModel.observeSessionState(scope: CoroutineScope) {
    sessionManager.sessionStateFlow.collect { isLoggedIn ->
        uiState = uiState.copy(isLoggedIn = isLoggedIn)
        if (!isLoggedIn) {
            this.clearOrders()
            return@collect
        }

        // A failed reload goes to showError, so the collector keeps running for later emissions.
        try {
            this.reloadOrders()
        } catch (throwable: Throwable) {
            this.showError(throwable)
        }
    }
}
