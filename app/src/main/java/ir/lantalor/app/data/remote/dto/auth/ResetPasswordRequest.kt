/*
 * Request body that sends the contact with a password, with the same shape as
 * LoginVerifyPasswordRequest.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("password")
    val password: String
)
