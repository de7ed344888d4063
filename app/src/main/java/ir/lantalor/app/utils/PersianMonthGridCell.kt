/*
 * One cell of a Persian month grid: a date plus display flags.
 */
package ir.lantalor.app.utils

data class PersianMonthGridCell(
    val date: PersianCalendarDate,
    val isVisible: Boolean,
    val isInCurrentMonth: Boolean,
    val isToday: Boolean,
    val isWeekend: Boolean,
    val isHighlightedHoliday: Boolean,
)
