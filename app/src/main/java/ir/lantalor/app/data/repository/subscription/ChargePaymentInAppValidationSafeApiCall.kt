/*
 * Sends a store purchase receipt to the backend for validation and converts failures into app
 * exceptions. The constructor captures the charge, purchase token, receipt JSON and signature;
 * invoke builds one request from them, with platform and store fixed, and yields true once the
 * call returns.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.remote.dto.subscription.ChargeInAppValidationRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.ChargePayment

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Safe API Call: Submit in-app purchase for server-side validation.
 * Handles all expected/unexpected API errors.
 */
class ChargePaymentInAppValidationSafeApiCall(
    private val repository: SubscriptionRepositoryImpl,
    private val chargePayment: ChargePayment,
    private val token: String,
    private val json: String,
    private val sign: String,
) {
    /**
     * Returns true when submitInAppCharge completes without throwing, and its response is not
     * read. It returns null only on the ConnectException path, if throwServerUnreachable returns
     * instead of throwing.
     */
    suspend operator fun invoke(): Boolean? {
        return try {
            // call the API
            repository.authApi.submitInAppCharge(
                ChargeInAppValidationRequest(
                    chargePayment.chargeId,
                    token,
                    json,
                    sign,
                    "android",
                    "GooglePlay"
                )
            )

            true
        } catch (e: InvalidPasswordException) {
            // Known domain exceptions and IllegalArgumentException are rethrown as they are, so
            // the catch-all at the end does not replace them with a plain Exception.
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: HttpException) {
            // Retrofit raises HttpException for non-2xx responses, and ApiCallHandler maps it into
            // an app-level exception.
            throw ApiCallHandler.toApiException(e)
        } catch (exception: UnknownHostException) { // no internet
            throw NoInternetException()
        } catch (exception: SocketTimeoutException) { // slow internet
            throw NetworkTimeoutException()
        } catch (exception: ConnectException) { // server not working
            throwServerUnreachable()
            null
        } catch (exception: IOException) {
            // Only IOExceptions not matched above reach this branch. The specific network
            // exceptions extend IOException, so they must be caught first.
            throw NetworkErrorException()
        } catch (exception: Exception) {
            // Anything else is rethrown as a plain Exception that keeps only the message, and the
            // original type and cause are dropped.
            throw Exception(exception.message)
        }
    }
}
