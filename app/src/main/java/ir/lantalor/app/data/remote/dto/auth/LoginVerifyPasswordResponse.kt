/*
 * Unlike AuthTokensResponse, access and refresh are nullable here, so callers must check both
 * before use.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class LoginVerifyPasswordResponse(
    @SerializedName("detail")
    val detail: String,
    @SerializedName("access")
    val access: String?,
    @SerializedName("refresh")
    val refresh: String?
)
