/*
 * Request body that sends the chosen OTP preference string under otp_preference.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyOtpPreferenceRequest(
    @SerializedName("otp_preference")
    val otpPreference: String,
)
