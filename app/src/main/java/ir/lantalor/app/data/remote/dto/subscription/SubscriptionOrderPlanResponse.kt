/*
 * Gson model for the plan attached to a subscription order.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * Only id and name are non-null; prices are Long, unlike in SubscriptionPlanResponse.
 */
data class SubscriptionOrderPlanResponse(
    val id: Long,
    val name: String,
    @SerializedName("name_fa") val nameFa: String?,
    val cost: Long?,
    @SerializedName("realized_cost") val realizedCost: Long?,
    @SerializedName("usdt_amount") val usdtAmount: String?,
    @SerializedName("duration_days") val durationDays: Int?
)
