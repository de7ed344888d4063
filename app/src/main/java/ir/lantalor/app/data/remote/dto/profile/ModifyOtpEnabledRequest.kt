/*
 * Request body that sends isOtpEnabled as the otp_enabled JSON boolean.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyOtpEnabledRequest(
    @SerializedName("otp_enabled")
    val isOtpEnabled: Boolean,
)
