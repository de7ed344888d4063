/*
 * Describes a filter for still-open orders and turns it into an OrdersPageRequest; toPageRequest
 * always asks for the ACTIVE, PRE_FILLED and PENDING states, while the type and side filters pass
 * through their own conversions.
 */
package ir.lantalor.app.domain.model.paper

data class OpenOrdersQuery(
    val serviceType: String = "spot",
    val marketCode: String? = null, // e.g. "BTC_USDT"
    val type: OrderTypeFilter = OrderTypeFilter.All,
    val side: OrderSideFilter = OrderSideFilter.All,
    val nextUrl: String? = null // next page link
) {
    fun toPageRequest(): OrdersPageRequest {
        val states = listOf(UserOrderState.ACTIVE, UserOrderState.PRE_FILLED, UserOrderState.PENDING)
        return OrdersPageRequest(
            serviceType = serviceType,
            marketCode = marketCode,
            states = states,
            mode = type.toOrderType(),
            side = side.toOrderSide(),
            nextUrl = nextUrl
        )
    }
}
