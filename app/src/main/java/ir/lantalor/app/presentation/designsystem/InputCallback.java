/*
 * Wraps a single callback and adapts one kind of input event to it, chosen by `mode`. Modes 0 and
 * 1 filter typed numeric text, mode 2 forwards a focus change as a Boolean, and any other mode
 * reports a layout's measured size.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputCallback implements Function1 {
    public final int mode;
    /**
     * Invoked without a null check in every mode except 2, where a null callback means the focus
     * change is dropped.
     */
    public final Function1 callback;

    public InputCallback(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;

        switch (mode) {
            case 0:
                String str = (String) p1;
                str.getClass();
                // Strip thousands separators and accept only an empty or plain decimal value
                String stripped = StringsKt.I(str, ",", "");
                // Example: "1,234.5" becomes "1234.5" and is passed on, while "12a" or "1.2.3"
                // fails the pattern and the callback is not called at all.
                if (stripped.length() == 0 || new Regex("^\\d*\\.?\\d*$").matches(stripped)) {
                    this.callback.invoke(stripped);
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) p1;
                str2.getClass();
                String stripped2 = StringsKt.I(str2, ",", "");
                // Same filter as mode 0. A lone "." also passes, because every part of the pattern
                // is optional.
                if (stripped2.length() == 0 || new Regex("^\\d*\\.?\\d*$").matches(stripped2)) {
                    this.callback.invoke(stripped2);
                }
                return Unit.INSTANCE;
            case 2:
                FocusState focusState = (FocusState) p1;
                focusState.getClass();
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(focusState.isFocused()));
                }
                return Unit.INSTANCE;
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) p1;
                layoutCoordinates.getClass();
                // The size arrives packed in a long and is wrapped as an `IntSize` before being
                // handed to the callback.
                long packedSize = layoutCoordinates.c();
                this.callback.invoke(IntSize.a(packedSize));
                return Unit.INSTANCE;
        }
    }
}
