/*
 * Request body for validating an in-app subscription purchase, with the same shape as the charge
 * validation request but keyed by plan_id.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * All six fields are required.
 */
data class SubscriptionInAppValidationRequest(
    @SerializedName("plan_id") val planId: Int,
    @SerializedName("purchase_token") val token: String,
    @SerializedName("purchase_json") val json: String,
    @SerializedName("purchase_sign") val sign: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("market") val market: String
    )
