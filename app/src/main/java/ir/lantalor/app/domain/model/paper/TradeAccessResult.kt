package ir.lantalor.app.domain.model.paper

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan

/** Result of checking whether the user may trade (submit an order) for the current market and order type. */
sealed class TradeAccessResult {
    object Allowed : TradeAccessResult()

    /**
     * Loading and NetworkError also deny, so submission stays blocked until access is known.
     */
    sealed class Denied : TradeAccessResult() {
        object Loading : Denied()
        object NoSubscription : Denied()
        /**
         * upgradePlans is a plain list and may be empty.
         */
        data class MarketNotAllowed(
            val requiredLayer: CurrencyLayer,
            val marketLayer: CurrencyLayer,
            val upgradePlans: List<SubscriptionPlan>
        ) : Denied()

        data class OrderTypeNotAllowed(
            val orderType: OrderType,
            val upgradePlans: List<SubscriptionPlan>
        ) : Denied()

        object NetworkError : Denied()
    }
}
