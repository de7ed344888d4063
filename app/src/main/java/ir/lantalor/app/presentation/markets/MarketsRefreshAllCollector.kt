/*
 * Reacts to login-state changes by storing the flag in UI state on the main thread and rebuilding
 * the tabs under the model's mutex; a logged-in value also triggers data refreshes.
 */
package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MarketsRefreshAllCollector(
    private val model: MarketsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(loggedIn: Boolean) {
        withContext(Dispatchers.Main) {
            model.uiState = model.uiState.copy(isLoggedIn = loggedIn)
            model.mutex.withLock {
                if (loggedIn) model.updateMarketTabs()
                else {
                    // Logout clears the active subscription and removes the bookmark tab before
                    // the tabs are rebuilt.
                    model.uiState = model.uiState.copy(
                        activeSubscription = null
                    )
                    model.removeBookmarkTab()
                    model.updateMarketTabs()
                }
            }
        }
        if (!loggedIn) return
        // These refreshes run only after the main-thread block and the lock have been left.
        model.refreshSubscriptionPlansUseCase()
        model.refreshActiveSubscriptionUseCase()
        model.refreshBookmarksUseCase()
    }
}
