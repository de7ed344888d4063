/*
 * Turns a wallet-charge or subscription payment request into a payment URL through the
 * subscription repository. Each call is wrapped in runCatching, so a thrown error comes back as a
 * failed Result rather than propagating.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.ChargePaymentUrl
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPaymentUrl
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class GetPaymentUrlUseCase @Inject constructor(
    private val repository: SubscriptionRepository
) {
    suspend operator fun invoke(payment: ChargePayment): Result<ChargePaymentUrl> =
        runCatching {
            repository.chargeWallet(payment = payment)
        }

    /**
     * Kotlin picks the overload by the argument's static type, so a SubscriptionPayment goes to
     * paySubscription.
     */
    suspend operator fun invoke(payment: SubscriptionPayment): Result<SubscriptionPaymentUrl> =
        runCatching {
            repository.paySubscription(payment = payment)
        }
}
