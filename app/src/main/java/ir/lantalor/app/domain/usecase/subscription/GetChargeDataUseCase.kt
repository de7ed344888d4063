/*
 * Gets charge data through the repository's restorePurchases call, where runCatching turns any
 * exception into a failed Result that callers must check.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.model.subscription.ChargeData
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class GetChargeDataUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun getChargeData(): Result<ChargeData> {
        return runCatching {
            subscriptionRepository.restorePurchases()
        }
    }
}
