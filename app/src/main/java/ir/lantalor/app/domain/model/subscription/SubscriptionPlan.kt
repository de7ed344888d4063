/*
 * Describes a subscription plan's pricing, duration, score, trading permissions and limits. It
 * also checks whether a given currency layer reaches the plan's minimum.
 */
package ir.lantalor.app.domain.model.subscription

import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderType

data class SubscriptionPlan(
    val id: Int,
    val name: String,
    val nameFa: String,
    val type: SubscriptionType,
    val description: String?,
    val price: Int,
    val discount: Int,
    val priceAfterDiscount: Int,
    val usdtAmount: String,
    val durationDays: Int,
    val score: Int,
    val spotAllowed: Boolean,
    val futuresAllowed: Boolean,
    val maxFuturesLeverage: Int?,
    val minCurrencyLayer: CurrencyLayer,
    val orderModes: List<OrderType>,
    val rechargeTimesLimit: Int?,
    val usdtAmountLimit: String,
    val isSuggested: Boolean
)

/**
 * Returns true when the given layer's value is equal to or above the plan's minimum; for example,
 * 2 against a minimum of 2 passes and 1 against 2 fails.
 */
fun SubscriptionPlan.meetsMinimumCurrencyLayer(layer: CurrencyLayer): Boolean {
    return layer.value >= minCurrencyLayer.value
}
