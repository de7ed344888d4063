/*
 * Runs the receipt validation call on the IO dispatcher, so the network request leaves the
 * caller's thread while the caller suspends.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.domain.model.subscription.ChargePayment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initiate an in-app purchase.
 */
internal class ChargePaymentPurchase(
    private val repository: SubscriptionRepositoryImpl,
    private val chargePayment: ChargePayment,
) {
    suspend operator fun invoke(token: String, json: String, sign: String): Boolean? {
        // The validation call's result and exceptions pass through unchanged, and null comes only
        // from its ConnectException path.
        return withContext(Dispatchers.IO) {
            ChargePaymentInAppValidationSafeApiCall(
                repository, chargePayment, token, json, sign
            ).invoke()
        }
    }
}
