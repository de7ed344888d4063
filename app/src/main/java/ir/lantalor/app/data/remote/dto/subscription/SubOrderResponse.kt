/*
 * A subscription order that Gson decodes.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class SubOrderResponse(
    val id: Long,
    @SerializedName("subscription_plan") val subscriptionPlan: SubscriptionOrderPlanResponse,
    @SerializedName("cost_paid") val costPaid: String?,
    @SerializedName("usdt_amount") val usdtAmount: String?,
    @SerializedName("created_at") val createdAt: String,
)
