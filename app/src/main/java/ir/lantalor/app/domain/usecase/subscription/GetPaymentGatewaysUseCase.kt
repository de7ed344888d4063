package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import ir.lantalor.store.api.PaymentGateway
import javax.inject.Inject

class GetPaymentGatewaysUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Any exception thrown by getPaymentGateways is returned as a failed Result, not rethrown.
     */
    suspend operator fun invoke(): Result<List<PaymentGateway>> {
        return runCatching {
            subscriptionRepository.getPaymentGateways()
        }
    }
}
