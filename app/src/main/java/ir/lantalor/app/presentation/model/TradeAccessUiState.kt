package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan

/**
 * Trade access decision (currency layer gate, subscription plans).
 */
sealed class TradeAccessUiState {
    /** Not yet loaded. */
    object Idle : TradeAccessUiState()

    /**
     * The check is running, unlike Idle, where none has started. Only MarketBlocked and
     * OrderTypeBlocked carry upgrade plans, while NoSubscription and NetworkError hold no data.
     */
    object Loading : TradeAccessUiState()

    /** Market is allowed. */
    object Allowed : TradeAccessUiState()

    /** Currency layer too low for the selected market. */
    data class MarketBlocked(
        val requiredLayer: CurrencyLayer,
        val marketLayer: CurrencyLayer,
        val upgradePlans: List<SubscriptionPlan>
    ) : TradeAccessUiState()

    /** No active subscription. */
    object NoSubscription : TradeAccessUiState()

    /** Selected order type is not allowed on this market. */
    data class OrderTypeBlocked(
        val orderType: OrderType,
        val upgradePlans: List<SubscriptionPlan>
    ) : TradeAccessUiState()

    /** Access could not be checked due to a network error. */
    object NetworkError : TradeAccessUiState()
}
