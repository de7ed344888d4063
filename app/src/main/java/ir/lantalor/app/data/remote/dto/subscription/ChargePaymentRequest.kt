/*
 * Request body that asks the server to start paying for a charge, where gateway is nullable and
 * may be left unset.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class ChargePaymentRequest(
    @SerializedName("charge_id") val chargeId: Int,
    @SerializedName("gateway") val gateway: String?,
    @SerializedName("platform") val platform: String,
    )
