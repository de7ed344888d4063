/*
 * Holds an order book snapshot parsed by Gson: an optional symbol, a ts timestamp, and bid and ask
 * price levels as OrderResponse lists.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
    @SerializedName("symbol")
    val symbol: String?,

    @SerializedName("ts")
    val timestamp: Long?,

    @SerializedName("bids")
    val bids: List<OrderResponse>,  // Buy orders

    @SerializedName("asks")
    val asks: List<OrderResponse>   // Sell orders
)
