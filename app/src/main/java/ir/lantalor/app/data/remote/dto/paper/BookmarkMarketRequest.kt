/*
 * Gson request body sending one code string under JSON key code.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class BookmarkMarketRequest(
    @SerializedName("code")
    val code: String
)
