/*
 * Sends a contact value to the home API's notify-me call on the IO dispatcher and turns failures
 * into domain exceptions. HTTP errors go through ApiCallHandler, network failures map to specific
 * domain exceptions by type, and cancellation plus a few domain and argument exceptions pass
 * through unchanged.
 */
package ir.lantalor.app.data.repository.home

import ir.lantalor.app.data.remote.api.home.HomeApi
import ir.lantalor.app.data.remote.dto.home.NotifyMeRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.repository.home.HomeRepository
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class HomeRepositoryImpl @Inject constructor(
    private val api: HomeApi
) : HomeRepository {

    /**
     * Returns nothing on success; the API call's result is discarded.
     */
    override suspend fun notifyMe(contact:String){

        // Runs the network call off the caller's thread.
        withContext(Dispatchers.IO) {
            // Catch order matters: the specific network exceptions below extend IOException, so
            // they must come before its catch or they would all become NetworkErrorException.
            try {
                api.notifyMe(NotifyMeRequest(contact ))
            } catch (e: InvalidPasswordException) {
                // These are rethrown as they are so the final generic catch cannot replace them
                // with a plain Exception and lose their type.
                throw e
            } catch (e: InvalidReferralCodeException) {
                throw e
            } catch (e: IllegalArgumentException) {
                throw e
            } catch (e: HttpException) {
                // An HTTP error status is converted by ApiCallHandler rather than mapped here.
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
                // Rethrowing keeps coroutine cancellation working; otherwise the last catch would
                // turn it into an ordinary Exception.
                throw e
            } catch (e: Exception) {
                // Anything else is rethrown as a plain Exception that carries only the message.
                throw Exception(e.message)
            }
        }
    }

}
