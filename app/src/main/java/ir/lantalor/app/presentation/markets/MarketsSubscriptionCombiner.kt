/*
 * Turns the active-subscription and plan load states into a plain pair, taking data only from
 * Loaded states.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState

internal class MarketsSubscriptionCombiner(private val model: MarketsViewModel) {

    suspend operator fun invoke(
        subscription: ActiveSubscriptionState,
        plans: SubscriptionPlansState
    ): Pair<ActiveSubscription?, List<SubscriptionPlan>> {
        // The subscription is kept only while logged in and in the Loaded state; any other state,
        // or a logged-out session, gives null.
        val active = if (model.sessionManager.isLoggedIn.value) {
            (subscription as? ActiveSubscriptionState.Loaded)?.value
        } else null
        // Any plan state other than Loaded becomes an empty list.
        val plansList = (plans as? SubscriptionPlansState.Loaded)?.value ?: emptyList()
        return active to plansList
    }
}
