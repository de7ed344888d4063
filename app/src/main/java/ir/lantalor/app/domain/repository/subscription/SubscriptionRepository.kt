package ir.lantalor.app.domain.repository.subscription

import android.content.Context
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionRepository {
    /**
     * A StateFlow keeps the latest subscription, so new collectors receive it immediately.
     */
    fun observeSubscription(): StateFlow<*>
    suspend fun fetchSubscription(): Any?
    suspend fun paySubscription(payment: SubscriptionPayment): Any?
    suspend fun startTrial(): Any?
    suspend fun cancelSubscription()
    suspend fun refreshSubscription()
    fun observePlans(): StateFlow<*>
    suspend fun fetchPlans(): Any?
    suspend fun chargeWallet(payment: ChargePayment): Any?
    fun observePayments(): Flow<*>
    suspend fun fetchPaymentHistory()
    suspend fun checkSubscriptionStatus()
    /**
     * Does not suspend, so ClearUserSessionDataUseCase can call it synchronously alongside the
     * other clears.
     */
    fun clearSubscription()
    fun initBilling(context: Context)
    suspend fun restorePurchases(): Any?
    fun resetBilling()
}
