/*
 * Describes one payment gateway with English and Persian labels, and the logo URL may be null.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class PaymentGatewayResponse(
    @SerializedName("label") val label: String,
    @SerializedName("label_fa") val labelFa: String,
    @SerializedName("logo_url") val logo: String?,
    )
