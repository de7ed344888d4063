package ir.lantalor.app.domain.model.auth

/**
 * Input domain model for logging in with a password.
 */
data class LoginVerifyPassword(
    val contact: String,
    val password: String,
)
