/*
 * Short form of a plan with its names and cost.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * The name_fa key maps to a property spelled nameFA here, not nameFa.
 */
data class SubscriptionPlanSummary(
    @SerializedName("name") val name: String,
    @SerializedName("name_fa") val nameFA: String,
    @SerializedName("cost") val cost: Int
)
