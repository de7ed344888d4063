package ir.lantalor.app.domain.model.exception

/**
 * Exception for a refused connection (server unreachable)
 */
data class ServerUnreachableException(override val message: String = "ارتباط با سرور برقرار نشد") : Exception(message), NetworkException
