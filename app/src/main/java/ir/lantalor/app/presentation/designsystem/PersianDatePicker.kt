/*
 * Draws a Persian-calendar date picker in the app's modal sheet. DatePickerSelector keeps two
 * remembered values, the displayed month and a tentative selection: MonthHeader moves the month
 * within the bounds, MonthGrid writes a tapped day into the selection, and DatePickerActions
 * passes it to onDateSelected only on confirm. Weekday offsets and month lengths come from
 * PersianCalendarUtils.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.PersianCalendarDate
import ir.lantalor.app.utils.PersianCalendarMonth
import ir.lantalor.app.utils.PersianCalendarUtils

/**
 * A Persian-calendar day picker in a bottom sheet: a header, a month stepper, the weekday names,
 * the month's days and the confirm and clear actions. Days outside [minDate]..[maxDate] can't be
 * picked, and the stepper stays within the months of those bounds.
 */
@Composable
fun DatePickerSelector(
    title: String,
    selectedDate: PersianCalendarDate?,
    minDate: PersianCalendarDate?,
    maxDate: PersianCalendarDate?,
    timeZoneId: String,
    onDateSelected: (PersianCalendarDate) -> Unit,
    onDismiss: () -> Unit,
    onClear: (() -> Unit)? = null,
) {
    // Skipping the partially expanded state opens the sheet at full height, so the whole grid
    // shows at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on timeZoneId, so today is computed once per zone; a picker left open past midnight
    // keeps the earlier day.
    val today = remember(timeZoneId) { PersianCalendarUtils.getCurrentPersianDate(timeZoneId) }
    // The opening month comes from the selection, else from maxDate when it is before today, else
    // from today. Example: no selection, maxDate 1402/05/10 and today 1403/01/01 open 1402/05.
    val start = selectedDate ?: maxDate?.takeIf { it < today } ?: today
    // Neither remember has keys, so month and selection are seeded once; later changes to
    // selectedDate or the bounds don't reset them while the sheet stays composed.
    var month by remember { mutableStateOf(PersianCalendarMonth(start.year, start.month)) }
    var selection by remember { mutableStateOf(selectedDate) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        tag = "date_picker",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheet,
        dragHandle = null,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            SheetHeader(title, onDismiss)
            Spacer(Modifier.height(40.dp))
            val first = minDate?.let { PersianCalendarMonth(it.year, it.month) }
            val last = maxDate?.let { PersianCalendarMonth(it.year, it.month) }
            // Each arrow gets a lambda that assigns the neighbouring month only when that month is
            // within the bounds, otherwise null, which MonthHeader shows disabled. Example: first
            // 1402/03 with month 1402/03 gives a previous of 1402/02, which is before first, so
            // onPrevious is null.
            MonthHeader(
                month = month,
                onPrevious = month.previous().takeIf { first == null || !it.isBefore(first) }?.let { { month = it } },
                onNext = month.next().takeIf { last == null || !last.isBefore(it) }?.let { { month = it } },
            )
            WeekdayHeader()
            // A tapped day only replaces the tentative selection; it neither closes the sheet nor
            // tells the caller.
            MonthGrid(month, selection, minDate, maxDate, timeZoneId) { selection = it }
            Spacer(Modifier.height(16.dp))
            // Confirm stays disabled until a day is chosen and does nothing for a null selection;
            // the second button runs onClear when given, otherwise onDismiss.
            DatePickerActions(
                onConfirm = { selection?.let(onDateSelected) },
                confirmEnabled = selection != null,
                onSecondary = onClear ?: onDismiss,
                isClear = onClear != null,
            )
        }
    }
}

/**
 * Wraps from the first month to the twelfth of the previous year: 1403/01 becomes 1402/12.
 */
private fun PersianCalendarMonth.previous() =
    if (month == 1) PersianCalendarMonth(year - 1, 12) else PersianCalendarMonth(year, month - 1)

/**
 * Wraps from the twelfth month to the first of the next year: 1402/12 becomes 1403/01.
 */
private fun PersianCalendarMonth.next() =
    if (month == 12) PersianCalendarMonth(year + 1, 1) else PersianCalendarMonth(year, month + 1)

/**
 * Strict order by year, then month: 1402/12 is before 1403/01, and a month is not before itself,
 * so the stepper can reach a bound's own month.
 */
private fun PersianCalendarMonth.isBefore(other: PersianCalendarMonth) =
    year < other.year || (year == other.year && month < other.month)

