/*
 * Calls the trial-claim endpoint and converts its failures into the app's domain exceptions. HTTP
 * errors go through ApiCallHandler.mapHttpException. Socket-level failures become no-internet,
 * timeout, server-unreachable or generic network exceptions.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Runs the trial claim and turns network failures into domain exceptions. Password, referral-code
 * and argument errors pass through unchanged.
 */
internal suspend fun claimTrialPlanSafely(
    authApi: SubscriptionAuthApi,
) {
    try {
        authApi.claimTrial()
    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.mapHttpException(e)
    } catch (e: UnknownHostException) {
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        // If throwServerUnreachable returns, the claim ends as a success.
        throwServerUnreachable()
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: Exception) {
        // Keeps only the message, so the original type and cause are lost.
        throw Exception(e.message)
    }
}
