/*
 * Gson-parsed reply pairing a numeric id with a code string.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class BookmarkMarketResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String
)
