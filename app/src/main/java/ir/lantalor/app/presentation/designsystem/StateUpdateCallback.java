/*
 * One-argument callback that writes its argument, or a value derived from it, into a single
 * MutableState, with mode fixing the argument's type. Modes 0, 1 and 2 return from inside the
 * switch; mode 3 and the default break out and share the setValue call after it.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import ir.lantalor.app.utils.PersianCalendarDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateUpdateCallback(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState;
        boolean z;
        switch (this.mode) {
            case 0:
                PersianCalendarDate persianCalendarDate = (PersianCalendarDate) obj;
                DatePickerSelectorSpec selectorSpec = PersianDatePickerKt.selectorSpec;
                persianCalendarDate.getClass();
                this.state.setValue(persianCalendarDate);
                return Unit.INSTANCE;
            case 1:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                // The state changes only when the flag differs from what it holds, so repeated
                // layouts with the same result write nothing. For example a b.f of 3 stores true,
                // and 2 stores false.
                if (textLayoutResult.b.f > 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (((Boolean) this.state.getValue()).booleanValue() != z) {
                    this.state.setValue(Boolean.valueOf(z));
                }
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                this.state.setValue(IntSize.a(layoutCoordinates.c()));
                return Unit.INSTANCE;
            case 3:
                mutableState = this.state;
                // The incoming IntSize is unwrapped to its a value and wrapped again before it is
                // stored.
                obj = IntSize.a(((IntSize) obj).a);
                break;
            default:
                mutableState = this.state;
                ((Boolean) obj).booleanValue();
                obj = (Boolean) obj;
        }
        mutableState.setValue(obj);
        return Unit.INSTANCE;
    }
}
