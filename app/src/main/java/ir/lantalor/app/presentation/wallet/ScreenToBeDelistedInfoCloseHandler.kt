/*
 * Dismisses the to-be-delisted info by setting its nullable state field to null in a copied state.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenToBeDelistedInfoCloseHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingToBeDelisted = null)
    }

    override fun getFunctionDelegate(): Any = receiver
}
