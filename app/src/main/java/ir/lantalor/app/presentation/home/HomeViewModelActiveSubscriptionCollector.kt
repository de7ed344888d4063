/*
 * Applies each active-subscription state from a flow to HomeViewModel's uiState. Error ends
 * loading and keeps the error only while no subscription is held. Loaded stores the subscription,
 * then starts the wallet load. Any other value, including null, shows loading only when nothing is
 * held yet.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelActiveSubscriptionCollector(
    private val model: HomeViewModel
) : FlowCollector<ActiveSubscriptionState?> {
    override suspend fun emit(flag: ActiveSubscriptionState?) {
        // Switching to Main keeps each read-copy-write of uiState on one thread.
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            // The else branch covers null and every state other than Error and Loaded; for
            // example, a null emission while a subscription is held sets isLoadingSubscription to
            // false and clears the error.
            when (flag) {
                is ActiveSubscriptionState.Error ->
                    model.uiState =
                        model.uiState.copy(
                            isLoadingSubscription = false,
                            // only surface the error while no subscription has been loaded yet
                            subscriptionError =
                                if (model.uiState.activeSubscription == null) Throwable(flag.message) else null
                        )
                is ActiveSubscriptionState.Loaded -> {
                    // The subscription is stored before loadWallet runs, so the wallet load sees
                    // it already in uiState.
                    model.uiState =
                        model.uiState.copy(
                            isLoadingSubscription = false,
                            activeSubscription = flag.value
                        )
                    model.loadWallet()
                }
                else ->
                    model.uiState =
                        model.uiState.copy(
                            isLoadingSubscription = model.uiState.activeSubscription == null,
                            subscriptionError = null
                        )
            }
        }
    }
}
