/*
 * Turns any Throwable into a sealed set of order error states that UI code can match exhaustively.
 */
package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException

sealed interface OrdersError {
    data object NoInternet : OrdersError

    data object Timeout : OrdersError

    data class NetworkError(  // Network errors
        val message: String,
    ) : OrdersError

    data class ServerError(
        val message: String?,
    ) : OrdersError

    data class Unknown(
        val message: String
    ) : OrdersError
}

/**
 * Known exception types map to their own states. Any other throwable becomes Unknown, which uses a
 * fixed fallback text when its message is null.
 */
fun Throwable.toOrdersError(): OrdersError {
    return when (this) {
        is NoInternetException -> OrdersError.NoInternet
        is NetworkTimeoutException -> OrdersError.Timeout
        is NetworkErrorException -> OrdersError.NetworkError(this.message)
        is ApiException -> OrdersError.ServerError(this.message)
        else -> OrdersError.Unknown(message = this.message ?: "خطای ناشناخته")
    }
}
