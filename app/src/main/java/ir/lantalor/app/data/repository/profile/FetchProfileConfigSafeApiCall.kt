/*
 * Refreshes the locally stored profile configuration from the server, but only when the session
 * manager's syncEnabled flag is true; otherwise it returns without a network call. The fetched
 * profile info is mapped to a profile config and saved through localDataSource, so callers read
 * the result from local storage rather than from a return value. Errors are translated with the
 * same catch chain as the ticket call.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.mapper.toProfileConfig
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProfileRepositoryImpl.fetchProfileConfigSafeApiCall() {
    try {
        if (sessionManager.syncEnabled.value) {

            val profileData = userApi.getProfileInfo()
            val profileConfig = profileData.toProfileConfig()
            // The save happens only after the fetch and mapping succeed, so a failure in either
            // leaves the previously stored config untouched.
            localDataSource.saveProfileConfig(profileConfig)
        }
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
        // Placed before IOException, its supertype.
        throwServerUnreachable()
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
