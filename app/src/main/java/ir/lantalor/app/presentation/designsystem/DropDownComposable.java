/*
 * Re-runs DropDownKt.DropDown with arguments captured when the instance was made, acting as a
 * Compose function of a Composer and an Integer. Each call rebuilds the change flags from the
 * stored changedFlags, so a restarted composition gets the same inputs as the original call.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropDownComposable implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final Throwable error;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final List options;
    public final long selectedBackground;
    public final Modifier modifier;
    public final float cornerRadius;
    public final ComposableLambdaImpl content;
    /**
     * The change bits from the original DropDown call; invoke sets the low bit before passing them
     * on, so the stored value is never altered.
     */
    public final int changedFlags;

    public DropDownComposable(boolean expanded, boolean enabled, Throwable error, Function0 onDismiss, Function0 onSelect, List options, long selectedBackground, Modifier modifier, float cornerRadius, ComposableLambdaImpl content, int changedFlags) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.error = error;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.options = options;
        this.selectedBackground = selectedBackground;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming Integer is only cast and null-checked; for example, a stored 0b110 becomes
        // 0b111 before updateChangedFlags adjusts it.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DropDownKt.DropDown(expanded, enabled, error, onDismiss, onSelect, options, selectedBackground, modifier, cornerRadius, content, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
