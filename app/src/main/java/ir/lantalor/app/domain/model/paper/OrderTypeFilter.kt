/*
 * Order-type choices for filtering; All means no type filter, since toOrderType maps it to null.
 */
package ir.lantalor.app.domain.model.paper

enum class OrderTypeFilter {
    All,
    LIMIT,

    MARKET,

    STOP_LIMIT,

    OCO,

    PETTY_CONVERT;

    companion object {
        /** Types offered for paper trading (without PETTY_CONVERT). */
        @JvmField
        val paperTradeEntries: List<OrderTypeFilter> =
            listOf(All, LIMIT, MARKET, STOP_LIMIT, OCO)

        /**
         * History also offers PETTY_CONVERT, after the paper-trade types.
         */
        @JvmField
        val historyEntries: List<OrderTypeFilter> =
            listOf(All, LIMIT, MARKET, STOP_LIMIT, OCO, PETTY_CONVERT)
    }
}
