/*
 * Tracks loading of the active subscription: not yet requested, in progress, loaded with a value,
 * or failed with an optional message.
 */
package ir.lantalor.app.domain.model.subscription

sealed interface ActiveSubscriptionState {
    data object NotLoaded : ActiveSubscriptionState

    data object Loading : ActiveSubscriptionState

    data class Loaded(val value: ActiveSubscription) : ActiveSubscriptionState

    data class Error(val message: String? = null) : ActiveSubscriptionState
}
