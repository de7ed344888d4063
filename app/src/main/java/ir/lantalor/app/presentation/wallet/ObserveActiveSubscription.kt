/*
 * Collects the active subscription flow until the calling coroutine is cancelled and ignores any
 * state that is not Loaded. Each loaded value is stored on the model before updatePortfolioState
 * runs, so the refresh sees it.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase

suspend fun observeActiveSubscription(useCase: ObserveActiveSubscriptionUseCase, model: WalletViewModel) {
    useCase().collect { state ->
        if (state is ActiveSubscriptionState.Loaded) {
            model.activeSubscription = state.value
            // The flag is true only when the subscription is active and neither isNone nor
            // isEmpty.
            model.state =
                model.state.copy(
                    hasActiveSubscription = state.value.isActive && !state.value.isNone() && !state.value.isEmpty()
                )
            model.updatePortfolioState()
        }
    }
}
