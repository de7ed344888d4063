/*
 * Draws one selectable row, with the row composable chosen by kind: 0 gives OptionPickerItem and
 * any other value gives PersianDatePickerKt.SelectorItem. Both receive the same stored label,
 * enabled flag and onClick.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerSheetContent implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * kind is the last parameter, and in invoke it alone decides which row composable is drawn.
     */
    public PickerSheetContent(String label, boolean enabled, Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        Function0 function0 = this.onClick;
        String label = this.label;
        switch (kind) {
            case 0: {
                // Both branches pass updateChangedFlags(1) instead of any stored flags, so each
                // call sends the same change bits whatever the caller had.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OptionPickerBottomSheetKt.OptionPickerItem(label, this.enabled, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PersianDatePickerKt.SelectorItem(label, this.enabled, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
