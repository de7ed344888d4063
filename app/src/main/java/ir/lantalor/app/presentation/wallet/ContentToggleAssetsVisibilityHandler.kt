/*
 * Toggles asset visibility by asking the use case to store the inverse of the current state flag,
 * without changing state here.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentToggleAssetsVisibilityHandler(
        private val receiver: WalletViewModel
) : (() -> Unit), FunctionAdapter {
    override fun invoke() {
        receiver.updateVisibilityUseCase.setAssetsVisible(!receiver.state.isAssetsVisible)
    }

    override fun getFunctionDelegate(): Any = receiver
}
