/*
 * Returns the active subscription from the repository's fetchPlans call, wrapped in a Result so
 * that a thrown exception reaches callers as a failure.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class GetActiveSubscriptionUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun getActiveSubscription(): Result<ActiveSubscription> {
        return runCatching {
            subscriptionRepository.fetchPlans()
        }
    }
}
