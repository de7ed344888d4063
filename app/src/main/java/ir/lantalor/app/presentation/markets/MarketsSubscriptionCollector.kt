/*
 * Applies a pair of active subscription and plan list to the UI state on the main thread, then
 * rebuilds the market tabs while holding the model's mutex.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MarketsSubscriptionCollector(
    private val model: MarketsViewModel
) : FlowCollector<Pair<ActiveSubscription?, List<SubscriptionPlan>>> {
    override suspend fun emit(value: Pair<ActiveSubscription?, List<SubscriptionPlan>>) {
        withContext(Dispatchers.Main) {
            model.uiState = model.uiState.copy(
                activeSubscription = value.first,
                subscriptionPlans = value.second
            )
            // The tab rebuild comes after the state copy, so it reads the new subscription and
            // plans.
            model.mutex.withLock { model.updateMarketTabs() }
        }
    }
}
