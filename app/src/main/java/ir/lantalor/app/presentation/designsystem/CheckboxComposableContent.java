/*
 * Stores the arguments of one AppCheckbox call and replays that call when invoked with a Composer
 * and an Integer. The Integer is only checked for null through getClass, which throws
 * NullPointerException when it is missing; its value is not used.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxComposableContent implements Function2 {
    public final boolean checked;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final float size;

    public CheckboxComposableContent(boolean checked, Function1 onCheckedChange, boolean enabled, float size, int changedBits, int defaultBits) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.size = size;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedBits get their lowest bit set before updateChangedFlags, while
        // defaultBits pass through as given.
        CheckboxKt.AppCheckbox(this.checked, this.onCheckedChange, this.enabled, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
