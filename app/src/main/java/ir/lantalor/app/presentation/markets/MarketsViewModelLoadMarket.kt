/*
 * Fetches markets, sorts them ascending by rank off the main thread, and writes the result or
 * error into the UI state under the mutex.
 */
package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun MarketsViewModel.loadMarket() {
    getMarketsUseCase(true).fold(
        onSuccess = {
            val sorted = withContext(Dispatchers.IO) { it.sortedBy { m -> m.rank } }
            mutex.withLock {
                // Both flags and the error are cleared on success so a previous failure stops
                // showing.
                uiState = uiState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    allItems = sorted,
                    error = null
                )
                // Runs while the lock is still held, so the tab rebuild follows this write before
                // other locked updates.
                updateMarketTabs()
            }
        },
        onFailure = { throwable ->
            mutex.withLock {
                // On failure the earlier allItems stay as they were.
                uiState = uiState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = throwable
                )
            }
        }
    )
}
