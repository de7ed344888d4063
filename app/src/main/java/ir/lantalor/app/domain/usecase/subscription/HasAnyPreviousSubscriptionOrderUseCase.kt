/*
 * Reports whether the repository lists at least one subscription order. Errors from getSubOrders
 * are not caught, so they propagate to the caller.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class HasAnyPreviousSubscriptionOrderUseCase @Inject constructor(
    private val repository: SubscriptionRepository
) {
    suspend operator fun invoke(): Boolean {
        val orders = repository.getSubOrders()
        return orders.isNotEmpty()
    }
}
