/*
 * Holds every argument of one AuthInputField call and replays that call when invoked with a
 * Composer. The boxed Integer passed as the second argument is unboxed and discarded. The three
 * trailing ints come from the captured changed, defaults and flags instead.
 */
package ir.lantalor.app.presentation.auth.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthInputFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final int maxLines;
    public final Shape shape;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean singleLine;
    public final LayoutDirection layoutDirection;
    public final Function1 onStateChange;
    public final boolean isError;
    public final boolean isPassword;
    /**
     * Captured change flags; invoke sets bit 0 before passing them through updateChangedFlags, so
     * 0 becomes updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without the bit-0 change that changed receives.
     */
    public final int defaults;
    /**
     * Forwarded to AuthInputField exactly as captured.
     */
    public final int flags;

    /**
     * Arguments are positional and several share a type, for example the five booleans, the two
     * Function1 callbacks and the two Strings, so swapping any two compiles silently; keep the
     * order in step with invoke and AuthInputField.
     */
    public AuthInputFieldLambda(
        TextFieldValue value,
        Function1 onValueChange,
        String label,
        Modifier modifier,
        int maxLines,
        Shape shape,
        boolean enabled,
        String placeholder,
        boolean readOnly,
        boolean singleLine,
        LayoutDirection layoutDirection,
        Function1 onStateChange,
        boolean isError,
        boolean isPassword,
        int changed,
        int defaults,
        int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.shape = shape;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.layoutDirection = layoutDirection;
        this.onStateChange = onStateChange;
        this.isError = isError;
        this.isPassword = isPassword;
        this.changed = changed;
        this.defaults = defaults;
        this.flags = flags;
    }

    /**
     * Passes the fields in declaration order, then the composer, then the three derived ints; the
     * return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        AuthInputFieldKt.AuthInputField(
            this.value,
            this.onValueChange,
            this.label,
            this.modifier,
            this.maxLines,
            this.shape,
            this.enabled,
            this.placeholder,
            this.readOnly,
            this.singleLine,
            this.layoutDirection,
            this.onStateChange,
            this.isError,
            this.isPassword,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.defaults),
            this.flags);
        return Unit.INSTANCE;
    }
}
