/*
 * One price level, with price and volume kept as JSON strings.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("price")
    val price: String,

    @SerializedName("volume")
    val volume: String
)
