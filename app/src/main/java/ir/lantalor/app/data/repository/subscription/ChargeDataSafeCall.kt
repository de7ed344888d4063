/*
 * Builds the ChargeData used to top up a subscription. It reads the cached or refreshed
 * subscription and returns early, without calling the charges API, when nothing was purchased or
 * no top-ups remain. Otherwise it maps the server's charge plans against the remaining USDT amount
 * and fetches payment gateways only if some plan is enabled. Failures leave as the app's domain
 * exceptions.
 */
package ir.lantalor.app.data.repository.subscription

import ir.lantalor.app.data.mapper.toChargePlan
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.ChargeData
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun SubscriptionRepositoryImpl.chargeDataSafeCall(): ChargeData? {
    return try {
        val sub = getCachedOrRefreshedSubscription()
        val isTrial = sub.type == SubscriptionType.TRIAL
        val hasPurchase = sub.type != SubscriptionType.NONE

        // A remaining count of zero ends here, but null carries on and later produces no info
        // message.
        if (!hasPurchase || sub.remainingChargingTimes == 0) {
            return ChargeData(emptyList(), emptyList(), false, isTrial, hasPurchase, null)
        }

        val plans = authApi.getCharges()
            .map { it.toChargePlan(sub.remainingChargingUSDTAmount) }
        // With no enabled plan, the payment gateways are never fetched.
        if (!plans.any { it.isEnabled }) {
            return ChargeData(plans, emptyList(), false, isTrial, true, null)
        }

        val history = getPaymentGateways()
        // For example, 3 is inserted into the count message, while exactly 1 selects the
        // last-chance wording instead.
        val remaining = sub.remainingChargingTimes
        // Hint about how many top-ups are left in the current period.
        val defaultMessage = when (remaining) {
            null -> null
            1 -> "این آخرین فرصت افزایش اعتبار در این دوره می‌باشد"
            else -> "دفعات باقی‌مانده برای افزایش اعتبار: $remaining بار"
        }

        ChargeData(plans, history, isAvailable = true, isTrial, true, info = defaultMessage)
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
        throwServerUnreachable()
        null
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: Exception) {
        // Any other failure is rethrown as a plain Exception that keeps only the original message.
        throw Exception(e.message)
    }
}
