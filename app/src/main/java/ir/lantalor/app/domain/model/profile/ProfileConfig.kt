/*
 * Holds a user's profile fields, mostly nullable, together with an optional avatar, OTP settings,
 * a Config and KYC and trial-plan flags.
 */
package ir.lantalor.app.domain.model.profile

data class ProfileConfig(
    val firstName: String?,
    val lastName: String?,
    val nationalId: String?,
    val birthDate: String?,
    val email: String?,
    val phone: String?,
    val username: String?,
    val isOtpEnabled: Boolean,
    val otpPreference: String?,
    val avatar: LocalAvatar?,
    val config: Config,
    val kycAccepted: Boolean,
    val isPaperTrialPlanClaimed: Boolean
)
