package ir.lantalor.app.data.repository.profile

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toTicketMessages
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.profile.TicketMessage
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProfileRepositoryImpl(
    private val userApi: UserApi
) {
    /**
     * Returns the messages and the response's next cursor. A null or empty cursor goes straight to
     * the ticket-id request.
     */
    suspend fun getTicketMessages(ticketId: Int, cursor: String?): Pair<List<TicketMessage>, String?> {
        return try {
            // Fetch by cursor when one is given; otherwise, or when that yields nothing, fetch by ticket id.
            val response = cursor?.takeIf { it.isNotEmpty() }?.let { userApi.getTicketMessagesPage(cursor) }
                ?: userApi.getTicketMessages(ticketId, cursor)

            val responseCursorValue = response.next
            // One result may expand to several messages, so flatMap keeps them in result order.
            val messages = response.results.flatMap {
                it.toTicketMessages()
            }

            Pair(messages, responseCursorValue)
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Rethrown before the generic catch so the caller still sees this type.
            throw e
        } catch (e: HttpException) {
            throw ApiCallHandler.toApiException(e)
        } catch (e: UnknownHostException) {
            // These three are IOException subclasses and must stay above the IOException catch, or
            // they would become NetworkErrorException.
            throw NoInternetException()
        } catch (e: SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: ConnectException) {
            // ConnectException is rethrown unchanged here rather than mapped.
            c.t()
            throw e
        } catch (e: IOException) {
            throw NetworkErrorException()
        } catch (e: Exception) {
            // Anything else becomes a plain Exception that keeps only the original message.
            throw Exception(e.message)
        }
    }
}
