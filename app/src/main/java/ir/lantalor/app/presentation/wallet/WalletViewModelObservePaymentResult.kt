/*
 * Handles each collected payment result on the main dispatcher, for as long as the flow keeps
 * emitting.
 */
package ir.lantalor.app.presentation.wallet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.observePaymentResult() {
    observePaymentResultUseCase().collect {
        withContext(Dispatchers.Main) {
            handlePaymentResult(it)
        }
    }
}
