/*
 * Bundles an Activity with the plan id, plan name and optional gateway label.
 */
package ir.lantalor.app.domain.model.subscription

import android.app.Activity

data class SubscriptionPayment(
    val activity: Activity,
    val planId: Int,
    val gatewayLabel: String?,
    val planName: String
)
