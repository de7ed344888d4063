/*
 * Receives sets of bookmarked market ids, stores them in the view model's UI state on the main
 * thread, then rebuilds the market tabs under the model's mutex.
 */
package ir.lantalor.app.presentation.markets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MarketsBookmarkCollector(
    private val model: MarketsViewModel
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        withContext(Dispatchers.Main) {
            model.uiState = model.uiState.copy(bookmarkedIds = value)
            model.mutex.withLock { model.updateMarketTabs() }
        }
    }
}
