/*
 * Tracks the plan list as loading, not yet loaded, loaded with plans, or failed with an optional
 * message.
 */
package ir.lantalor.app.domain.model.subscription

sealed interface SubscriptionPlansState {
    data object Loading : SubscriptionPlansState

    data object NotLoaded : SubscriptionPlansState

    data class Loaded(val value: List<SubscriptionPlan>) : SubscriptionPlansState

    data class Error(val message: String? = null) : SubscriptionPlansState
}
