/*
 * Forwards a Google Play purchase to the server for validation through
 * authApi.submitInAppPurchase, and maps each kind of failure to a domain exception before it
 * reaches callers. Only planId is read from the payment. The token, raw data and signature pass
 * through unchanged, and platform and market are fixed strings. Catch clauses are tried top to
 * bottom, so narrower exception types must stay above wider ones.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.remote.dto.subscription.SubscriptionInAppValidationRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Sends the Google Play token, raw data and signature for server validation; true means the call
 * returned without throwing, null means the connection was refused.
 */
internal suspend fun SubscriptionRepositoryImpl.submitPurchaseSafeApiCall(
    subscriptionPayment: SubscriptionPayment,
    token: String,
    json: String,
    sign: String
): Boolean? = try {
    authApi.submitInAppPurchase(
        SubscriptionInAppValidationRequest(
            planId = subscriptionPayment.planId,
            token = token,
            json = json,
            sign = sign,
            platform = "android",
            market = "GooglePlay"
        )
    )
    // The response body is ignored; reaching this line is the only success signal.
    true
} catch (e: InvalidPasswordException) {
    // Exceptions that are already domain types are rethrown as they are, so the final Exception
    // catch cannot flatten them into a plain Exception.
    throw e
} catch (e: InvalidReferralCodeException) {
    throw e
} catch (e: IllegalArgumentException) {
    throw e
}  catch (e: HttpException) {
    // Retrofit's HttpException is not an IOException, so HTTP error responses land here, and
    // ApiCallHandler converts them into the app's API exception.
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
} catch (e: Exception) {
    throw Exception(e.message)
}
