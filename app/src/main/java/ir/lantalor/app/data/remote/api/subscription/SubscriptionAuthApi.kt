/*
 * Declares Retrofit suspend calls under sub for orders, charges, payments, the active subscription
 * and trial claims, with separate endpoints for in-app validation and gateway payment.
 */
package ir.lantalor.app.data.remote.api.subscription

import ir.lantalor.app.data.remote.dto.common.EmptyBody
import ir.lantalor.app.data.remote.dto.subscription.ActiveSubscriptionResponse
import ir.lantalor.app.data.remote.dto.subscription.ChargeInAppValidationRequest
import ir.lantalor.app.data.remote.dto.subscription.ChargePaymentRequest
import ir.lantalor.app.data.remote.dto.subscription.ChargePaymentResponse
import ir.lantalor.app.data.remote.dto.subscription.ChargesPlanDto
import ir.lantalor.app.data.remote.dto.subscription.PaymentResponse
import ir.lantalor.app.data.remote.dto.subscription.SubOrderResponse
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionInAppValidationRequest
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPaymentRequest
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionAuthApi {
    @GET("/sub/sub-orders")
    suspend fun getSubOrders(): List<SubOrderResponse>

    /**
     * Returns Unit, so the response body is ignored, and a non-2xx status reaches the caller as an
     * exception.
     */
    @POST("/sub/in_app/charge")
    suspend fun submitInAppCharge(@Body body: ChargeInAppValidationRequest)

    @GET("/sub/charges")
    suspend fun getCharges(): List<ChargesPlanDto>

    /**
     * This path and sub/payments have no leading slash, so they resolve relative to the base URL's
     * path, while the slash-prefixed ones replace it.
     */
    @GET("sub/active-subscription")
    suspend fun getActiveSubscription(): ActiveSubscriptionResponse

    @GET("sub/payments")
    suspend fun getPayments(): List<PaymentResponse>

    @POST("/sub/in_app/purchase")
    suspend fun submitInAppPurchase(@Body body: SubscriptionInAppValidationRequest): Unit

    /**
     * Shares the /sub/charges path with getCharges, and only the HTTP method separates creating a
     * charge from listing them.
     */
    @POST("/sub/charges")
    suspend fun createCharge(@Body body: ChargePaymentRequest): ChargePaymentResponse

    /**
     * Callers may omit the argument, in which case a new EmptyBody is sent as the request body.
     */
    @POST("/sub/claim-trial")
    suspend fun claimTrial(@Body body: EmptyBody = EmptyBody()): Unit

    @POST("/sub/purchase")
    suspend fun purchaseSubscription(@Body body: SubscriptionPaymentRequest): SubscriptionPaymentResponse
}
