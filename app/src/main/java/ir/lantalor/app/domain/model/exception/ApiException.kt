package ir.lantalor.app.domain.model.exception

/**
 * API error representation with HTTP status and backend error code.
 */
data class ApiException(
    val httpCode: Int,
    val backendCode: String?,
    override val message: String?
) : Exception(message)
