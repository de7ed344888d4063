/*
 * Fetches and caches the user's active subscription and the subscription plans, and exposes each
 * as a read-only StateFlow that goes from NotLoaded through Loading to Loaded or Error. The
 * refresh methods write that state before and after each request, then rethrow any failure so
 * callers still see it. getCachedOrRefreshedSubscription reuses a Loaded subscription and
 * otherwise starts a refresh, while clearSubscription resets it to NotLoaded so the next read
 * requests again. Payment gateways and sub-orders are fetched directly, with network and HTTP
 * exceptions turned into domain exceptions.
 */
package ir.lantalor.app.data.repository.subscription

import android.content.Context
import ir.lantalor.app.data.mapper.toActiveSubscription
import ir.lantalor.app.data.mapper.toPaymentGateway
import ir.lantalor.app.data.mapper.toSubOrder
import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.ChargePaymentUrl
import ir.lantalor.app.domain.model.subscription.SubOrder
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import ir.lantalor.store.api.PaymentGateway
import ir.lantalor.store.api.StorePaymentResult
import ir.lantalor.store.api.StoreService
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.HttpException

class SubscriptionRepositoryImpl @Inject constructor(
    internal val authApi: SubscriptionAuthApi,
    internal val api: SubscriptionApi,
    internal val storeService: StoreService,
) : SubscriptionRepository {

    // The interface names its slots differently from the methods below.
    override fun observeSubscription() = activeSubscriptionState
    override fun observePlans() = plansState
    override suspend fun paySubscription(payment: SubscriptionPayment) = getSubscriptionPaymentRedirectUrl(payment)
    /**
     * Routes to getActiveSubscription, which reads the subscription without writing to either
     * state flow, so observers of activeSubscriptionState see no change from this call.
     */
    override suspend fun fetchPlans() = getActiveSubscription()
    override suspend fun chargeWallet(payment: ChargePayment) = getChargePaymentRedirectUrl(payment)
    override suspend fun checkSubscriptionStatus() = claimTrialPlan()
    override suspend fun restorePurchases() = getChargeData()

    /**
     * Only this class writes it. Observers get activeSubscriptionState, a read-only view that
     * follows each value written here.
     */
    private val mutableActiveSubscriptionState =
        MutableStateFlow<ActiveSubscriptionState>(ActiveSubscriptionState.NotLoaded)
    val activeSubscriptionState: StateFlow<ActiveSubscriptionState> =
        mutableActiveSubscriptionState.asStateFlow()

    private val mutablePlansState =
        MutableStateFlow<SubscriptionPlansState>(SubscriptionPlansState.NotLoaded)
    val plansState: StateFlow<SubscriptionPlansState> = mutablePlansState.asStateFlow()

    // No payment events are emitted by this repository.
    override fun observePayments(): Flow<StorePaymentResult> = emptyFlow()

    override fun initBilling(context: Context) {
    }

    override fun resetBilling() {
    }

    // The charge data needs the active subscription; a Loaded value is reused so this costs no
    // extra request (chargeDataSafeCall).
    // The safe calls return null only after throwServerUnreachable(), which always throws.
    suspend fun getChargeData() = chargeDataSafeCall()!!

    suspend fun claimTrialPlan() {
        // If the claim throws, the refresh below never runs and the exception reaches the caller.
        // The claim's returned value is not used.
        ApiCallHandler.safeApiCall { authApi.claimTrial() }
        // A failed refresh does not fail the claim.
        runCatching { refreshSubscription() }
    }

    override suspend fun getTransactions() = getTransactionsSafeApiCall()!!

    override suspend fun refreshSubscription() {
        getAndRefreshActiveSubscription()
    }

    override fun clearSubscription() {
        // Nothing is requested here. The next getCachedOrRefreshedSubscription call sees NotLoaded
        // and fetches again.
        mutableActiveSubscriptionState.value = ActiveSubscriptionState.NotLoaded
    }

    override suspend fun refreshSubscriptionPlans() {
        // Loading is set before the request, so observers see it even when the request fails at
        // once.
        mutablePlansState.value = SubscriptionPlansState.Loading

        runCatching { getSubscriptionPlans() }
            .onSuccess {
                mutablePlansState.value = SubscriptionPlansState.Loaded(it)
            }
            .onFailure {
                mutablePlansState.value = SubscriptionPlansState.Error(it.message)
                // The failure is rethrown after Error is stored, so both the flow observers and
                // the caller learn of it.
                throw it
            }
    }

    suspend fun getSubscriptionPaymentRedirectUrl(subscriptionPayment: SubscriptionPayment) =
        getSubscriptionPaymentRedirectUrlSafeApiCall(subscriptionPayment)!!

    suspend fun getChargePaymentRedirectUrl(chargePayment: ChargePayment) =
        ChargePaymentRedirectUrlSafeApiCall(this, chargePayment)()!!

    suspend fun getActiveSubscription(): ActiveSubscription {
        // Any failure, including the one thrown by !!, is caught here and sorted below instead of
        // escaping directly.
        return runCatching { ApiCallHandler.safeApiCall { authApi.getActiveSubscription().toActiveSubscription() }!! }
            .getOrElse { error ->
                val apiException = error as? ApiException
                // A missing subscription and an unauthorized user map to fixed subscriptions.
                when {
                    // The backend code is checked first, so a 401 that carries
                    // "no_active_subscription" yields NONE, not PLACEHOLDER. A 500 with any other
                    // code matches neither branch and is rethrown.
                    apiException?.backendCode == "no_active_subscription" -> ActiveSubscription.NONE
                    apiException?.httpCode == 401 || apiException?.httpCode == 403 ->
                        ActiveSubscription.PLACEHOLDER

                    else -> throw error
                }
            }
    }

    private suspend fun getSubscriptionPlans() = fetchPlansSafeApiCall()!!

    internal suspend fun getCachedOrRefreshedSubscription(): ActiveSubscription {
        val cachedState = mutableActiveSubscriptionState.value
        // Only Loaded counts as cached. NotLoaded, Loading and Error all start a new request, so
        // two calls made while one is Loading each send their own request.
        if (cachedState is ActiveSubscriptionState.Loaded) {
            return cachedState.value
        }

        return getAndRefreshActiveSubscription()
    }

    private suspend fun getAndRefreshActiveSubscription(): ActiveSubscription {
        // Unlike getActiveSubscription, this path records every outcome in the state flow. NONE
        // and PLACEHOLDER count as successes and are stored as Loaded.
        mutableActiveSubscriptionState.value = ActiveSubscriptionState.Loading

        return runCatching { getActiveSubscription() }
            .onSuccess {
                mutableActiveSubscriptionState.value = ActiveSubscriptionState.Loaded(it)
            }
            .onFailure {
                mutableActiveSubscriptionState.value = ActiveSubscriptionState.Error(it.message)
                throw it
            }
            .getOrThrow()
    }

    /**
     * The order of the catches matters. UnknownHostException, SocketTimeoutException and
     * ConnectException are all IOExceptions, so they must come before the IOException catch to get
     * their own domain exceptions.
     */
    override suspend fun getPaymentGateways(): List<PaymentGateway> = try {
        api.getGateways()
            .map { it.toPaymentGateway() }
    } catch (e: InvalidPasswordException) {
        // The password, referral and argument exceptions are rethrown unchanged so the generic
        // Exception catch below does not replace them.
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
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Rethrowing cancellation unchanged keeps coroutine cancellation working. Without this
        // catch the last one would turn it into a plain Exception.
        throw e
    } catch (e: Exception) {
        // Only the message is kept. The new Exception carries neither the original type nor its
        // cause.
        throw Exception(e.message)
    }

    /**
     * Errors are translated exactly as in getPaymentGateways, but the request goes through authApi
     * instead of api.
     */
    override suspend fun getSubOrders(): List<SubOrder> = try {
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
        throwServerUnreachable()
    } catch (e: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
