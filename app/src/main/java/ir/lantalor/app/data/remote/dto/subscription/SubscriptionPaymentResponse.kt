/*
 * Reply to a payment request.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * planId is a String here, although the request sends it as an Int.
 */
data class SubscriptionPaymentResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("plan_id") val planId: String,
)
