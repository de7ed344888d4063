/*
 * Builds the order-history date picker sheet from the view model UiState. The active picker, start
 * or end, chooses the title, the preselected date and a date range clamped against the other
 * selection. No sheet is shown when no picker is active, and all callbacks pass straight to
 * DatePickerSelector.
 */
package ir.lantalor.app.presentation.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ir.lantalor.app.presentation.designsystem.DatePickerSelector
import ir.lantalor.app.utils.PersianCalendarDate

@Composable
fun DatePickerSheet(
    state: OrderHistoryViewModel.UiState,
    minDate: PersianCalendarDate,
    maxDate: PersianCalendarDate,
    onDismiss: () -> Unit,
    onDateSelected: (PersianCalendarDate) -> Unit,
    onClear: () -> Unit,
) {
    val selectedStart = state.startDateSelection
    val selectedEnd = state.endDateSelection
    // The config is recomputed only when the active picker, either selection or the outer bounds
    // change.
    val pickerConfig = remember(state.activeDatePicker, selectedStart, selectedEnd, minDate, maxDate) {
        when (state.activeDatePicker) {
            OrderHistoryViewModel.ActiveDatePicker.Start -> {
                // The upper bound is the earlier of maxDate and the chosen end date, so a start
                // date cannot fall after the end date.
                OrderHistoryDatePickerSheetConfig(
                    title = "\u0627\u0632 \u062a\u0627\u0631\u06cc\u062e",
                    selectedDate = selectedStart,
                    minDate = minDate,
                    maxDate = if (selectedEnd == null || maxDate <= selectedEnd) maxDate else selectedEnd,
                )
            }

            OrderHistoryViewModel.ActiveDatePicker.End -> {
                // The lower bound is the later of minDate and the chosen start date, which keeps
                // the range from inverting.
                OrderHistoryDatePickerSheetConfig(
                    title = "\u062a\u0627 \u062a\u0627\u0631\u06cc\u062e",
                    selectedDate = selectedEnd,
                    minDate = selectedStart?.let { maxOf(minDate, it) } ?: minDate,
                    maxDate = maxDate,
                )
            }

            null -> null
        }
    }

    // When there is no config, this composable emits nothing.
    pickerConfig?.let { config ->
        DatePickerSelector(
            title = config.title,
            selectedDate = config.selectedDate,
            minDate = config.minDate,
            maxDate = config.maxDate,
            timeZoneId = state.timeZoneId,
            onDateSelected = onDateSelected,
            onDismiss = onDismiss,
            onClear = onClear,
        )
    }
}
