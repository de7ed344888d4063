/*
 * Adds a subscription purchase call to SubscriptionRepositoryImpl that runs
 * submitPurchaseSafeApiCall on the IO dispatcher with the given payment, token, JSON and
 * signature.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.domain.model.subscription.SubscriptionPayment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SubscriptionRepositoryImpl.purchaseSubscription(
    subscriptionPayment: SubscriptionPayment,
    token: String,
    json: String,
    sign: String
) = withContext(Dispatchers.IO) {
    // Its result becomes this suspend function's return value, so callers never block their own
    // thread.
    return@withContext submitPurchaseSafeApiCall(
        subscriptionPayment,
        token,
        json,
        sign
    )
}
