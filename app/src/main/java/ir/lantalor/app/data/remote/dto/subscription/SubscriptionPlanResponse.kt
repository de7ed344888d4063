/*
 * Gson model of one full subscription plan: its names, prices, duration, trading permissions and
 * limits, plus a discount and a suggested flag.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

/**
 * Unlike the order plan model, almost every field is non-null; only description,
 * maxFuturesLeverage and rechargeTimesLimit may be missing. Money values are Int, while usdtAmount
 * and usdtAmountLimit stay Strings, and orderModes is one raw String.
 */
data class SubscriptionPlanResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_fa") val nameFa: String,
    @SerializedName("description") val description: String?,
    @SerializedName("cost") val cost: Int,
    @SerializedName("realized_cost") val realizedCost: Int,
    @SerializedName("usdt_amount") val usdtAmount: String,
    @SerializedName("duration_days") val durationDays: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("spot_allowed") val spotAllowed: Boolean,
    @SerializedName("futures_allowed") val futuresAllowed: Boolean,
    @SerializedName("max_futures_leverage") val maxFuturesLeverage: Int?,
    @SerializedName("min_currency_layer") val minCurrencyLayer: Int,
    @SerializedName("order_modes") val orderModes: String,
    @SerializedName("recharge_times_limit") val rechargeTimesLimit: Int?,
    @SerializedName("usdt_amount_limit") val usdtAmountLimit: String,
    @SerializedName("discount") val discount: Int,
    @SerializedName("is_suggested") val isSuggested: Boolean
)
