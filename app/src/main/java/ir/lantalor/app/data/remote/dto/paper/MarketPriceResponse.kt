/*
 * Gson-parsed price for a market code; price may be null.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class MarketPriceResponse(
    @SerializedName("code") val code: String,
    @SerializedName("price") val price: Double?
)
