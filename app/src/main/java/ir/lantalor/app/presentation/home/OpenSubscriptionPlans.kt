/*
 * Emits the subscription-plans navigation effect into mutableEffects, so callers need a coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openSubscriptionPlans() = mutableEffects.emit(HomeViewModel.Effect.NavigateToSubscriptionPlansScreen)
