/*
 * Holds three separate no-argument actions behind one Function0, with kind fixed by the
 * constructor that ran. Kind 0 optionally reports a value and then clears a Boolean state. Kind 1
 * builds a new SheetState. Kind 2 passes an optional Integer and an Activity to a two-argument
 * callback. The shared first, second and callback fields are loosely typed and cast back in invoke
 * according to kind.
 */
package ir.lantalor.app.presentation.designsystem;

import android.app.Activity;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.designsystem.modal.SheetStateKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetDismissAction implements Function0 {
    public final int kind;
    public final boolean shouldInvoke;
    /**
     * Holds the reported value, the Density or the Integer, depending on which constructor ran.
     */
    public final Object first;
    /**
     * Holds the MutableState, the initial SheetValue or the Activity, depending on which
     * constructor ran.
     */
    public final Object second;
    public final Function callback;

    public SheetDismissAction(boolean shouldInvoke, Function1 function1, Object obj1, MutableState mutableState) {
        this.kind = 0;
        this.shouldInvoke = shouldInvoke;
        this.callback = function1;
        this.first = obj1;
        this.second = mutableState;
    }

    public SheetDismissAction(boolean shouldInvoke, Density density, SheetValue initialValue, Function1 function1) {
        this.kind = 1;
        this.shouldInvoke = shouldInvoke;
        this.first = density;
        this.second = initialValue;
        this.callback = function1;
    }

    public SheetDismissAction(Function2 function2, Integer num, Activity activity, boolean shouldInvoke) {
        this.kind = 2;
        this.callback = function2;
        this.first = num;
        this.second = activity;
        this.shouldInvoke = shouldInvoke;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.shouldInvoke;
        Object obj = this.second;
        Object obj2 = this.first;
        Function function = this.callback;
        switch (i) {
            case 0: {
                Function1 function1 = (Function1) function;
                MutableState mutableState = (MutableState) obj;
                // The callback runs only when shouldInvoke is true, but the state is set to false
                // either way, so with shouldInvoke false the call just resets the state.
                if (z) {
                    function1.invoke(obj2);
                }
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                Density density = (Density) obj2;
                SheetValue sheetValue = (SheetValue) obj;
                Function1 function12 = (Function1) function;
                TweenSpec tweenSpec = SheetStateKt.sheetAnimationSpec;
                // Returns a new SheetState on every call, built from shouldInvoke, the Density,
                // the initial SheetValue and the callback, with false as the last argument.
                return new SheetState(z, density, sheetValue, function12, false);
            }
            default: {
                Function2 function2 = (Function2) function;
                Integer num = (Integer) obj2;
                // shouldInvoke false replaces the Integer with null; first = 5 gives function2(5,
                // activity) when true and function2(null, activity) when false.
                if (!z) {
                    num = null;
                }
                function2.invoke(num, (Activity) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
