/*
 * Stores the arguments of one InputFieldsKt.AnimatedText call and replays that call when the
 * runtime invokes it with a composer, forwarding the label, modifier, click callback and both
 * paddings unchanged.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the animated text with its captured arguments. */
public final class InputFieldContent implements Function2 {

    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * changedFlags is adjusted before each call, while defaultFlags is passed through as given.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public InputFieldContent(
            String label,
            Modifier modifier,
            Function0 onClick,
            float horizontalPadding,
            float verticalPadding,
            int changedFlags,
            int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit before updateChangedFlags means a stored 6 is sent in as 7, and an
        // already-odd 7 stays 7; the integer argument of invoke is ignored apart from the unboxing
        // cast.
        int horizontalPadding1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InputFieldsKt.AnimatedText(
                this.label,
                this.modifier,
                this.onClick,
                this.horizontalPadding,
                this.verticalPadding,
                composer,
                horizontalPadding1,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
