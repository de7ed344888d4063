/*
 * Zero-argument action that passes a value to a stored one-argument callback, with mode deciding
 * how that value is taken from the value field. Mode 0 reads a MutableState when invoked, so the
 * callback sees the date held at that moment, not the one held at construction.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.utils.PersianCalendarDate;
import ir.lantalor.app.utils.PersianMonthGridCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectionCallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    /**
     * Must be a MutableState for mode 0 and a PersianMonthGridCell for mode 1, or the cast in
     * invoke throws ClassCastException; other modes pass it on as is.
     */
    public final Object value;

    public DateSelectionCallbackAction(Function1 callback, Object value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.callback.invoke((PersianCalendarDate) ((MutableState) this.value).getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                PersianMonthGridCell cell = (PersianMonthGridCell) this.value;
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.callback.invoke(cell.date);
                return Unit.INSTANCE;
            }
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
