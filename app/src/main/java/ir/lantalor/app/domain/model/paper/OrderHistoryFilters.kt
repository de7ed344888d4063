/*
 * Holds order-history filter choices; each filter defaults to All and the market code to null.
 */
package ir.lantalor.app.domain.model.paper

data class OrderHistoryFilters(
    val status: OrderStatusFilter = OrderStatusFilter.All,
    val side: OrderSideFilter = OrderSideFilter.All,
    val timeRange: HistoricalOrderTimeRangeFilter = HistoricalOrderTimeRangeFilter.All,
    val type: OrderTypeFilter = OrderTypeFilter.All,
    val marketCode: String? = null
)
