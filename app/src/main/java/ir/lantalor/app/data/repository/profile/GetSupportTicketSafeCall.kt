/*
 * Loads one support ticket through UserApi and converts it to the domain Ticket with toTicket. It
 * handles failures the same way as the category call: domain and argument errors pass through,
 * HTTP and socket errors are mapped, cancellation propagates, and anything else becomes a plain
 * Exception.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.mapper.toTicket
import ir.lantalor.app.data.remote.api.profile.UserApi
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

/**
 * Each instance is bound to one ticketId, so every invoke refetches that same ticket.
 */
class GetSupportTicketSafeCall(
    private val userApi: UserApi,
    private val ticketId: Int
) {
    /**
     * Every failure throws a mapped exception.
     */
    suspend operator fun invoke(): Ticket {
        return try {
            val response = userApi.getTicket(ticketId)
            // Mapping runs inside the try, so errors from toTicket meet the same clauses. An
            // IllegalArgumentException reaches the caller unchanged, while other mapping errors
            // end in the catch-all.
            response.toTicket()
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: HttpException) {
            // Retrofit throws HttpException when a suspend call gets a non-2xx response, and
            // ApiCallHandler converts it.
            throw ApiCallHandler.toApiException(e)
        } catch (e: UnknownHostException) {
            throw NoInternetException()
        } catch (e: SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: ConnectException) {
            throwServerUnreachable()
        } catch (e: IOException) {
            // This branch is reached only by IOExceptions that the three more specific network
            // branches above did not match.
            throw NetworkErrorException()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }
}
