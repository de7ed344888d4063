package ir.lantalor.app.domain.model.auth

/**
 * Authentication tokens.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
)
