/*
 * Holds one market entry parsed by Gson from JSON, and each @SerializedName names the snake_case
 * key that fills its camelCase property.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept a missing or null key, while id, code, nameFa, tradable,
 * minOrderSizeQuote and createdAt are declared non-null, and createdAt stays an unparsed string.
 */
data class MarketResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("code")
    val code: String,

    @SerializedName("name_fa")
    val nameFa: String,

    @SerializedName("base_currency_name")
    val baseCurrencyName: String?,

    @SerializedName("tradable")
    val tradable: Boolean,

    @SerializedName("min_order_size_quote")
    val minOrderSizeQuote: Double,

    @SerializedName("yesterday_price")
    val yesterdayPrice: Double?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("layer")
    val layer: Int?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("hot_rank")
    val hotRank: Int?,

    @SerializedName("created_at")
    val createdAt: String
)
