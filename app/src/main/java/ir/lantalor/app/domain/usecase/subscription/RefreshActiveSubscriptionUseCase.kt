/*
 * Refreshes the subscription through the repository; any exception thrown, cancellation included,
 * comes back as Result.failure rather than propagating.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class RefreshActiveSubscriptionUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        subscriptionRepository.refreshSubscription()
    }
}
