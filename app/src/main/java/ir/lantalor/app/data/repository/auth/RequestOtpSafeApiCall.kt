/*
 * Sends a one-time-code request for a contact to one of four endpoints chosen by OtpSource, and
 * converts failures into the app's own exception types. A normal return gives true. An HTTP error
 * whose parsed code is otp_already_valid gives false instead of an exception. Catch order matters:
 * the network exceptions below are IOException subclasses, so they must come before the general
 * IOException clause.
 */
package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi
import ir.lantalor.app.data.remote.dto.auth.CheckEntranceRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.OtpSource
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

/**
 * Dispatches a typed OTP request: routes the [contact] to the matching [OtpSource] endpoint.
 *
 * Returns:
 *  `true`  → OTP request accepted
 *  `false` → The server reported `otp_already_valid` for this contact.
 *
 * Throws:
 *  [InvalidPasswordException], [InvalidReferralCodeException], [IllegalArgumentException] — rethrown as is.
 *  [NoInternetException]          — on [UnknownHostException].
 *  [NetworkTimeoutException]      — on [SocketTimeoutException].
 *  ServerUnreachableException     — on [ConnectException].
 *  [NetworkErrorException]        — on other [IOException]s.
 *  Other HTTP errors are mapped by [ApiCallHandler].
 */
internal suspend fun safeRequestOtp(
    authApi: AuthApi,
    profileAuthApi: ProfileAuthApi,
    contact: CheckEntrance,
    source: OtpSource
): Boolean? {
    return try {
        val request = CheckEntranceRequest(contact = contact.contact)
        when (source) {
            OtpSource.LOGIN -> authApi.sendLoginOtp(request)
            OtpSource.REGISTER -> authApi.sendRegistrationOtp(request)
            OtpSource.FORGOT_PASSWORD -> authApi.sendForgotPasswordOtp(request)
            OtpSource.PROFILE -> profileAuthApi.sendModifyContactOtp(request)
        }
        // Reached only when the chosen endpoint call returns without throwing; its response value
        // is not inspected.
        true
    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        val errorResponse = ApiCallHandler.parseErrorResponse(e)
        // If parsing yields null, the safe call makes the check fail, and the else branch maps the
        // error.
        if (errorResponse?.code == "otp_already_valid") {
            false // OTP is already valid
        } else {
            throw ApiCallHandler.toApiException(e, errorResponse)
        }
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
        null
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure becomes a plain Exception carrying only the message, so callers lose
        // the original type and cause.
        throw Exception(e.message)
    }
}
