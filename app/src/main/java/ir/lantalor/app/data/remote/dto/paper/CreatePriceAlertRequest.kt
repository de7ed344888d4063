/*
 * Gson request body: integer exchange and market fields plus a floating-point target_price.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class CreatePriceAlertRequest(
    @SerializedName("exchange") val exchange: Int,
    @SerializedName("market") val market: Int,
    @SerializedName("target_price") val targetPrice: Double,
)
