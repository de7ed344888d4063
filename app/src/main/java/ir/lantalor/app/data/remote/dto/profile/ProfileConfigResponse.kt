package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * The body of GET usr/info.
 */
data class ProfileConfigResponse(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("national_id")
    val nationalId: String?,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("otp_enabled")
    val isOtpEnabled: Boolean,
    @SerializedName("otp_preference")
    val otpPreference: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("config")
    val config: ConfigResponse,
    @SerializedName("kyc_accepted")
    val kycAccepted: Boolean,
    @SerializedName("is_paper_trial_used")
    val isPaperTrialUsed: Boolean,
)
