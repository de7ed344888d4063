/*
 * Callback that hides the petties view by clearing its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ScreenClosePettiesHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingPetties = false)
    }

    override fun getFunctionDelegate(): Any = receiver
}
