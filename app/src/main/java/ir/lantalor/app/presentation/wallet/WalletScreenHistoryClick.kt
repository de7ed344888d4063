/*
 * Wraps WalletViewModel.onHistoryClick as a one-argument function; each invoke launches a
 * coroutine that hands the view model and transaction string to handleHistoryClick.
 */
package ir.lantalor.app.presentation.wallet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WalletScreenHistoryClick(viewModel: Any?) :
    FunctionReferenceImpl(
        1,
        viewModel,
        WalletViewModel::class.java,
        "onHistoryClick",
        "onHistoryClick(Ljava/lang/String;)V",
        0
    ), Function1<String, Unit> {
    override fun invoke(transaction: String) {
        // The bound receiver must be a WalletViewModel, or this cast throws.
        val viewModel = this.receiver as WalletViewModel
        viewModel.viewModelScope.launch {
            handleHistoryClick(viewModel, transaction)
        }
    }
}
