package ir.lantalor.app.domain.model.exception

/**
 * Exception for general network errors
 */
data class NetworkErrorException(override val message: String = "خطای شبکه. لطفاً مجدداً تلاش کنید.") : Exception(message), NetworkException
