package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class GetPaymentGatewaysUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Any exception thrown by fetchPaymentHistory is returned as a failed Result, not rethrown.
     */
    suspend fun getPaymentGateways(): Result<List<String>> {
        return runCatching {
            subscriptionRepository.fetchPaymentHistory()
        }
    }
}
