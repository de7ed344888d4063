/*
 * Collects plan states while the caller's coroutine runs. Each Loaded state replaces the model's
 * plans and then refreshes the portfolio state, and other states are ignored.
 */
package ir.lantalor.app.presentation.wallet

import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase

suspend fun observeSubscriptionPlans(useCase: ObserveSubscriptionPlansUseCase, model: WalletViewModel) {
    useCase().collect { state ->
        if (state is SubscriptionPlansState.Loaded) {
            model.plans = state.value
            model.updatePortfolioState()
        }
    }
}
