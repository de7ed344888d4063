package ir.lantalor.app.domain.model.profile

/**
 * The per-user settings the server keeps under the profile's config key.
 */
data class Config(
    val showPaperOrderConfirm: Boolean,
)
