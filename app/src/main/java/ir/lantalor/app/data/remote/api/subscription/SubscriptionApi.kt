/*
 * Declares Retrofit GET calls that fetch the subscription plan list and the payment gateway list,
 * each decoded from a JSON array.
 */
package ir.lantalor.app.data.remote.api.subscription

import ir.lantalor.app.data.remote.dto.subscription.PaymentGatewayResponse
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPlanResponse
import retrofit2.http.GET

interface SubscriptionApi {
    @GET("/sub/subscriptions")
    suspend fun getSubscriptions(): List<SubscriptionPlanResponse>

    @GET("/sub/gateways")
    suspend fun getGateways(): List<PaymentGatewayResponse>
}
