package ir.lantalor.app.domain.model.exception

/**
 * Exception for network timeout
 */
data class NetworkTimeoutException(override val message: String = "زمان اتصال به سرور تمام شد") : Exception(message), NetworkException
