/*
 * One recent trade from JSON, with price, volume and time all left as strings.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class RecentTradeResponse(
    @SerializedName("price")
    val price: String,

    @SerializedName("volume")
    val volume: String,

    @SerializedName("time")
    val time: String
)
