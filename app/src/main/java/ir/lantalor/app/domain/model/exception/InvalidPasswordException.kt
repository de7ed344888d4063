package ir.lantalor.app.domain.model.exception

/**
 * Exception thrown when password is incorrect
 */
class InvalidPasswordException(message: String? = null) : Exception(message)
