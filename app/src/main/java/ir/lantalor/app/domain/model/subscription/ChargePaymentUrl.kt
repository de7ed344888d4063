/*
 * Holds the single redirect URL string for a charge payment.
 */
package ir.lantalor.app.domain.model.subscription

data class ChargePaymentUrl(
    val redirectUrl: String
)
