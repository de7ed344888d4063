/*
 * Request body Gson writes as JSON with keys token and platform.
 */
package ir.lantalor.app.data.remote.dto.firebase

import com.google.gson.annotations.SerializedName

data class UpdateFCMTokenRequest(
    @SerializedName("token")
    val token: String,

    @SerializedName("platform")
    val platform: String
)
