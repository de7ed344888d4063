/*
 * Turns a list of filter chips into lazy-list content for the order history filter row, emitting
 * one item per chip through filterItem or pickerItem on the given scope. Date and currency chips
 * show the current selection from uiState and call the supplied click callbacks. Type, side and
 * status chips show labels passed in by the caller. When clicked, they write the matching
 * OrderHistoryFilterPicker into the shared pickerState, so whoever observes that state decides
 * when a picker opens.
 */
package ir.lantalor.app.presentation.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import ir.lantalor.app.utils.PersianCalendarUtils

internal class OrderHistoryFilterChipsContent(
    private val chips: List<FullOrderHistoryFilterChip>,
    private val uiState: OrderHistoryViewModel.UiState,
    private val onFromDateClick: () -> Unit,
    private val onToDateClick: () -> Unit,
    private val onMarketClick: () -> Unit,
    private val typeLabel: String,
    private val sideLabel: String,
    private val statusLabel: String,
    private val pickerState: MutableState<OrderHistoryFilterPicker?>,
) : (LazyListScope) -> Unit {
    /**
     * Meant to run as a LazyListScope content block. Items follow the order of chips, and a chip
     * listed twice is emitted twice.
     */
    override fun invoke(scope: LazyListScope) {
        chips.forEach {
            when (it) {

                FullOrderHistoryFilterChip.StartDate -> {
                    // A null start selection shows the fixed fallback label instead of a formatted
                    // Persian date.
                    val label = uiState.startDateSelection?.let(PersianCalendarUtils::formatPersianDate) ?: "همه"
                    scope.filterItem("از تاریخ", label, onFromDateClick)
                }

                FullOrderHistoryFilterChip.EndDate -> {
                    val label = uiState.endDateSelection?.let(PersianCalendarUtils::formatPersianDate) ?: "همه"
                    scope.filterItem("تا تاریخ", label, onToDateClick)
                }

                FullOrderHistoryFilterChip.Currency -> {
                    val coinCode = uiState.filters.coinCode
                    val option = uiState.allCurrencyOptions.firstOrNull { it.code == coinCode }
                    val code = option?.code ?: coinCode
                    // A blank coin code shows the same fallback label as an empty date.
                    scope.filterItem("رمز ارز", code.ifBlank { "همه" }, onMarketClick)
                }

                FullOrderHistoryFilterChip.Type -> {
                    // Sets pickerState instead of calling a callback, so reopening needs the
                    // observer to clear it.
                    scope.pickerItem("نوع سفارش", typeLabel) { pickerState.value = OrderHistoryFilterPicker.Type }
                }

                FullOrderHistoryFilterChip.Side -> {
                    scope.pickerItem("سمت", sideLabel) { pickerState.value = OrderHistoryFilterPicker.Side }
                }

                FullOrderHistoryFilterChip.Status -> {
                    scope.pickerItem("وضعیت", statusLabel) { pickerState.value = OrderHistoryFilterPicker.Status }
                }
            }
        }

    }
}
