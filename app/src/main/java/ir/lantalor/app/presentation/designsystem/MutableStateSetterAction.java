/*
 * Zero-argument action that writes to one MutableState, with mode picking the value written. Modes
 * 0 and 1 select the Year or Month selector sheet, modes 2 and 3 clear the state to null, mode 5
 * sets false, and mode 4 and every other value flip a Boolean.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetterAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public MutableStateSetterAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.state.setValue(DatePickerSelectorSheetType.Year);
                return Unit.INSTANCE;
            }
            case 1: {
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.state.setValue(DatePickerSelectorSheetType.Month);
                return Unit.INSTANCE;
            }
            case 2: {
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 4:
                MutableState mutableState = this.state;
                // Flipping reads the current value first, so the state must already hold a
                // non-null Boolean; null fails on unboxing with NullPointerException and any other
                // type fails the cast. For example false becomes true, and a second invoke turns
                // it back to false.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
