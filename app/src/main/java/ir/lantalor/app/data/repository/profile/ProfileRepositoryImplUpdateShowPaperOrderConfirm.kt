/*
 * Sends the paper-order confirmation flag to the server, then saves it locally. Failures are
 * translated into domain exceptions: the domain and argument errors pass through unchanged, and
 * network errors become specific types.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.remote.dto.profile.ModifyProfileConfigRequest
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

internal suspend fun ProfileRepositoryImpl.updateShowPaperOrderConfirmSafely(showConfirmation: Boolean) {
    try {
        userApi.updateProfileConfig(
            ModifyProfileConfigRequest(showConfirmation),
        )
        // Runs only after the remote call returns, so a failed request leaves the local value
        // unchanged.
        localDataSource.updateShowPaperOrderConfirm(showConfirmation)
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
        // Catches only the IOExceptions not handled by the three subclass branches above, which
        // must stay earlier so they are still reached.
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Rethrown ahead of the generic branch so that coroutine cancellation still propagates.
        throw e
    } catch (e: Exception) {
        // Any other failure becomes a plain Exception that carries only the original message.
        throw Exception(e.message)
    }
}
