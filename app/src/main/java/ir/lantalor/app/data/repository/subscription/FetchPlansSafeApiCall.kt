package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.mapper.toDomain
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Helper to handle getSubscriptionPlans() safely with clear error types.
 */
internal suspend fun SubscriptionRepositoryImpl.fetchPlansSafeApiCall(): List<SubscriptionPlan>? {
    return try {
        val response = api.getSubscriptions()

        response.map { it.toDomain() }

    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        // Retrofit raises HttpException for non-2xx responses, and ApiCallHandler.toApiException
        // turns it into the exception thrown here.
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
        // This null is reached only if throwServerUnreachable returns normally, and it is why the
        // function's return type is nullable.
        null
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
