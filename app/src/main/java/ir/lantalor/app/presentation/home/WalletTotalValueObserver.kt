/*
 * Pushes each non-null wallet total from the use case's flow into the view model state on the main
 * dispatcher, clearing the wallet error and loading flag together.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.usecase.wallet.ObserveWalletTotalValueUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletTotalValueObserver(
    private val observeWalletTotalValueUseCase: ObserveWalletTotalValueUseCase,
    private val model: HomeViewModel
) {
    suspend fun observe() {
        observeWalletTotalValueUseCase()
            .collect { totalValue ->
                if (totalValue != null) {
                    withContext(Dispatchers.Main) {
                        model.uiState = model.uiState.copy(
                            walletError = null,
                            walletTotalValue = totalValue,
                            isLoadingWallet = false
                        )
                    }
                }
            }
    }
}
