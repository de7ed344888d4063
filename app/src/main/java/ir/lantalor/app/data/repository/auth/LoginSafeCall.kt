/*
 * Sends a password login request and turns the reply into an access and refresh token pair. The
 * domain value is mapped to a request and the API is called. A reply missing either token gives
 * null instead of tokens. Errors are sorted the same way as in the entrance check: domain and
 * argument exceptions pass through, and HTTP errors go through ApiCallHandler. Network failures
 * become the app's network exceptions, and anything else is rethrown as a plain Exception with the
 * same message.
 */
package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.mapper.toLoginVerifyPasswordRequest
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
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

import retrofit2.HttpException

suspend fun loginSafeCall(
    authApi: AuthApi,
    password: LoginVerifyPassword
): AuthTokens? {
    try {
        val request = password.toLoginVerifyPasswordRequest()
        val response = authApi.login(request)
        // Both tokens must be present and non-blank. An empty or whitespace-only refresh token,
        // for example, makes the whole call return null.
        if (
            response.access.isNullOrBlank() ||
            response.refresh.isNullOrBlank()
        ) return null
        return AuthTokens(
            accessToken = response.access,
            refreshToken = response.refresh
        )
    } catch (exception: InvalidPasswordException) {
        throw exception
    } catch (exception: InvalidReferralCodeException) {
        throw exception
    } catch (exception: IllegalArgumentException) {
        throw exception
    } catch (httpException: HttpException) {
        throw ApiCallHandler.toApiException(httpException)
    } catch (e: UnknownHostException) {
        // No internet connection
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        // Server took too long to reply
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        // Failed to reach the server
        throwServerUnreachable()
        return null
    } catch (e: IOException) {
        // Generic network issues
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the catch-all so that coroutine cancellation still
        // propagates instead of being turned into a plain Exception.
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