@Composable
private fun SheetHeader(title: String, onClose: () -> Unit) {
    // The title's weight(1f) takes the free width and pushes the close button to the end of the
    // row.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTypography.titleStyle
        )
        IconButton(onClick = onClose) {
            Icon(painterResource(R.drawable.ic_close), "بستن تقویم", tint = AppTheme.colors.iconTint)
        }
    }
}

@Composable
private fun MonthHeader(month: PersianCalendarMonth, onPrevious: (() -> Unit)?, onNext: (() -> Unit)?) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null callback both greys the arrow and turns its tap into a no-op.
        TextButtonCell(text = "\u2039", enabled = onPrevious != null) { onPrevious?.invoke() }
        // persianMonthNames is read at month - 1, so month must stay within 1 to 12, which
        // previous and next keep.
        Text(
            text = "${PersianCalendarUtils.persianMonthNames[month.month - 1]} ${month.year}",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMdSemibold
        )
        TextButtonCell(text = "\u203a", enabled = onNext != null) { onNext?.invoke() }
    }
}

@Composable
private fun TextButtonCell(text: String, enabled: Boolean, onClick: () -> Unit) {
    // clip precedes clickable so the ripple is round, and clickable precedes padding so the 12dp
    // inset is part of the tap area.
    Text(
        text = text,
        modifier = Modifier.clip(CircleShape).clickable(enabled = enabled, onClick = onClick).padding(12.dp),
        color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
        style = AppTypography.headingH5
    )
}

@Composable
private fun WeekdayHeader() {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Each name gets weight(1f), so these columns line up with MonthGrid's seven equal day
        // cells.
        PersianCalendarUtils.weekdayShortNames.forEach {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodySm
            )
        }
    }
}

// Weeks start on Saturday; the cells before the first day of the month stay empty.
@Composable
private fun MonthGrid(
    month: PersianCalendarMonth,
    selected: PersianCalendarDate?,
    minDate: PersianCalendarDate?,
    maxDate: PersianCalendarDate?,
    timeZoneId: String,
    onSelect: (PersianCalendarDate) -> Unit,
) {
    // offset is the weekday index of day 1 and the count of blank cells before it; an offset of 2
    // puts day 1 in the third column.
    val offset = PersianCalendarUtils.getWeekdayIndex(PersianCalendarDate(month.year, month.month, 1), timeZoneId)
    val days = PersianCalendarUtils.getDaysInMonth(month)
    // Offset nulls followed by one date per day. Example: offset 2 and 30 days give 32 cells,
    // which chunked(7) splits into five weeks, the last holding four.
    val cells = List(offset) { null } + (1..days).map { PersianCalendarDate(month.year, month.month, it) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        cells.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // Every row gets seven boxes; getOrNull returns null past the end of a short last
                // week, so its trailing cells stay empty and the columns stay aligned.
                for (i in 0 until 7) {
                    val date = week.getOrNull(i)
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        if (date != null) {
                            // Both bounds are inclusive and a null bound imposes nothing. Example:
                            // minDate 1402/05/10 disables days 1 to 9 of 1402/05.
                            val enabled = (minDate == null || date >= minDate) && (maxDate == null || date <= maxDate)
                            val isSelected = date == selected
                            Text(
                                text = date.day.toString(),
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(if (isSelected) AppTheme.colors.primary else Color.Transparent)
                                    .clickable(enabled = enabled) { onSelect(date) }
                                    .padding(8.dp),
                                textAlign = TextAlign.Center,
                                color = when {
                                    // Colour precedence is selected, then enabled, then the muted
                                    // colour for days outside the bounds.
                                    isSelected -> AppTheme.colors.onPrimary
                                    enabled -> AppTheme.colors.textPrimary
                                    else -> AppTheme.colors.textSecondary
                                },
                                style = AppTypography.bodyMd
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DatePickerActions(onConfirm: () -> Unit, confirmEnabled: Boolean, onSecondary: () -> Unit, isClear: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        IconTextButton(
            text = "\u062a\u0627\u06cc\u06cc\u062f",
            modifier = Modifier.weight(1f),
            enabled = confirmEnabled,
            fullWidth = false,
            onClick = onConfirm
        )
        // The label switches on isClear, matching whether onSecondary is onClear or onDismiss.
        OutlinedButton(
            text = if (isClear) "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646" else "\u0627\u0646\u0635\u0631\u0627\u0641",
            modifier = Modifier.weight(1f).height(48.dp),
            onClick = onSecondary
        )
    }
}
