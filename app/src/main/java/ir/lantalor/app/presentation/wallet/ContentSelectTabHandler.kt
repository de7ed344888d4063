/*
 * Tab callback that stores its Boolean as isPortfolioTab in a copied state, so true selects the
 * portfolio tab.
 */
package ir.lantalor.app.presentation.wallet

internal class ContentSelectTabHandler(
        private val receiver: WalletViewModel
) : ((Boolean) -> Unit), FunctionAdapter {
    override fun invoke(p1: Boolean) {
        receiver.state = receiver.state.copy(isPortfolioTab = p1)
    }

    override fun getFunctionDelegate(): Any = receiver
}
