/*
 * Builds a paged request for finished orders: toPageRequest resolves the market, maps the status
 * filter to order states, and forwards start, end and the page link as given.
 */
package ir.lantalor.app.domain.model.paper

import java.util.Locale

data class OrderHistoryQuery(
    val serviceType: String = "spot",
    val marketCode: String? = null,
    val coinCode: String? = null,
    val status: OrderStatusFilter = OrderStatusFilter.All,
    val type: OrderTypeFilter = OrderTypeFilter.All,
    val side: OrderSideFilter = OrderSideFilter.All,
    val start: String? = null,
    val end: String? = null,
    val nextUrl: String? = null
){
    fun toPageRequest(): OrdersPageRequest {
        // A non-blank coinCode wins: " btc " is trimmed and uppercased with Locale.US into
        // "BTC_USDT"; a null or blank coinCode falls back to marketCode, which may itself be null.
        val resolvedMarketCode = coinCode
            ?.takeIf { it.isNotBlank() }
            ?.let { "${it.trim().uppercase(Locale.US)}_USDT" }
            ?: marketCode

        // All covers both CANCELED and FILLED; the when lists every enum value, so a new status
        // will not compile until it is mapped here.
        val states = when (status) {
            OrderStatusFilter.All -> listOf(
                UserOrderState.CANCELED,
                UserOrderState.FILLED
            )

            OrderStatusFilter.Filled -> listOf(UserOrderState.FILLED)
            OrderStatusFilter.Canceled -> listOf(UserOrderState.CANCELED)
        }

        return OrdersPageRequest(
            serviceType = serviceType,
            marketCode = resolvedMarketCode,
            states = states,
            mode = type.toOrderType(),
            side = side.toOrderSide(),
            start = start,
            end = end,
            nextUrl = nextUrl
        )
    }
}
