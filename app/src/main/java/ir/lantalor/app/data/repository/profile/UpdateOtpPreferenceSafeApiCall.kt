/*
 * Sends the chosen OTP channel to the server and stores it locally only after that call returns.
 * Failures become domain exceptions: network and HTTP errors are mapped, selected exceptions and
 * cancellation pass through, and anything else is rewrapped.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.dto.profile.ModifyOtpPreferenceRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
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

internal suspend fun updateOtpPreferenceSafeApiCall(
    isPhoneSelected: Boolean,
    userApi: UserApi,
    localDataSource: ProfileConfigLocalDataSource
) {
    try {
        // true gives "phone" and false gives "email"; the same string goes to the server and to
        // local storage.
        val type = if (isPhoneSelected) {
            "phone"
        } else {
            "email"
        }

        userApi.setOtpPreference(
            ModifyOtpPreferenceRequest(otpPreference = type)
        )

        // Runs only if the remote call did not throw, so a failed request leaves local state
        // unchanged.
        localDataSource.updateOtpPreference(type)
    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
    } catch (e: IOException) {
        // Catches only I/O errors not matched above, because the three earlier network exceptions
        // are IOException subclasses and catch clauses are tried in order.
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a generic Exception by the final
        // clause.
        throw e
    } catch (e: Exception) {
        // The new exception keeps only the message and drops the original type and cause.
        throw Exception(e.message)
    }
}
