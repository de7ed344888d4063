/*
 * Carries the active subscription that Gson decodes from JSON, with each property bound to its
 * snake_case key.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields allow a missing or null key, and periodEnd stays an unparsed string.
 */
data class ActiveSubscriptionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("plan") val plan: SubscriptionPlanSummary,
    @SerializedName("period_end") val periodEnd: String,
    @SerializedName("badge_text") val badgeText: String?,
    @SerializedName("remaining_charging_times") val remainingChargingTimes: Int?,
    @SerializedName("remaining_charging_usdt_amount") val remainingChargingUSDTAmount: Int?,
    )
