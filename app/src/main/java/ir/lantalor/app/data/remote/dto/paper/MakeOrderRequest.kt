/*
 * Gson order body: exchange and market integers, side and mode strings, optional price and amount
 * strings.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Null fields are left out of the JSON under Gson's default settings.
 */
data class MakeOrderRequest(
    @SerializedName("exchange") val exchange: Int,
    @SerializedName("market") val market: Int,
    @SerializedName("side") val side: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("price") val price: String?,
    @SerializedName("stop_price") val stopPrice: String?,
    @SerializedName("take_profit_price") val takeProfitPrice: String?,
    @SerializedName("base_amount") val baseAmount: String?,
    @SerializedName("quote_amount") val quoteAmount: String?,
)
