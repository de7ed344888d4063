/*
 * Captures the arguments of one AppButtonKt.SmallButton call, including both optional icon
 * painters, plus its changed and defaults flags, and replays that call with the Composer it is
 * invoked with. The fields are final and set once in the constructor, so each replay passes the
 * same text, icons, colour, style and corner radius.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppButtonContent2 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final Function0 onClick;
    public final long containerColor;
    public final TextStyle textStyle;
    public final float cornerRadius;
    public final int changed;
    public final int defaults;

    public AppButtonContent2(String text, Modifier modifier, Painter leadingIcon, Painter trailingIcon,
            Function0 onClick, long containerColor, TextStyle textStyle, float cornerRadius, int changed,
            int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.textStyle = textStyle;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // As with the outlined button holder, bit 0 is ORed into the stored flags before
        // RecomposeScopeImplKt.a, e.g. 2 becomes 3.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        AppButtonKt.SmallButton(this.text, modifier, this.leadingIcon, trailingIcon, onClick, containerColor,
                textStyle, cornerRadius, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
