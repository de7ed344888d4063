/*
 * Sends one message, with optional attachment ids, to a support ticket through the repository's
 * user API, and turns failures into the app's exception types. The values are fixed at
 * construction, and each invoke builds the body and awaits the call. The catch order matters:
 * UnknownHost, SocketTimeout and Connect exceptions are all IOException subclasses, so they must
 * come before the IOException branch to get their own mapping.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.remote.dto.profile.SendTicketMessageDto
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.utils.StringUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class SendTicketMessagesSafeApiCall(
    private val repository: ProfileRepositoryImpl,
    private val ticketId: Int,
    private val message: String?,
    private val attachments: List<Int>?
) {
    suspend operator fun invoke() {
        try {

            // The text goes through StringUtils.nullIfEmpty before it is put in the body, while
            // the attachments are passed unchanged, null included.
            val messageDto = SendTicketMessageDto(
                message = StringUtils.nullIfEmpty(message),
                attachments = attachments
            )

            repository.userApi.sendTicketMessage(
                id = ticketId,
                body = messageDto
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
            // Coroutine cancellation is rethrown as is, so the caller's scope still sees it as
            // cancellation rather than as a plain Exception.
            throw e
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }
}
