/*
 * Emits a subscription navigation effect scoped to the wallet's currencyLayer, instead of the
 * unscoped one used elsewhere.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.navigateToSubscriptionFor(wallet: WalletPortfolioItem) {
    _effects.emit(Effect.NavigateToSubscription(wallet.currencyLayer))
}
