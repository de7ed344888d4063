package ir.lantalor.app.domain.model.auth

/**
 * Domain model holding the login/register status and the masked contact.
 */
data class LoginRegisterData(
    val status: LoginRegisterStatus,
    val maskedContact: String,
)
