/*
 * Screen-level callback that forwards a clicked portfolio item to the view model's subscription
 * click handling, as the content-level handler does.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem

internal class ScreenSubscriptionClickHandler(
        private val receiver: WalletViewModel
) : ((WalletPortfolioItem) -> Unit), FunctionAdapter {
    override fun invoke(p1: WalletPortfolioItem) {
        receiver.onSubscriptionClick(p1)
    }

    override fun getFunctionDelegate(): Any = receiver
}
