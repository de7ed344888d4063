/*
 * Fetches the transaction list from the subscription repository, returning any thrown error as a
 * failed Result instead of propagating it.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class GetTransactionsUseCase @Inject constructor(
    private val repository: SubscriptionRepository
) {
    suspend operator fun invoke() = runCatching { repository.getTransactions() }
}
