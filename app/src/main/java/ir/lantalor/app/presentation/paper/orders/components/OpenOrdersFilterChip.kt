/*
 * Maps each open-orders filter chip to whether its filter in OpenOrderFilters differs from its
 * default.
 */
package ir.lantalor.app.presentation.paper.orders.components

import ir.lantalor.app.domain.model.paper.OpenOrderFilters
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter

internal enum class OpenOrdersFilterChip {
    Type,
    Side,
    Market;

    /**
     * A chip counts as selected when its filter is not All, or for Market when a market code is
     * set.
     */
    fun isSelected(filters: OpenOrderFilters): Boolean = when (this) {
        Type -> filters.type != OrderTypeFilter.All
        Side -> filters.side != OrderSideFilter.All
        Market -> filters.marketCode != null
    }
}
