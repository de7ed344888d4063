/*
 * Stores every argument of one AppButtonKt.OutlinedButton call together with its changed and
 * defaults flags, and invoking it with a Composer repeats that call with the stored values. The
 * Integer second argument is only cast and null-checked, so the flags that reach OutlinedButton
 * come solely from the stored fields and never from the caller.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppButtonColorsContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean isOutlined;
    public final TextStyle textStyle;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public AppButtonColorsContent(String text, Modifier modifier, Function0 onClick, boolean enabled,
            boolean isOutlined, TextStyle textStyle, float elevation, long containerColor, long contentColor,
            int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.isOutlined = isOutlined;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored flags is forced on before RecomposeScopeImplKt.a sees them, so a
        // stored 4 enters as 5 and a stored 5 stays 5; defaults goes through untouched.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        AppButtonKt.OutlinedButton(this.text, modifier, this.onClick, enabled, isOutlined, textStyle, elevation,
                containerColor, contentColor, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
