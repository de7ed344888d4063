/*
 * Turns the OTP setting on or off on the server, then stores the same flag locally, and converts
 * any failure into a domain exception. Domain exceptions, IllegalArgumentException and
 * cancellation are rethrown unchanged, while other errors are mapped by their type.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.data.remote.dto.profile.ModifyOtpEnabledRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun ProfileRepositoryImpl.updateOtpEnabledSafeApiCall(
    isOtpEnabled: Boolean
) {
    try {
        // Local state changes only after the remote call returns without throwing.
        val response = userApi.toggleOtp(ModifyOtpEnabledRequest(isOtpEnabled))
        // Update the local data source as well
        localDataSource.updateOtpEnabled(isOtpEnabled)
        return
    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        // Retrofit throws HttpException for non-2xx responses, and ApiCallHandler converts it into
        // the app's API exception.
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        // UnknownHostException and the next two caught types are IOException subclasses, so their
        // catches must stay above the IOException catch or they would never be reached.
        throw NoInternetException()

    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()

    } catch (e: ConnectException) {
        throwServerUnreachable()

    } catch (e: IOException) {
        throw NetworkErrorException()

    } catch (e: CancellationException) {
        // Cancellation is rethrown ahead of the generic Exception catch so that coroutine
        // cancellation is not turned into an ordinary error.
        throw e
    } catch (e: Exception) {
        // Other failures keep only their message.
        throw Exception(e.message)
    }

}
