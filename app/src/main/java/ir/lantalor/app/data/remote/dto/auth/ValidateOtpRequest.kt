package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Request body for validating the OTP code
 */
data class ValidateOtpRequest(
    @SerializedName("contact")
    val contact: String,

    @SerializedName("code")
    val code: String
)
