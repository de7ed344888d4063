/*
 * Replaces the history ids that the collector reads on its next emission.
 */
package ir.lantalor.app.presentation.home

fun applyHistoryIds(model: HomeViewModel, historyIds: Set<Int>) {
    model.uiState = model.uiState.copy(historyIds = historyIds)
}
