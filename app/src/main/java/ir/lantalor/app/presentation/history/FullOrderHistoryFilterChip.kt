/*
 * Decides whether each filter chip shows as selected by reading the shared UiState filters. A chip
 * is active when its date is set, its coin code is non-blank, or its enum filter differs from All.
 */
package ir.lantalor.app.presentation.history

import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter

internal enum class FullOrderHistoryFilterChip {
    StartDate,
    EndDate,
    Currency,
    Type,
    Side,
    Status;

    fun isSelected(state: OrderHistoryViewModel.UiState): Boolean {
        val f = state.filters
        return when (this) {
            StartDate -> f.start != null
            EndDate -> f.end != null
            // A coin code of only spaces counts as unselected, just like an empty one.
            Currency -> f.coinCode.isNotBlank()
            Type -> f.type != OrderTypeFilter.All
            Side -> f.side != OrderSideFilter.All
            Status -> f.status != OrderStatusFilter.All
        }
    }
}
