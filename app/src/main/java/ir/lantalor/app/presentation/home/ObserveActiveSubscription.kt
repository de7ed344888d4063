/*
 * Collects the use case's flow into HomeViewModelActiveSubscriptionCollector for the model,
 * suspending until the flow completes or is cancelled.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase

suspend fun observeActiveSubscription(
    model: HomeViewModel,
    useCase: ObserveActiveSubscriptionUseCase
) {
    useCase()
        .collect(collector = HomeViewModelActiveSubscriptionCollector(model))
}
