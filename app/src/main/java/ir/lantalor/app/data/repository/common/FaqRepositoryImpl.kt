/*
 * Fetches FAQ entries from FaqApi on the IO dispatcher, optionally filtered by category, and maps
 * each one to a domain FrequentlyAskedQuestion. Failures become domain exceptions: HTTP errors go
 * through ApiCallHandler and transport errors become network exceptions. The catch order matters
 * because each subclass must come before its parent.
 */
package ir.lantalor.app.data.repository.common

import ir.lantalor.app.data.mapper.toFrequentlyAskedQuestion
import ir.lantalor.app.data.remote.api.common.FaqApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.repository.common.FaqRepository
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FaqRepositoryImpl @Inject constructor(
    private val faqApi: FaqApi
) : FaqRepository {

    override suspend fun fetchFaqs(category: String?): List<FrequentlyAskedQuestion>? {
        // Runs the request on the IO dispatcher; it returns the mapped list or throws.
        return withContext(Dispatchers.IO) {
            try {
                // An empty response maps to an empty list, not null.
                faqApi.getFaq(category).map { it.toFrequentlyAskedQuestion() }
            } catch (e: InvalidPasswordException) {
                throw e
            } catch (e: InvalidReferralCodeException) {
                throw e
            } catch (e: IllegalArgumentException) {
                // Rethrown here so the generic Exception handler below does not reduce it to a
                // plain Exception.
                throw e
            } catch (e: HttpException) {
                throw ApiCallHandler.toApiException(e)
            } catch (_: UnknownHostException) {
                throw NoInternetException()
            } catch (_: SocketTimeoutException) {
                throw NetworkTimeoutException()
            } catch (_: ConnectException) {
                throwServerUnreachable()
                // The null gives this branch the nullable list type, so fetchFaqs returns null
                // only if throwServerUnreachable returns normally.
                null
            } catch (_: IOException) {
                // Sits after UnknownHostException, SocketTimeoutException and ConnectException
                // because it is their parent and would otherwise catch them first.
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working instead of letting the last
                // handler wrap it.
                throw e
            } catch (e: Exception) {
                // Keeps only the message; the original type and cause are not carried over.
                throw Exception(e.message)
            }
        }
    }

}
