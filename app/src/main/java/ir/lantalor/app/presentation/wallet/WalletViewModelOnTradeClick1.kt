/*
 * Routes a trade tap either to the subscription screen for the wallet's currencyLayer or to paper
 * trading for its code.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.wallet.WalletViewModel.Effect

internal suspend fun WalletViewModel.onTrade(wallet: WalletPortfolioItem) {
    val subscription = activeSubscription
    // A null activeSubscription does not block trading; only a wallet lock or a known inactive
    // subscription redirects.
    if (wallet.isLockedBySubscription ||
        (subscription != null && !subscription.isActive)
    ) {
        _effects.emit(Effect.NavigateToSubscription(wallet.currencyLayer))
    } else {
        _effects.emit(Effect.NavigateToPaperTrade(wallet.code))
    }
}
