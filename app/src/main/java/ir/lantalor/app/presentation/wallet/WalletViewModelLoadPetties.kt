/*
 * Keeps the portfolio wallets whose ids are in the fetched petty set. With no portfolio loaded,
 * the list stays empty.
 */
package ir.lantalor.app.presentation.wallet

internal suspend fun WalletViewModel.loadPetties() {
    val result = walletPettiesUseCase()
    result.onSuccess {
        state =
            state.copy(
                isLoadingPetties = false,
                petties = state.portfolio?.wallets?.filter { w -> w.id in it }.orEmpty()
            )
    }
    result.onFailure { state = state.copy(isLoadingPetties = false, pettiesError = it) }
}
