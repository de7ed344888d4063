/*
 * Sends a new support ticket through the repository's userApi and returns the server's detail text
 * paired with the ticket mapped to the domain model. Failures are translated. The listed domain
 * exceptions, IllegalArgumentException and coroutine cancellation pass through unchanged. Retrofit
 * HTTP errors go through ApiCallHandler, and socket-level failures become the app's network
 * exceptions.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.mapper.toTicket
import ir.lantalor.app.data.remote.dto.profile.CreateTicketRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.profile.Ticket
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProfileRepositoryImpl.createTicketSafeApiCall(
    category: String,
    title: String,
    description: String,
    attachments: List<Int>
): Pair<String, Ticket> {
    return try {
        val request = CreateTicketRequest(
            category = category,
            title = title,
            description = description,
            attachments = attachments
        )
        val response = userApi.createTicket(request)

        // Pass the detail string out alongside the mapped ticket
        response.detail to response.ticket.toTicket()
    } catch (e: InvalidPasswordException) {
        // These are already domain errors, so they are rethrown as-is to keep the generic
        // Exception handler below from rewrapping them.
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        // Retrofit reports non-2xx responses as HttpException, and ApiCallHandler converts each
        // one into an app exception.
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        // Must stay above the IOException handler, since ConnectException is an IOException.
        throwServerUnreachable()
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine's cancellation keeps propagating instead of
        // becoming a plain Exception.
        throw e
    } catch (e: Exception) {
        // Anything else is rewrapped with only its message, so the original type and stack trace
        // are lost.
        throw Exception(e.message)
    }
}
