/*
 * Wraps a call to one of two composables behind a Function2 so it can be invoked later with a
 * Composer. Mode 0 forwards to PersianDatePickerKt.IconChip and mode 1 to MoreButtonKt.MoreButton,
 * each with the stored label, click callback and modifier. The constructor's parameter order picks
 * the mode: a signature starting with an int sets mode 0, and one starting with a Modifier sets
 * mode 1.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.home.components.MoreButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    // Mode 0 is built by the first constructor, mode 1 by the second; the int fields are used differently per mode.
    public final int mode;
    public final int index;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableCallLambda(int index, String label, Function0 onClick, Modifier modifier, int changedFlags) {
        mode = 0;
        this.index = index;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The Integer argument is only cast, and its value is dropped. What is passed
                    // on is changedFlags with its low bit forced on, e.g. 6 becomes 7.
                    int changed = RecomposeScopeImplKt.a(changedFlags | 1);
                    PersianDatePickerKt.IconChip(index, changed, composer, modifier, this.label, onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // In this mode index, not changedFlags, gets its low bit set before
                    // RecomposeScopeImplKt.a, and changedFlags goes through unchanged as the
                    // second argument.
                    MoreButtonKt.MoreButton(RecomposeScopeImplKt.a(index | 1), changedFlags, composer, modifier, this.label, onClick);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposableCallLambda(Modifier modifier, String label, Function0 onClick, int index, int changedFlags) {
        mode = 1;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.index = index;
        this.changedFlags = changedFlags;
    }
}
