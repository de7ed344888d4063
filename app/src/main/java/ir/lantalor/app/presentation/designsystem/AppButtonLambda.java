/*
 * Composes AppButtonKt.IconTextButton again with the exact arguments captured at construction, so
 * the button can be rerun from a stored function that takes a Composer and an Integer.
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

public final class AppButtonLambda implements Function2 {
    public final TextStyle $contentTextStyle;
    public final boolean $enabled;
    public final boolean $filled;
    public final boolean $isLoading;
    public final Function0<Unit> $onClick;
    /**
     * $$changed, $$changed1 and $$default are flag words kept only to be handed back to
     * IconTextButton; nothing here inspects them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final float $cornerRadius;
    public final float $iconSpacing;
    public final Painter $leadingIcon;
    public final Modifier $modifier;
    public final Painter $trailingIcon;
    public final String $text;

    public AppButtonLambda(String str, Modifier modifier, boolean z, boolean z2, Painter painter, Painter painter2, boolean z3, float f, TextStyle textStyle, float f2, Function0<Unit> function0, int i, int i2, int i3) {
        this.$text = str;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$isLoading = z2;
        this.$leadingIcon = painter;
        this.$trailingIcon = painter2;
        this.$filled = z3;
        this.$cornerRadius = f;
        this.$contentTextStyle = textStyle;
        this.$iconSpacing = f2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // $$changed is OR-ed with 1 before RecomposeScopeImplKt.a, so a stored 6 becomes 7 and a
        // stored 7 stays 7. $$changed1 reaches RecomposeScopeImplKt.a unchanged, and $$default is
        // passed straight through.
        AppButtonKt.IconTextButton(this.$text, this.$modifier, this.$enabled, this.$isLoading, this.$leadingIcon, this.$trailingIcon, this.$filled, this.$cornerRadius, this.$contentTextStyle, this.$iconSpacing, this.$onClick, (Composer) obj, RecomposeScopeImplKt.a(this.$$changed | 1), RecomposeScopeImplKt.a(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
