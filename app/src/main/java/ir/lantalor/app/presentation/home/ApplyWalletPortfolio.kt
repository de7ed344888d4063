/*
 * Writes a loaded wallet portfolio's total into the home state and clears the wallet loading flag.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.model.wallet.WalletPortfolio

internal fun HomeViewModel.applyWalletPortfolio(wallet: WalletPortfolio) {
    // A non-positive total keeps the last known value.
    val updatedTotal = if (wallet.totalValue > 0) {
        wallet.totalValue
    } else {
        // With no earlier total, the state gets 0.0 instead of null.
        uiState.walletTotalValue ?: 0.0
    }
    uiState = uiState.copy(
        isLoadingWallet = false,
        walletTotalValue = updatedTotal,
    )
}
