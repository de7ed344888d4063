/*
 * Carries the Activity together with the charge id, SKU and optional gateway label for starting a
 * payment.
 */
package ir.lantalor.app.domain.model.subscription

import android.app.Activity

data class ChargePayment(
    val activity: Activity,
    val chargeId: Int,
    val sku: String,
    val gatewayLabel: String?,
)
