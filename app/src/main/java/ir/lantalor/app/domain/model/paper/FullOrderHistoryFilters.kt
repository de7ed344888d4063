/*
 * Bundles the order history filter choices; the defaults are an empty coin code, All for each enum
 * and a null start and end.
 */
package ir.lantalor.app.domain.model.paper

data class FullOrderHistoryFilters(
    val coinCode: String = "",
    val status: OrderStatusFilter = OrderStatusFilter.All,
    val side: OrderSideFilter = OrderSideFilter.All,
    val type: OrderTypeFilter = OrderTypeFilter.All,
    val start: String? = null,
    val end: String? = null
)
