/*
 * Sets only the categorized trading markets loading flag, keeping the rest of the state.
 */
package ir.lantalor.app.presentation.home

class MarketsLoadingUpdate(
    private val model: HomeViewModel,
    private val isLoading: Boolean
) {
    suspend fun run() {
        model.uiState = model.uiState.copy(isLoadingCategorizedTradingMarkets = isLoading)
    }
}
