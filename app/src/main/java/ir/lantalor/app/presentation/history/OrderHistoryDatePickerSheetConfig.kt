package ir.lantalor.app.presentation.history

import ir.lantalor.app.utils.PersianCalendarDate

/**
 * Private to this file; any of the three dates may be null.
 */
private data class OrderHistoryDatePickerSheetConfig(
    val title: String,
    val selectedDate: PersianCalendarDate?,
    val minDate: PersianCalendarDate?,
    val maxDate: PersianCalendarDate?,
)
