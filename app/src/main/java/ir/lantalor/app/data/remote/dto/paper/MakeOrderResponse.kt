/*
 * Gson-parsed order reply with the request's fields plus an id, state and service_type.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Prices and amounts are typed as non-null String, but Gson does not call this constructor, so an
 * absent or null key still yields null.
 */
data class MakeOrderResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("exchange") val exchange: Int,
    @SerializedName("market") val market: Int,
    @SerializedName("side") val side: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("base_amount") val baseAmount: String,
    @SerializedName("quote_amount") val quoteAmount: String,
    @SerializedName("state") val state: String,
    @SerializedName("price") val price: String,
    @SerializedName("stop_price") val stopPrice: String,
    @SerializedName("take_profit_price") val takeProfitPrice: String,
    @SerializedName("service_type") val serviceType: String
)
