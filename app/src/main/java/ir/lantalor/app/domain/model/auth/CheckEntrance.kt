package ir.lantalor.app.domain.model.auth

/**
 * Input domain model for checking the entrance of a contact.
 */
data class CheckEntrance(
    val contact: String,
)
