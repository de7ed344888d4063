/*
 * Resets the home state to an empty markets and wallet total view in one assignment.
 */
package ir.lantalor.app.presentation.home

class MarketsClearUpdate(
    private val model: HomeViewModel,
    private val isLoading: Boolean
) {
    /**
     * Runs no suspending work itself and does not switch dispatcher, so callers pick the thread;
     * isLoading true shows the emptied markets as loading.
     */
    suspend fun run() {
        // Resets the market and wallet parts of the state
        model.uiState = model.uiState.copy(
            recentMarkets = emptySet(),
            isLoadingMarkets = isLoading,
            selectedMarket = null,
            isMarketsExpanded = false,
            marketsError = null,
            marketsQuery = null,
            walletTotalValueError = null,
            walletTotalValue = null,
            isLoadingWalletTotalValue = false,
            tradingMarkets = emptyList()
        )
    }
}
