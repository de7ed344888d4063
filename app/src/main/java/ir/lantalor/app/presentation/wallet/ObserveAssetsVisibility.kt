/*
 * Copies each asset-visibility value from the use case's flow into the view model state.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeAssetsVisibility(useCase: ObserveAssetsVisibilityUseCase, model: WalletViewModel) {
    // collect suspends the caller until the flow completes, and each state write runs on the main
    // dispatcher.
    useCase().collect { visibility ->
        withContext(Dispatchers.Main) {
            model.state =
                model.state.copy(isAssetsVisible = visibility)
        }
    }
}
