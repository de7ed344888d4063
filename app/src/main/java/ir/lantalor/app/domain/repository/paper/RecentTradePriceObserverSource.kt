package ir.lantalor.app.domain.repository.paper

/**
 * Used by observeRecentTradePrice, where DEFAULT is the default and WALLET the only alternative.
 */
enum class RecentTradePriceObserverSource {
    DEFAULT,
    WALLET
}
