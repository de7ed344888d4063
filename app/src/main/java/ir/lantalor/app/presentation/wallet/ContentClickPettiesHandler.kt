/*
 * Callback that opens the petties view by setting its flag in a copied view model state.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentClickPettiesHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.state = receiver.state.copy(isShowingPetties = true)
    }

    override fun getFunctionDelegate(): Any = receiver
}
