/*
 * Fetches the active subscription, maps the response with toActiveSubscription, and translates
 * failures the same way the trial claim does. The result type is nullable so that the
 * ConnectException branch can yield a value after it calls throwServerUnreachable.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.mapper.toActiveSubscription
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Returns null only from the ConnectException branch, and only if throwServerUnreachable()
 * returns. Every other failure throws.
 */
internal suspend fun getActiveSubscriptionSafely(
    authApi: SubscriptionAuthApi,
): ActiveSubscription? {
    return try {
        // The mapping runs inside the try, so an exception from toActiveSubscription goes through
        // the same branches as a network failure.
        authApi.getActiveSubscription().toActiveSubscription()
    } catch (e: InvalidPasswordException) {
        // Rethrown ahead of the generic Exception branch so that its type survives.
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.mapHttpException(e)
    } catch (e: UnknownHostException) {
        // Must stay above the IOException branch, since UnknownHostException is an IOException.
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
        null
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: Exception) {
        // Any failure no earlier branch matched, including a mapping error, becomes a plain
        // Exception that carries only the message.
        throw Exception(e.message)
    }
}
