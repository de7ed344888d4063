/*
 * Wraps the wallet view model as a no-argument callback that forwards each call to its back-button
 * handler.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentBackButtonPressedHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.onBackButtonPressed()
    }

    override fun getFunctionDelegate(): Any = receiver
}
