/*
 * Loads payment records with authApi.getPayments and maps each one to a Transaction through
 * toTransaction, translating failures the same way as the plans fetch. The catch clauses are tried
 * in order. UnknownHostException, SocketTimeoutException and ConnectException are all IOException
 * subclasses, so they must come before the general IOException clause. CancellationException must
 * be rethrown before the catch-all so that coroutine cancellation is not rewrapped.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.mapper.toTransaction
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.Transaction

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Helper to handle getTransactions() safely with clear error types.
 */
internal suspend fun SubscriptionRepositoryImpl.getTransactionsSafeApiCall(): List<Transaction>? {
    return try {
        val payments = authApi.getPayments()
        // An empty payment list maps to an empty list.
        payments.map { it.toTransaction() }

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
        null
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure is rethrown as a plain Exception that carries only the original
        // message, so callers see neither the original type nor its cause.
        throw Exception(e.message)
    }
}
