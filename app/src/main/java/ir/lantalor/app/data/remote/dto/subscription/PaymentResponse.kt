/*
 * One payment record that Gson decodes from snake_case JSON.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * Plan and charge are both nullable, so callers must check which of the two a payment carries.
 */
data class PaymentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("subscription_plan") val subscriptionPlanSummary: SubscriptionPlanSummary?,
    @SerializedName("charge") val charge: Charge?,
    @SerializedName("irt_amount") val amountInIRT: Int,
    @SerializedName("status") val status: String,
    @SerializedName("ref_id") val refID: String?,
    @SerializedName("created_at") val createdAt: String,
    )
