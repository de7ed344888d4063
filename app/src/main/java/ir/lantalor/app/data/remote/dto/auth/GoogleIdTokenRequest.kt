/*
 * Request body that carries a Google ID token under the id_token key.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class GoogleIdTokenRequest(
    @SerializedName("id_token")
    val idToken: String
)
