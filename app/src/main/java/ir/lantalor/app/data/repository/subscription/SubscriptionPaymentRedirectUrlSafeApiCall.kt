package ir.lantalor.app.data.repository.subscription

import androidx.appcompat.app.AppCompatActivity

import ir.lantalor.app.data.mapper.toRequest
import ir.lantalor.app.data.mapper.toDomain
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPaymentUrl

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Returns the payment redirect URL, or null only when the connection is refused; every other
 * failure is rethrown as a domain exception.
 */
internal suspend fun SubscriptionRepositoryImpl.getSubscriptionPaymentRedirectUrlSafeApiCall(
    subscriptionPayment: SubscriptionPayment
): SubscriptionPaymentUrl? = try {
    val activity = subscriptionPayment.activity as AppCompatActivity
    val planName = subscriptionPayment.planName
    val responseDto = authApi.purchaseSubscription(
        subscriptionPayment.toRequest()
    )
    responseDto.toDomain()
} catch (e: InvalidPasswordException) {
    throw e
} catch (e: InvalidReferralCodeException) {
    throw e
} catch (e: IllegalArgumentException) {
    throw e
} catch (e: HttpException) {
    throw ApiCallHandler.toApiException(e)
} catch (e: UnknownHostException) {
    // UnknownHostException, SocketTimeoutException and ConnectException are all IOException
    // subclasses. They must stay above the IOException catch, or they would all become a generic
    // NetworkErrorException.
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
