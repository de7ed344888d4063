/*
 * Reads the current value of the subscription and plans states once, without waiting on them, then
 * runs a fixed chain of checks in which the first failure decides the denial. A load error gives
 * NetworkError and any other unloaded state gives Loading. After that it checks that a
 * subscription exists, then the spot flag and currency layer, then the order type. Market and
 * order-type denials carry the plans that would pass that one check, as upgrade options.
 */
package ir.lantalor.app.domain.usecase.paper.orderinfo

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.TradeAccessResult
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.model.subscription.meetsMinimumCurrencyLayer
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

/**
 * Checks the user's active plan against the market's currency layer and the order type. Until both
 * the subscription and the plans are loaded, access stays denied.
 */
class CheckTradeAccessUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    operator fun invoke(market: Market, orderType: OrderType): TradeAccessResult {
        // The subscription is resolved before the plans, so a subscription error or loading state
        // wins over the plans state.
        val subscription = when (val state = subscriptionRepository.observeSubscription().value) {
            is ActiveSubscriptionState.Loaded -> state.value
            is ActiveSubscriptionState.Error -> return TradeAccessResult.Denied.NetworkError
            else -> return TradeAccessResult.Denied.Loading
        }
        val plans = when (val state = subscriptionRepository.observePlans().value) {
            is SubscriptionPlansState.Loaded -> state.value
            is SubscriptionPlansState.Error -> return TradeAccessResult.Denied.NetworkError
            else -> return TradeAccessResult.Denied.Loading
        }
        // An inactive, none or empty subscription each count as no subscription.
        if (!subscription.isActive || subscription.isNone() || subscription.isEmpty()) {
            return TradeAccessResult.Denied.NoSubscription
        }
        // The active plan is the one of the subscription's type, as for the market locks.
        val plan = plans.firstOrNull { it.type == subscription.type }
            ?: return TradeAccessResult.Denied.NoSubscription
        val layer = market.currencyLayer
        if (!plan.spotAllowed || !plan.meetsMinimumCurrencyLayer(layer)) {
            // The upgrade list filters on the spot flag and the layer only, ignores order modes,
            // and may be empty.
            return TradeAccessResult.Denied.MarketNotAllowed(
                requiredLayer = plan.minCurrencyLayer,
                marketLayer = layer,
                upgradePlans = plans.filter { it.spotAllowed && it.meetsMinimumCurrencyLayer(layer) },
            )
        }
        if (orderType !in plan.orderModes) {
            // These upgrade plans are filtered by the spot flag and the order type only.
            return TradeAccessResult.Denied.OrderTypeNotAllowed(
                orderType = orderType,
                upgradePlans = plans.filter { it.spotAllowed && orderType in it.orderModes },
            )
        }
        return TradeAccessResult.Allowed
    }
}
