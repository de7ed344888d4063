package ir.lantalor.app.presentation.markets

import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.sync.withLock

// Puts the sorted markets into the UI state under the view model's lock, then refreshes the tabs.
internal class UpdateMarketsAction(
    private val model: MarketsViewModel,
    private val sorted: List<Market>
) {
    /**
     * A failure comes back as a failed Result instead of being thrown to the caller.
     */
    suspend operator fun invoke() = runCatching {
        // Reading, copying and writing the state under the mutex keeps another holder of that lock
        // from overwriting this list in between.
        model.mutex.withLock {
            model.uiState =
                model.uiState.copy(
                    allItems = sorted
                )
            // Runs before the lock is released, so the tabs are rebuilt from the list just stored.
            model.updateMarketTabs()
        }
    }
}
