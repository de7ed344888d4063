package ir.lantalor.app.domain.model.auth

/**
 * Source of the OTP request.
 */
enum class OtpSource {
    /**
     * Renaming or reordering constants changes what valueOf and ordinal return.
     */
    LOGIN,
    REGISTER,
    FORGOT_PASSWORD,
    PROFILE,
}
