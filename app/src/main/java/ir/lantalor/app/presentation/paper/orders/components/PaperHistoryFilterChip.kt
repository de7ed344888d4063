/*
 * Decides which order-history filter chips appear active. Each entry compares its own field of
 * OrderHistoryFilters with that field's default value and counts as selected only when the value
 * differs.
 */
package ir.lantalor.app.presentation.paper.orders.components

import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter
import ir.lantalor.app.domain.model.paper.OrderHistoryFilters
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter

enum class PaperHistoryFilterChip {
    Type, Side, TimeRange, Status, Market;

    fun isSelected(filters: OrderHistoryFilters): Boolean = when (this) {
        Type -> filters.type != OrderTypeFilter.All
        Side -> filters.side != OrderSideFilter.All
        // The default time range is OneMonth rather than an All value, so only a different range
        // marks this chip.
        TimeRange -> filters.timeRange != HistoricalOrderTimeRangeFilter.OneMonth
        Status -> filters.status != OrderStatusFilter.All
        Market -> filters.marketCode != null
    }
}
