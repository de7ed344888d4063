/*
 * Runs the repository's subscription status check and reports the outcome as a Result, so any
 * thrown exception becomes a failure.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class ClaimTrialPlanUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun claimTrialPlan(): Result<Unit> {
        return runCatching {
            subscriptionRepository.checkSubscriptionStatus()
        }
    }
}
