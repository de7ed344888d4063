/*
 * Passes the given Context to the repository's initBilling and returns its result; exceptions from
 * that call are not caught here.
 */
package ir.lantalor.app.domain.usecase.subscription

import android.content.Context
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

class InitializePaymentUseCase @Inject constructor(
    private val repository: SubscriptionRepository
) {
    fun init(context: Context) = repository.initBilling(context)
}
