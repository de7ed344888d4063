/*
 * Request body for validating an in-app purchase of a charge, which Gson serializes under
 * snake_case keys.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each one must be set.
 */
data class ChargeInAppValidationRequest(
    @SerializedName("charge_id") val chargeId: Int,
    @SerializedName("purchase_token") val token: String,
    @SerializedName("purchase_json") val json: String,
    @SerializedName("purchase_sign") val sign: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("market") val market: String,
    )
