/*
 * Turns failures thrown by Retrofit calls into the app's domain exceptions. safeApiCall runs the
 * call on the IO dispatcher and maps each exception type, sending HTTP errors through
 * toApiException. That conversion reads the error body via parseErrorResponse and copies the
 * status code, backend code and message into an ApiException. The extension and mapHttpException
 * are further entry points to that same conversion.
 */
package ir.lantalor.app.data.remote.utils

import com.google.gson.Gson
import ir.lantalor.app.data.remote.dto.common.ErrorResponse
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object ApiCallHandler {
    private val gson = Gson()

    /**
     * An empty or unparsable error body still yields an ApiException with the status code, leaving
     * errorCode and errorMessage null. The body can be read only once, so a caller that has
     * already parsed it with parseErrorResponse passes that result in.
     */
    fun toApiException(e: HttpException, errorResponse: ErrorResponse? = parseErrorResponse(e)): ApiException {
        return ApiException(
            httpCode = e.code(),
            backendCode = errorResponse?.code,
            message = errorResponse?.getErrorMessage()
        )
    }

    /**
     * The extension and the member function both compile to a method taking an HttpException, so a
     * distinct JVM name avoids a signature clash.
     */
    @JvmName("httpExceptionToApiException")
    fun HttpException.toApiException(): ApiException = toApiException(this)

    fun mapHttpException(e: HttpException): ApiException = toApiException(e)

    fun parseErrorResponse(e: HttpException): ErrorResponse? {
        val errorBody = e.response()?.errorBody()?.string()
        // An empty body returns null without parsing, and malformed JSON is caught and also yields
        // null.
        return errorBody?.takeIf { it.isNotEmpty() }?.let {
            try { Gson().fromJson(it, ErrorResponse::class.java) } catch (ex: Exception) { null }
        }
    }

    /**
     * The block is invoked inside the withContext lambda, hence crossinline. UnknownHostException,
     * SocketTimeoutException and ConnectException are all IOExceptions, so they must be caught
     * before the IOException branch or they would all become NetworkErrorException; a DNS failure,
     * for example, ends as NoInternetException.
     */
    suspend inline fun <T> safeApiCall(crossinline block: suspend () -> T): T = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: HttpException) {
            throw toApiException(e)
        } catch (e: UnknownHostException) {
            throw NoInternetException()
        } catch (e: SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: ConnectException) {
            throwServerUnreachable()
        } catch (e: IOException) {
            throw NetworkErrorException()
        } catch (e: CancellationException) {
            // Rethrown unchanged so coroutine cancellation propagates instead of being wrapped by
            // the catch-all below.
            throw e
        } catch (e: Exception) {
            // Any other failure is rethrown as a plain Exception that keeps only the message.
            throw Exception(e.message)
        }
    }
}
