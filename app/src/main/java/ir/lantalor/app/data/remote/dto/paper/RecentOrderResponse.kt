/*
 * Minimal order entry read by Gson, with only a numeric id and a code.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class RecentOrderResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("code")
    val code: String
)
