/*
 * Wraps a single redirect URL string for a subscription payment.
 */
package ir.lantalor.app.domain.model.subscription

data class SubscriptionPaymentUrl(
    val redirectUrl: String
)
