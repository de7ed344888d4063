package ir.lantalor.app.data.repository.subscription

import android.content.Context
import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import ir.lantalor.store.api.StoreService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow

class SubscriptionRepositoryImpl @Inject constructor(
    private val authApi: SubscriptionAuthApi,
    private val api: SubscriptionApi,
    private val storeService: StoreService,
) : SubscriptionRepository {

    private val mutableActiveSubscriptionState =
        MutableStateFlow<ActiveSubscriptionState>(ActiveSubscriptionState.NotLoaded)
    override val activeSubscriptionState: StateFlow<ActiveSubscriptionState> =
        mutableActiveSubscriptionState.asStateFlow()

    private val mutablePlansState =
        MutableStateFlow<SubscriptionPlansState>(SubscriptionPlansState.NotLoaded)
    override val plansState: StateFlow<SubscriptionPlansState> = mutablePlansState.asStateFlow()

    // No payment events are emitted by this repository.
    override fun observePayments(): Flow<Any?> = emptyFlow()

    override fun initBilling(context: Context) {
    }

    override fun resetBilling() {
    }

    override suspend fun getChargeData() = ApiCallHandler.safeApiCall {
        // The charge request needs the active subscription; a Loaded value is reused so this costs
        // no extra request.
        authApi.getCharges(getCachedOrRefreshedSubscription())
    }

    override suspend fun claimTrialPlan() {
        ApiCallHandler.safeApiCall { authApi.claimTrial() }
        // A failed refresh does not fail the claim.
        runCatching { refreshSubscription() }
    }

    override suspend fun getTransactions() = ApiCallHandler.safeApiCall {
        authApi.getPayments()
    }

    override suspend fun refreshSubscription() {
        getAndRefreshActiveSubscription()
    }

    override fun clearSubscription() {
        // Going back to NotLoaded makes the next getChargeData fetch the subscription again
        // instead of reusing it.
        mutableActiveSubscriptionState.value = ActiveSubscriptionState.NotLoaded
    }

    override suspend fun refreshSubscriptionPlans() {
        // Set before the request so observers never see a stale Loaded value during a refresh.
        mutablePlansState.value = SubscriptionPlansState.Loading

        runCatching { getSubscriptionPlans() }
            .onSuccess {
                mutablePlansState.value = SubscriptionPlansState.Loaded(it)
            }
            .onFailure {
                mutablePlansState.value = SubscriptionPlansState.Error(it.message)
                // Rethrown after recording Error, so refreshSubscriptionPlans fails for its caller
                // too.
                throw it
            }
    }

    override suspend fun getSubscriptionPaymentRedirectUrl(subscriptionPayment: SubscriptionPayment) =
        ApiCallHandler.safeApiCall { authApi.purchaseSubscription(subscriptionPayment) }

    override suspend fun getChargePaymentRedirectUrl(chargePayment: ChargePayment) =
        ApiCallHandler.safeApiCall { authApi.createCharge(chargePayment) }

    override suspend fun getPaymentGateways() =
        ApiCallHandler.safeApiCall { api.getGateways() }

    override suspend fun getActiveSubscription(): ActiveSubscription {
        // Non-ApiException failures and any other codes are rethrown unchanged. Because NONE and
        // PLACEHOLDER are returned normally, getAndRefreshActiveSubscription stores them as
        // Loaded, not as Error.
        return runCatching { ApiCallHandler.safeApiCall { authApi.getActiveSubscription() } }
            .getOrElse { error ->
                val apiException = error as? ApiException
                // A missing subscription and an unauthorized user map to fixed subscriptions.
                when {
                    apiException?.backendCode == "no_active_subscription" -> ActiveSubscription.NONE
                    apiException?.httpCode == 401 || apiException?.httpCode == 403 ->
                        ActiveSubscription.PLACEHOLDER

                    else -> throw error
                }
            }
    }

    override suspend fun getSubOrders() =
        ApiCallHandler.safeApiCall { authApi.getSubOrders() }

    private suspend fun getSubscriptionPlans() =
        ApiCallHandler.safeApiCall { api.getSubscriptionPlans() }

    /**
     * Only a Loaded state is reused; NotLoaded, Loading and Error all trigger a fresh fetch, so a
     * request already in flight gets a second one.
     */
    private suspend fun getCachedOrRefreshedSubscription(): ActiveSubscription {
        val cachedState = mutableActiveSubscriptionState.value
        if (cachedState is ActiveSubscriptionState.Loaded) {
            return cachedState.value
        }

        return getAndRefreshActiveSubscription()
    }

    /**
     * Publishes Loading before the request, then Loaded or Error, and rethrows on failure so
     * callers see the exception as well as the Error state.
     */
    private suspend fun getAndRefreshActiveSubscription(): ActiveSubscription {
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
}
