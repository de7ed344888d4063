/*
 * Turns a store payment outcome into wallet state or a result-screen effect. A cancel, or a
 * failure without beginFlow, only ends buying in state. A success, or a failure with beginFlow,
 * navigates and then calls destroyPayment.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect
import ir.lantalor.store.api.StorePaymentResult

internal suspend fun WalletViewModel.handlePaymentResult(result: StorePaymentResult){
    when (result) {
        StorePaymentResult.Canceled -> {
            // Cancel also clears chargePaymentError, so no stale message stays shown.
            state = state.copy(isBuying = false, chargePaymentError = null)
        }

        is StorePaymentResult.Failed -> {
            if (result.beginFlow) {
                _effects.emit(Effect.NavigateToResultScreen(false))
                destroyPayment()
            } else {
                state = state.copy(isBuying = false, chargePaymentError = result.throwable.message)
            }
        }

        is StorePaymentResult.Succeed -> {
            _effects.emit(Effect.NavigateToResultScreen(true))
            destroyPayment()
        }
    }
}
