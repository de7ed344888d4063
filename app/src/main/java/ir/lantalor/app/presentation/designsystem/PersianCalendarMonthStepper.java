/*
 * Steps a Persian date picker one month back (kind 0) or forward (any other kind). Each run first
 * sets $showPicker to null and reads the month held in $currentMonth. It then computes the
 * neighboring month with a year rollover and passes it, with the selectable bounds and both month
 * states, to PersianDatePickerKt.onMonthChanged. Deciding whether the new month is applied is left
 * to onMonthChanged.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.utils.PersianCalendarDate;
import ir.lantalor.app.utils.PersianCalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersianCalendarMonthStepper implements Function0 {
    public final MutableState $currentMonth;
    /**
     * 0 moves to the previous month. Every other value moves to the next month.
     */
    public final int kind;
    public final PersianCalendarDate $selectableEnd;
    public final PersianCalendarDate $selectableStart;
    public final MutableState $showPicker;
    public final MutableState $shownMonth;

    public PersianCalendarMonthStepper(MutableState showPicker, MutableState currentMonth, PersianCalendarDate selectableStart, PersianCalendarDate selectableEnd, MutableState shownMonth, int kind) {
        this.kind = kind;
        this.$showPicker = showPicker;
        this.$currentMonth = currentMonth;
        this.$selectableStart = selectableStart;
        this.$selectableEnd = selectableEnd;
        this.$shownMonth = shownMonth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DatePickerSelectorSpec headerSpec = PersianDatePickerKt.headerSpec;
                // This clears the picker state before any month is computed, so it happens even if
                // the step is rejected later.
                this.$showPicker.setValue(null);
                // The state must hold a non-null PersianCalendarMonth. A null value would throw
                // when .month is read below.
                PersianCalendarMonth value = (PersianCalendarMonth) this.$currentMonth.getValue();
                PersianCalendarDate selectableStart = this.$selectableStart;
                PersianCalendarDate selectableEnd = this.$selectableEnd;
                MutableState currentMonth = this.$currentMonth;
                MutableState shownMonth = this.$shownMonth;
                // Month 1 wraps to month 12 of the previous year, and any other month just
                // decreases. For example, year Y month 1 gives year Y-1 month 12, and year Y month
                // 5 gives year Y month 4.
                PersianCalendarMonth next = (value.month != 1 ? new PersianCalendarMonth(value.year, value.month - 1) : new PersianCalendarMonth(value.year + -1, 12));
                // No bounds check happens here. The selectable start and end are handed to
                // onMonthChanged along with both states.
                PersianDatePickerKt.onMonthChanged(selectableStart, selectableEnd, currentMonth, shownMonth, next);
                break;
            }
            default: {
                DatePickerSelectorSpec headerSpec = PersianDatePickerKt.headerSpec;
                this.$showPicker.setValue(null);
                PersianCalendarMonth value = (PersianCalendarMonth) this.$currentMonth.getValue();
                PersianCalendarDate selectableStart = this.$selectableStart;
                PersianCalendarDate selectableEnd = this.$selectableEnd;
                MutableState currentMonth = this.$currentMonth;
                MutableState shownMonth = this.$shownMonth;
                // Month 12 wraps to month 1 of the next year, and any other month increases. For
                // example, year Y month 12 gives year Y+1 month 1.
                PersianCalendarMonth next = (value.month != 12 ? new PersianCalendarMonth(value.year, value.month + 1) : new PersianCalendarMonth(value.year + 1, 1));
                PersianDatePickerKt.onMonthChanged(selectableStart, selectableEnd, currentMonth, shownMonth, next);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
