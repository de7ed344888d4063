/*
 * Refreshes the wallet through the use case, then passes a success to applyWalletPortfolio or a
 * failure to applyWalletError on the main thread.
 */
package ir.lantalor.app.presentation.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadWallet() {
    // The spinner shows only when no usable total exists; if 1500.0 is already known, the refresh
    // runs silently.
    uiState = uiState.copy(
        isLoadingWallet = uiState.walletTotalValue == null || uiState.walletTotalValue == 0.0,
        walletError = null,
    )
    val result = walletPortfolioUseCase(forceRefresh = false)
    if (result.isSuccess) {
        withContext(Dispatchers.Main) { applyWalletPortfolio(result.getOrThrow()) }
    }
    result.onFailure { error ->
        withContext(Dispatchers.Main) {
            applyWalletError(error)
        }
    }
}
