/*
 * Fetches the portfolio, stores its mapped form and warns when the data is partial or a wallet is
 * to be delisted. It then chains into loading petties. On failure it only records the error.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.loadAssets() {
    val portfolio = state.portfolio
    // Refresh is forced unless high-load mode is on and the current portfolio lacks full data. For
    // example, high-load mode with no portfolio yet gives false.
    val result = walletPortfolioUseCase(
        forceRefresh = portfolio?.containsAllData == true ||
                !remoteConfigUseCase().value.highLoadMode
    )
    result.onSuccess {
        state =
            state.copy(
                isLoadingAssets = false,
                portfolio = mapPortfolio(it)
            )
        if (it.containsAllData && it.containsAllPrices) {
            if (it.wallets.any { it.toBeDelisted }) {
                _effects.emit(Effect.NotifyToBeDelisted)
            }
        } else {
            // Only basic data came back; tell the user why the rest is hidden
            _effects.emit(
                Effect.ShowMessage(
                    "به دلیل حجم ترافیک بالا و حفظ سرعت، " +
                            "نمایش برخی داده‌ها موقتاً غیر فعال شده" +
                            " و تنها اطلاعات پایه نمایش داده می‌شود.",
                    SnackBarType.Default
                )
            )
        }
        // Petties are filtered from state.portfolio, so this must run after the state update
        // above.
        loadPetties()
    }.onFailure {
        state = state.copy(isLoadingAssets = false, assetsError = it)
    }
}
