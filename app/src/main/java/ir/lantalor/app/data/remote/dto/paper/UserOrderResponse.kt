/*
 * Holds one of the user's orders as Gson decodes it from a JSON response. @SerializedName binds
 * each property to its snake_case JSON key, so Kotlin names may differ from the JSON names.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Amounts and prices are kept as strings, so callers parse them. Stop, take-profit, fill and
 * cancel fields are nullable to accept missing or null values. cancelledAt reads the key
 * canceled_at.
 */
data class UserOrderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("exchange")
    val exchange: Int,
    @SerializedName("market")
    val market: Int,
    @SerializedName("market_code")
    val marketCode: String,
    @SerializedName("side")
    val side: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("base_amount")
    val baseAmount: String,
    @SerializedName("quote_amount")
    val quoteAmount: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("stop_price")
    val stopPrice: String?,
    @SerializedName("take_profit_price")
    val takeProfitPrice: String?,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("filled_at")
    val filledAt: String?,
    @SerializedName("canceled_at")
    val cancelledAt: String?,
)
