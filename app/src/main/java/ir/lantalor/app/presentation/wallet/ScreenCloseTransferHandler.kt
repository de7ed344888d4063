/*
 * Callback that hides the transfer view by clearing its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenCloseTransferHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingTransfer = false)
    }

    override fun getFunctionDelegate(): Any = receiver
}
