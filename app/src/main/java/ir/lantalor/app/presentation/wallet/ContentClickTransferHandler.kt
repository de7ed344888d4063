/*
 * Callback that opens the transfer view by setting its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentClickTransferHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingTransfer = true)
    }

    override fun getFunctionDelegate(): Any = receiver
}
