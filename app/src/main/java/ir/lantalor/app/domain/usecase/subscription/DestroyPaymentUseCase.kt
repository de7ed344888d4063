/*
 * Resets billing by passing the call straight to the subscription repository, adding no state or
 * handling of its own.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

/**
 * Receives the subscription repository through injection.
 */
class DestroyPaymentUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Unlike the gateways use case, this catches nothing, so any exception from resetBilling
     * reaches the caller.
     */
    fun destroy() = subscriptionRepository.resetBilling()
}
