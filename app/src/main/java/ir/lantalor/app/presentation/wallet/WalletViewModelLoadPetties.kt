package ir.lantalor.app.presentation.wallet

internal suspend fun WalletViewModel.loadPetties() {
    val result = walletPettiesUseCase()
    result.onSuccess {
        // Keeps portfolio wallets whose id is returned; empty when no portfolio is loaded yet.
        setState(
            state.value.copy(
                pettiesLoading = false,
                petties = state.value.portfolio?.wallets?.filter { w -> w.id in it }.orEmpty()
            )
        )
    }
    result.onFailure { setState(state.value.copy(pettiesLoading = false, pettiesFailure = it)) }
}
