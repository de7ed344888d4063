/*
 * Decides whether a market is locked for the user by matching the active subscription to its plan
 * and checking that plan's minimum currency layer.
 */
@file:JvmName("UiMarketKt")

package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.meetsMinimumCurrencyLayer

fun UiMarket.withSubscriptionMarketAccess(
    activeSubscription: ActiveSubscription?,
    subscriptionPlans: List<SubscriptionPlan>
): UiMarket {
    // A subscription counts only if active, not none and not empty; a missing plan type also
    // yields null.
    val activePlan = activeSubscription
        ?.takeIf { subscription ->
            subscription.isActive && !subscription.isNone() && !subscription.isEmpty()
        }
        ?.let { subscription ->
            subscriptionPlans.firstOrNull { plan -> plan.type == subscription.type }
        }

    // With no plan the market stays unlocked; only a found plan failing the layer check locks it.
    return copy(
        isLockedBySubscription = activePlan != null && !activePlan.meetsMinimumCurrencyLayer(
            layer = currencyLayer
        )
    )
}
