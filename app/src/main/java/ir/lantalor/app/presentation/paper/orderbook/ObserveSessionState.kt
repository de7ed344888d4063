/*
 * Suspends indefinitely, applying each login-state value from sessionManager as it arrives.
 */
package ir.lantalor.app.presentation.paper.orderbook

internal suspend fun OrderBookViewModel.observeSessionState() {
    sessionManager.isLoggedIn.collect { isLoggedIn ->
        handleSessionState(isLoggedIn)
    }
}
