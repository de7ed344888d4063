/*
 * Sends a new password to the backend for the registration or forgot-password flow and turns the
 * reply into domain tokens or domain exceptions. The inner try reads HTTP error bodies and singles
 * out a rejected referral code. The outer try maps network I/O failures to app exceptions and
 * passes domain exceptions through unchanged.
 */
package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.mapper.toResetPasswordRequest
import ir.lantalor.app.data.mapper.toSetPasswordRequest
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun safeSetPasswordCall(
    authApi: AuthApi,
    source: OtpSource,
    setPassword: SetPassword
): AuthTokens? {
    return try {
        try {
            // LOGIN and PROFILE land in the else branch. No specific clause catches that
            // exception, so it leaves through the final catch as a plain Exception with the same
            // message.
            val response = when (source) {
                OtpSource.REGISTER -> authApi.setPassword(setPassword.toSetPasswordRequest())
                OtpSource.FORGOT_PASSWORD -> authApi.forgotPassword(setPassword.toResetPasswordRequest())
                // PROFILE changes the password through changePassword, LOGIN never sets one.
                else -> throw NoWhenBranchMatchedException()
            }
            AuthTokens(
                accessToken = response.access,
                refreshToken = response.refresh
            )
        } catch (e: HttpException) {
            // A rejected referral code gets its own exception; other HTTP errors go on to the generic mapping
            val errorResponse = ApiCallHandler.parseErrorResponse(e)
            // A null errorResponse fails this check, so the error goes to the generic mapping
            // instead.
            if (errorResponse?.code == "invalid_referral_code") {
                throw InvalidReferralCodeException(
                    errorResponse.getErrorMessage() ?: "کد معرف نامعتبر است"
                )
            }
            throw ApiCallHandler.toApiException(e, errorResponse)
        }
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
        // Reached only if throwServerUnreachable returns normally. This is the only path that
        // yields null.
        null
    } catch (e: IOException) {
        // Must stay after the UnknownHost, SocketTimeout and Connect catches, since all three are
        // IOException subclasses.
        throw NetworkErrorException()
    } catch (e: InvalidPasswordException) {
        // Exceptions thrown from the inner catch, such as InvalidReferralCodeException and the
        // ApiException from toApiException, land in these clauses. They are rethrown as they are,
        // rather than being flattened by the final Exception catch.
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: ApiException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.toApiException(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so that the final catch does not turn coroutine
        // cancellation into a generic Exception.
        throw e
    } catch (e: Exception) {
        // Only the message survives; the original type and cause are dropped.
        throw Exception(e.message)
    }
}
