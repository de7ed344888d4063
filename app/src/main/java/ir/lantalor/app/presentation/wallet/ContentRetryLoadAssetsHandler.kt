/*
 * Retry callback that reloads assets through the same view model call that
 * ContentLoadAssetsHandler uses.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentRetryLoadAssetsHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.loadAssets()
    }

    override fun getFunctionDelegate(): Any = receiver
}
