/*
 * Supplies the body of a row. Given a RowScope, a Composer and a flag word, it calls
 * AnimatedContentKt.b with visible as the first argument and an AnimatedIconTextRow as the
 * content; that row holds both icons, the spacing, the label and its style.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AppButtonRowContent implements Function3 {
    public final boolean visible;
    public final Painter startIcon;
    public final float iconSpacing;
    public final String label;
    public final TextStyle textStyle;
    public final Painter endIcon;
    public final float endIconSize;

    public AppButtonRowContent(boolean visible, Painter startIcon, float iconSpacing, String label, TextStyle textStyle, Painter endIcon, float endIconSize) {
        this.visible = visible;
        this.startIcon = startIcon;
        this.iconSpacing = iconSpacing;
        this.label = label;
        this.textStyle = textStyle;
        this.endIcon = endIcon;
        this.endIconSize = endIconSize;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final RowScope AnimatedContent = (RowScope) obj;
        final Composer composer = (Composer) obj2;
        final int intValue = (Integer) obj3;
        // The RowScope is only null-checked; nothing else in this body reads it.
        AnimatedContent.getClass();
        // With mask 17, the second argument is false only when the masked value is exactly 16, as
        // for inputs 16 or 18; inputs 0 or 17 keep it true. On false only composer.F() runs, and
        // AnimatedContent is not composed.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            AnimatedContentKt.b(this.visible, null, null, null, null, null, ComposableLambdaKt.c(1347656728, new AnimatedIconTextRow(this.startIcon, this.iconSpacing, this.label, this.textStyle, this.endIcon, this.endIconSize), composer), composer, 1572864, 62);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
