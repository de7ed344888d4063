/*
 * Forwards a clicked portfolio item to the view model's subscription click handling, the same
 * method ScreenSubscriptionClickHandler calls.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem

internal class ContentSubscriptionClickHandler(
        private val receiver: WalletViewModel
) : ((WalletPortfolioItem) -> Unit), FunctionAdapter {
    override fun invoke(p1: WalletPortfolioItem) {
        receiver.onSubscriptionClick(p1)
    }

    override fun getFunctionDelegate(): Any = receiver
}
