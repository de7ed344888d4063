/*
 * Suspends while the view model's use case refreshes the active subscription.
 */
package ir.lantalor.app.presentation.home

internal suspend fun loadActiveSubscription(model: HomeViewModel) {
    model.refreshActiveSubscriptionUseCase.invoke()
}
