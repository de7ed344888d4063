/*
 * Request body sent to start a subscription payment.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, a null gateway is left out of the JSON.
 */
data class SubscriptionPaymentRequest(
    @SerializedName("plan_id") val planId: Int,
    @SerializedName("gateway") val gateway: String?,
    @SerializedName("platform") val platform: String,
)
