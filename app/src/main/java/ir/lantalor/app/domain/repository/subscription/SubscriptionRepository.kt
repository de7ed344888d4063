/*
 * Declares subscription, payment and in-store billing operations. Plans and the active
 * subscription are exposed as StateFlows. paySubscription and chargeWallet return payment URL
 * models, while store purchase results arrive as a Flow from observePayments. Billing needs a
 * Context through initBilling, and resetBilling undoes that setup without suspending.
 */
package ir.lantalor.app.domain.repository.subscription

import android.content.Context
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.ChargeData
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.ChargePaymentUrl
import ir.lantalor.app.domain.model.subscription.SubOrder
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPaymentUrl
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.model.subscription.Transaction
import ir.lantalor.store.api.PaymentGateway
import ir.lantalor.store.api.StorePaymentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionRepository {
    /**
     * A StateFlow keeps the latest subscription, so new collectors receive it immediately.
     */
    fun observeSubscription(): StateFlow<ActiveSubscriptionState>
    suspend fun getSubOrders(): List<SubOrder>
    suspend fun paySubscription(payment: SubscriptionPayment): SubscriptionPaymentUrl
    suspend fun getTransactions(): List<Transaction>
    suspend fun refreshSubscriptionPlans()
    suspend fun refreshSubscription()
    /**
     * Observed as a StateFlow, so collectors get the current plans state immediately;
     * refreshSubscriptionPlans is declared separately from it.
     */
    fun observePlans(): StateFlow<SubscriptionPlansState>
    /**
     * Returns an ActiveSubscription rather than a plans list, unlike observePlans.
     */
    suspend fun fetchPlans(): ActiveSubscription
    suspend fun chargeWallet(payment: ChargePayment): ChargePaymentUrl
    /**
     * A plain Flow rather than a StateFlow, so collectors receive only results emitted while they
     * collect.
     */
    fun observePayments(): Flow<StorePaymentResult>
    suspend fun getPaymentGateways(): List<PaymentGateway>
    suspend fun checkSubscriptionStatus()
    /**
     * Does not suspend, so ClearUserSessionDataUseCase can call it synchronously alongside the
     * other clears.
     */
    fun clearSubscription()
    /**
     * Non-suspending and Context-based, so it can be called from lifecycle code without a
     * coroutine.
     */
    fun initBilling(context: Context)
    suspend fun restorePurchases(): ChargeData
    fun resetBilling()
}
