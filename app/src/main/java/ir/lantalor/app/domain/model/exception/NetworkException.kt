package ir.lantalor.app.domain.model.exception

/**
 * Marker for network-related exceptions
 */
sealed interface NetworkException
