package ir.lantalor.app.domain.model.auth

/**
 * Input domain model for setting a password.
 */
data class SetPassword(
    val contact: String,
    val password: String,
    val referralCode: String,
)
