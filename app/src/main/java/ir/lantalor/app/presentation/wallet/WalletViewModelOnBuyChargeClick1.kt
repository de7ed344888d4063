package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

/**
 * destroyPayment finishes before the effect is emitted, so collectors navigate afterwards.
 */
private suspend fun WalletViewModel.navigateToSubscriptionAfterDestroy() {
    destroyPayment()
    effects.emit(Effect.NavigateToSubscription())
}
