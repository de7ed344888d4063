/*
 * Receives each FocusState, records whether it is focused in a shared MutableState and then
 * forwards that value to an optional listener.
 */
package ir.lantalor.app.presentation.designsystem;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1 {
    /**
     * When this is null, invoke does nothing at all: neither the state nor the listener sees the
     * focus change.
     */
    public final Activity activity;
    public final Function1 onFocusChanged;
    public final MutableState focusedState;

    public FocusChangeHandler(Activity activity, Function1 function1, MutableState mutableState) {
        this.activity = activity;
        this.onFocusChanged = function1;
        this.focusedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FocusState it = (FocusState) obj;
        it.getClass();
        Activity activity = this.activity;
        // Focus changes caused by a configuration change are ignored
        if (activity != null && !activity.isChangingConfigurations()) {
            this.focusedState.setValue(Boolean.valueOf(it.isFocused()));
            if (this.onFocusChanged != null) {
                // The listener gets the value read back from focusedState right after it was
                // written, so it sees the same boolean the state now holds.
                MutableState mutableState = this.focusedState;
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                Function1 function1 = this.onFocusChanged;
                Boolean valueOf2 = Boolean.valueOf(booleanValue);
                function1.invoke(valueOf2);
            }
        }
        return Unit.INSTANCE;
    }
}
