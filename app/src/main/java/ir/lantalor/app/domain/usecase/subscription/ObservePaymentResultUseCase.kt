/*
 * Returns the repository's observePayments result unchanged, with no error wrapping, and it can be
 * called without a coroutine.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class ObservePaymentResultUseCase @Inject constructor(
    private val repository: SubscriptionRepository
) {
    operator fun invoke() = repository.observePayments()
}
