/*
 * Uploads the locally stored FCM token to the server while the user is logged in. It watches two
 * flows, the stored token and the session state, and reacts whenever either one changes. After a
 * successful upload the stored token is cleared. Failures are mapped to domain exceptions but stay
 * inside a Result, so the watch keeps running.
 */
package ir.lantalor.app.data.repository.firebase

import ir.lantalor.app.data.local.fcm.FCMLocalDataSource
import ir.lantalor.app.data.remote.api.firebase.FirebaseApi
import ir.lantalor.app.data.remote.dto.firebase.UpdateFCMTokenRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.repository.firebase.FirebaseRepository
import ir.lantalor.app.utils.SessionManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FirebaseRepositoryImpl @Inject constructor(
    private val api: FirebaseApi,
    private val fcmLocalDataSource: FCMLocalDataSource,
    private val sessionManager: SessionManager,
) : FirebaseRepository {

    /**
     * Does not return until both combined flows complete, because it collects them for as long as
     * they emit.
     */
    override suspend fun refreshToken() = listenToTokenChanges()

    // Sends the stored FCM token to the server whenever a token is present and the session is active.
    suspend fun listenToTokenChanges() {
        // combine waits until both flows have emitted once, then emits the latest pair whenever
        // either flow emits. For example, logging in while a token is stored triggers an upload.
        combine(fcmLocalDataSource.tokenFlow, sessionManager.getSessionState()) { token, loggedIn ->
            token to loggedIn
        }.collect { (token, loggedIn) ->
            if (token == null || !loggedIn) return@collect

            // runCatching holds any thrown exception, including the mapped ones below, in a Result
            // that is never read. Failed uploads therefore don't end the collection.
            runCatching {
                withContext(Dispatchers.IO) {
                    try {
                        api.updateFcmToken(
                            UpdateFCMTokenRequest(
                                token = token,
                                platform = "android",
                            )
                        )
                        // The token is cleared only after the API call returns, so a failed upload
                        // leaves it stored for a later emission.
                        fcmLocalDataSource.clearToken()
                    } catch (e: InvalidPasswordException) {
                        throw e
                    } catch (e: InvalidReferralCodeException) {
                        throw e
                    } catch (e: IllegalArgumentException) {
                        throw e
                    } catch (e: HttpException) {
                        // Delegates HTTP error responses to ApiCallHandler.toApiException.
                        throw ApiCallHandler.toApiException(e)
                    } catch (e: UnknownHostException) {
                        throw NoInternetException()
                    } catch (e: SocketTimeoutException) {
                        throw NetworkTimeoutException()
                    } catch (e: ConnectException) {
                        // ConnectException, UnknownHostException and SocketTimeoutException are
                        // all IOException subclasses, so they must be caught before the
                        // IOException branch.
                        throw NetworkErrorException()
                    } catch (e: IOException) {
                        throw NetworkErrorException()
                    } catch (e: Exception) {
                        // Any other failure is rethrown as a plain Exception that keeps only the
                        // original message.
                        throw Exception(e.message)
                    }
                }
            }
        }
    }
}
