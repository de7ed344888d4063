/*
 * Fetches the support categories through UserApi and keeps only their titles, translating failures
 * into domain exceptions. Domain and argument errors pass through unchanged, HTTP errors go to
 * ApiCallHandler, socket errors become network exceptions, and cancellation propagates.
 */
package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class GetSupportCategoriesSafeCall(
    private val userApi: UserApi
) {
    /**
     * Returns a list of category titles in server order; every failure throws.
     */
    suspend operator fun invoke(): List<String> {
        // Catch clauses are matched top to bottom, so UnknownHostException, SocketTimeoutException
        // and ConnectException sit above IOException, their supertype, or they would fall into the
        // generic network branch.
        return try {
            val response = userApi.getSupportCategories()
            // An empty response yields an empty list.
            response.map { it.title }
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Rethrown unchanged so the catch-all at the end does not rewrap it.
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
            // Cancellation is rethrown before the catch-all, which would otherwise turn it into an
            // ordinary Exception.
            throw e
        } catch (e: Exception) {
            // Anything left becomes a plain Exception carrying only the message, without the
            // original type or cause.
            throw Exception(e.message)
        }
    }
}
