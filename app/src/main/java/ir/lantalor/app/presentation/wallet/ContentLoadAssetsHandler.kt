/*
 * No-argument callback that asks the wallet view model to load assets.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentLoadAssetsHandler(private val receiver: WalletViewModel) :
        (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.loadAssets()
    }

    override fun getFunctionDelegate(): Any = receiver
}
