/*
 * Wraps the one redirect_url the server returns after a charge payment request.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class ChargePaymentResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    )
