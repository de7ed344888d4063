/*
 * Replaces the portfolio in state with mapPortfolio's result, keeping every other state field
 * through copy.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolio

private fun WalletViewModel.showPortfolio(portfolio: WalletPortfolio) {
    state = state.copy(
        portfolio = mapPortfolio(portfolio)
    )
}
