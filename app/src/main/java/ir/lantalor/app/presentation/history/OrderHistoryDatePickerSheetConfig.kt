package ir.lantalor.app.presentation.history

import ir.lantalor.app.utils.PersianCalendarDate

/**
 * Any of the three dates may be null.
 */
internal data class OrderHistoryDatePickerSheetConfig(
    val title: String,
    val selectedDate: PersianCalendarDate?,
    val minDate: PersianCalendarDate?,
    val maxDate: PersianCalendarDate?,
)
