/*
 * Turns an Integer pick into a new PersianCalendarMonth and passes it to
 * PersianDatePickerKt.onMonthChanged, together with the min and max dates and both month states.
 * Kind 0 treats the Integer as the year and keeps the displayed month. Any other kind treats it as
 * the month and keeps the displayed year. Both kinds first set selectionState to null.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.utils.PersianCalendarDate;
import ir.lantalor.app.utils.PersianCalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthSelectionHandler implements Function1 {

    // Selects which of the two handler bodies runs.
    public final int kind;
    public final PersianCalendarDate minDate;
    public final MutableState targetState;
    public final PersianCalendarDate maxDate;
    public final MutableState selectionState;
    public final MutableState displayedMonthState;

    /**
     * Argument order is selection state, displayed-month state, min, max, target state, kind; the
     * three MutableState parameters share one type, so misordered arguments still compile.
     */
    public MonthSelectionHandler(MutableState mutableState, MutableState mutableState2, PersianCalendarDate persianCalendarDate, PersianCalendarDate persianCalendarDate2, MutableState mutableState3, int i) {
        this.kind = i;
        this.selectionState = mutableState;
        this.displayedMonthState = mutableState2;
        this.minDate = persianCalendarDate;
        this.maxDate = persianCalendarDate2;
        this.targetState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.headerSpec;
                // Clearing the selection comes before onMonthChanged, so that call always sees
                // selectionState as null.
                this.selectionState.setValue(null);
                PersianDatePickerKt.onMonthChanged(this.minDate, this.maxDate, this.displayedMonthState, this.targetState, new PersianCalendarMonth(intValue, ((PersianCalendarMonth) this.displayedMonthState.getValue()).month));
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                DatePickerSelectorSpec selectorSpec2 = PersianDatePickerKt.headerSpec;
                this.selectionState.setValue(null);
                // Example: with the displayed value at year Y, month 3, an input of 7 yields
                // PersianCalendarMonth(Y, 7) here, while kind 0 given 7 would yield (7, 3).
                PersianDatePickerKt.onMonthChanged(this.minDate, this.maxDate, this.displayedMonthState, this.targetState, new PersianCalendarMonth(((PersianCalendarMonth) this.displayedMonthState.getValue()).year, intValue2));
                return Unit.INSTANCE;
        }
    }
}
