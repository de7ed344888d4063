/*
 * Holds 24-hour ticker statistics for the market named by code, parsed by Gson.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Every statistic is a nullable Double, so an absent or null key yields null rather than zero.
 */
data class TickerResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("high_24h")
    val high24h: Double?,

    @SerializedName("low_24h")
    val low24h: Double?,

    @SerializedName("volume_24h")
    val volume24h: Double?,

    @SerializedName("quote_volume_24h")
    val quoteVolume24h: Double?,

    @SerializedName("price_change_percent")
    val priceChangePercent: Double?,

    @SerializedName("price_change")
    val priceChange: Double?
)
