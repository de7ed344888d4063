/*
 * Refreshes subscription plans through the repository and reports the outcome as a Result: success
 * carries Unit, and any thrown exception becomes failure.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class RefreshSubscriptionPlansUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        subscriptionRepository.refreshSubscriptionPlans()
    }
}
