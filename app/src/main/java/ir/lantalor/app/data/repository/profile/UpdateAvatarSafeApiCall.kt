/*
 * Changes the user's avatar on the server, then stores the same avatar locally, and turns failures
 * into the app's exception types. The remote call comes first, so the local copy is only updated
 * once modifyAvatar returns without throwing. If that call fails, the local avatar stays as it
 * was. A failure of the local update goes through the same catch chain as network errors.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.remote.dto.profile.ModifyAvatarRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.profile.LocalAvatar
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class UpdateAvatarSafeApiCall(
    private val repository: ProfileRepositoryImpl,
    private val avatar: LocalAvatar
) {
    suspend operator fun invoke() {
        try {

            // Only the avatar's id is sent to the server, and the full LocalAvatar is kept for the
            // local store.
            repository.userApi.modifyAvatar(
                body = ModifyAvatarRequest(avatar.id)
            )

            repository.localDataSource.updateAvatar(
                avatar = avatar
            )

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
            throw NetworkErrorException()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Anything not matched above becomes a plain Exception that carries only the original
            // message, so its type and cause are dropped.
            throw Exception(e.message)
        }
    }
}
