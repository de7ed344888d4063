package ir.lantalor.app.domain.model.exception

/**
 * Exception for no internet connection
 */
data class NoInternetException(override val message: String = "اتصال به اینترنت برقرار نیست") : Exception(message), NetworkException
