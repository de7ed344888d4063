package ir.lantalor.app.domain.model.auth

/**
 * Input domain model for validating OTP.
 */
data class ValidateOtp(
    val contact: String,
    val code: String,
)
