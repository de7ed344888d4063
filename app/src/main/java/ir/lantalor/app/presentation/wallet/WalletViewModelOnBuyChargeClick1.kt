/*
 * Calls destroyPayment before emitting the subscription navigation effect with no arguments, so
 * teardown always runs first.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.navigateToSubscriptionAfterDestroy() {
    destroyPayment()
    _effects.emit(Effect.NavigateToSubscription())
}
