/*
 * Request body for password login that sends the contact and password together.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class LoginVerifyPasswordRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("password")
    val password: String
)
