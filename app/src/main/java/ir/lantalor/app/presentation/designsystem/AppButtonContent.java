/*
 * Holds every argument of one AppButtonKt.ButtonContent call as final fields and, when invoked
 * with a Composer and an Integer, calls ButtonContent again with those same values. The only value
 * altered on the way is changedFlags, which is OR-ed with 1 and passed through
 * RecomposeScopeImplKt.a before it is handed over, while defaultFlags goes through unchanged. The
 * Integer argument is only null-checked through getClass, so a null there throws
 * NullPointerException.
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

public final class AppButtonContent implements Function2 {
    public final String text;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final Painter leadingPainter;
    public final Painter trailingPainter;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final long color;
    public final float height;
    /**
     * Only this flag word is combined with 1 at call time, so a stored 0 reaches
     * RecomposeScopeImplKt.a as 1 and a stored 6 as 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AppButtonContent(String str, TextStyle textStyle, Modifier modifier, Painter painter, Painter painter2, Function0 function0, boolean z, boolean z2, long j, float f, int i, int i2) {
        this.text = str;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.leadingPainter = painter;
        this.trailingPainter = painter2;
        this.onClick = function0;
        this.enabled = z;
        this.loading = z2;
        this.color = j;
        this.height = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        String str = this.text;
        TextStyle textStyle = this.textStyle;
        Modifier modifier = this.modifier;
        Painter painter = this.leadingPainter;
        Painter painter2 = this.trailingPainter;
        Function0 function0 = this.onClick;
        boolean z = this.enabled;
        boolean z2 = this.loading;
        long j = this.color;
        float f = this.height;
        int i = this.defaultFlags;
        // Argument order must match ButtonContent's parameter list exactly, with composer placed
        // after height and the two flag ints last.
        AppButtonKt.ButtonContent(str, textStyle, modifier, painter, painter2, function0, z, z2, j, f, composer, changed, i);
        return Unit.INSTANCE;
    }
}
