package ir.lantalor.app.presentation.home

/**
 * A stored zero counts as known, so its error stays hidden.
 */
internal fun HomeViewModel.applyWalletError(error: Throwable) {
    // The error is only shown while no total is known yet.
    uiState = uiState.copy(
        isLoadingWallet = false,
        walletError = if (uiState.walletTotalValue == null) error else null,
    )
}
