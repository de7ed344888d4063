/*
 * Token response whose detail, access and refresh fields are all declared non-null, mapped from
 * JSON by Gson.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class AuthTokensResponse(
    @SerializedName("detail")
    val detail: String,
    @SerializedName("access")
    val access: String,
    @SerializedName("refresh")
    val refresh: String
)
