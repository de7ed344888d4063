package ir.lantalor.app.data.repository.subscription

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toPaymentGateway
import ir.lantalor.app.data.mapper.toSubOrder
import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.SubOrder
import ir.lantalor.store.api.PaymentGateway
import ir.lantalor.store.api.StoreService
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class SubscriptionRepositoryImpl(
    private val storeService: StoreService,
    private val api: SubscriptionApi,
    private val authApi: SubscriptionAuthApi
) {
    suspend fun getPaymentGateways(): List<PaymentGateway> = try {
        api.getPaymentGateways()
            .map { it.toPaymentGateway() }
    } catch (e: InvalidPasswordException) {
        // These domain exceptions and IllegalArgumentException are rethrown as they are, so the
        // catch-all at the bottom does not rewrap them.
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        // Non-2xx HTTP responses become whatever exception ApiCallHandler builds from the
        // response.
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        c.t()
    } catch (e: IOException) {
        // UnknownHostException, SocketTimeoutException and ConnectException are IOException
        // subclasses, so their branches must stay above this one or they would all map to
        // NetworkErrorException.
        throw NetworkErrorException()
    } catch (e: Exception) {
        // Anything not matched above leaves as a plain Exception carrying only the message.
        throw Exception(e.message)
    }

    /**
     * Uses the authenticated API and maps errors the same way as getPaymentGateways.
     */
    suspend fun getSubOrders(): List<SubOrder> = try {
        authApi.getSubOrders()
            .map { it.toSubOrder() }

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
        c.t()
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
