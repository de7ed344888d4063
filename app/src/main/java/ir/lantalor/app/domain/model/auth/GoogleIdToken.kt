package ir.lantalor.app.domain.model.auth

/**
 * Input domain model for Google Sign-In.
 */
data class GoogleIdToken(
    val idToken: String,
)
