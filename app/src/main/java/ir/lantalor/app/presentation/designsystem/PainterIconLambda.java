/*
 * Draws an icon of size 24 from the captured painter, tinted with the theme's iconColor read
 * through AppTheme.getColors(composer). The kind chosen at construction picks the content
 * description: 0 gives one fixed string and any other value gives the second. Apart from that
 * string, both paths draw the same way.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterIconLambda implements Function2 {
    public final int $kind;
    public final Painter $painter;

    public PainterIconLambda(Painter darkModeIcon, int kind) {
        this.$kind = kind;
        this.$painter = darkModeIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, negative values included, lands in the default branch.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Both branches run the same flag test: (flags & 3) != 2 is false only when the
                // low two bits equal 2, for example flags 6, and then only composer.F() runs.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    // The color is fetched from AppTheme on each invocation rather than stored, so
                    // it follows whatever theme the composer provides at that time.
                    long color = AppTheme.getColors(composer).iconColor;
                    Modifier.Companion companion = Modifier.n;
                    Dp.Companion companion2 = Dp.b;
                    IconKt.a(this.$painter, "تغییر تم", SizeKt.n(companion, 24), color, composer, 392, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.q(flags2 & 1, (flags2 & 3) != 2)) {
                    OpaqueKey key2 = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    long color2 = AppTheme.getColors(composer2).iconColor;
                    Modifier.Companion companion3 = Modifier.n;
                    Dp.Companion companion4 = Dp.b;
                    IconKt.a(this.$painter, "اعلان ها", SizeKt.n(companion3, 24), color2, composer2, 392, 0);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
