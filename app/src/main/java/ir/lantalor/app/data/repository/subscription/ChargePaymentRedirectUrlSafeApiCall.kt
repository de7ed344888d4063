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
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.ChargePaymentUrl

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Safe API Call: Initiate Charge for Redirect URL (with IAP).
 * Handles all expected/unexpected API errors.
 */
class ChargePaymentRedirectUrlSafeApiCall(
    private val repository: SubscriptionRepositoryImpl,
    private val chargePayment: ChargePayment,
) {
    /**
     * Yields null only when a ConnectException occurs and throwServerUnreachable returns instead
     * of throwing.
     */
    suspend operator fun invoke(): ChargePaymentUrl? {
        return try {
            // In-App Purchase
            val storeService = repository.storeService
            // The cast throws ClassCastException when activity is not an AppCompatActivity. That
            // exception reaches the final catch and surfaces as a plain Exception with the same
            // message, before createCharge is ever called.
            val activity = chargePayment.activity as AppCompatActivity
            val productId = chargePayment.sku
            ChargePaymentPurchase(repository, chargePayment)

            // Create charge from backend
            // call the API
            repository.authApi.createCharge(chargePayment.toRequest())
                .toDomain()

        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: HttpException) {
            // HttpException is a RuntimeException rather than an IOException, so it must come
            // before the catch-all but not before the IO branches.
            throw ApiCallHandler.toApiException(e)
        } catch (exception: UnknownHostException) { // no internet
            throw NoInternetException()
        } catch (exception: SocketTimeoutException) { // slow internet
            throw NetworkTimeoutException()
        } catch (exception: ConnectException) { // server not working
            throwServerUnreachable()
            null
        } catch (exception: IOException) {
            // ConnectException, UnknownHostException and SocketTimeoutException all extend
            // IOException. Moving this branch above them would turn all three into
            // NetworkErrorException.
            throw NetworkErrorException()
        } catch (exception: Exception) {
            throw Exception(exception.message)
        }
    }
}
