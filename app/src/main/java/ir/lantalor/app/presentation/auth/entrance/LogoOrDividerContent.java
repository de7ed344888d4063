/*
 * Holds two separate composable bodies behind one Function3, picked by the $$changed selector.
 * Selector 0 draws a Painter obtained for $logoRes inside an AnimatedVisibilityScope, sized with
 * 192 and fitted with ContentScale.Companion.d. Any other selector draws a bar inside a
 * TabIndicatorScope, sized with 2. In that case one MutableIntState is shared between a
 * WidthMeasureListener attached through OnPlacedModifierKt.a and an offset function built from
 * $logoRes, and the bar is then given the theme's tabIndicator colour.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.WidthMeasureListener;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LogoOrDividerContent implements Function3 {
    public final int $$changed;
    public final int $logoRes;

    /**
     * The first argument becomes $logoRes and the second the selector, the reverse of the field
     * declaration order.
     */
    public LogoOrDividerContent(int i, int i2) {
        this.$$changed = i2;
        this.$logoRes = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        int logoRes = this.$logoRes;
        switch (this.$$changed) {
            case 0:
                {
                    // Intro logo image
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    scope.getClass();
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Painter painter = PainterResources_androidKt.a(logoRes, 0, composer);
                    ContentScale.a_4.getClass();
                    ContentScale contentScale = ContentScale.Companion.d;
                    Modifier.Companion companion = Modifier.n;
                    Dp.Companion companion2 = Dp.b;
                    ImageKt.a(painter, "تصویر معرفی نوبیتا", SizeKt.e(companion, 192), null, contentScale, 0.0f, null, composer, 25016, 104);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Tab indicator, offset using the measured width
                    TabIndicatorScope scope = (TabIndicatorScope) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    scope.getClass();
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Object y = composer.y();
                    Composer.a_4.getClass();
                    Composer$Companion$Empty$1 empty = Composer.Companion.b;
                    // The width state and the listener below are created only when their slot
                    // reads the empty marker, so on later passes the listener and the offset
                    // function keep sharing one state object.
                    if (y == empty) {
                        y = SnapshotIntStateKt.a(0);
                        composer.r(y);
                    }
                    MutableIntState widthState = (MutableIntState) y;
                    Modifier.Companion companion = Modifier.n;
                    float height = 2;
                    Dp.Companion companion4 = Dp.b;
                    // The same height value 2 goes to SizeKt.e and as PaddingKt.k's first
                    // argument, so changing it changes both calls.
                    Modifier modifier = SizeKt.d(SizeKt.e(companion, height), 1.0f);
                    Object listener = composer.y();
                    if (listener == empty) {
                        listener = new WidthMeasureListener(widthState, 1);
                        composer.r(listener);
                    }
                    // The modifier chain runs size, placement listener, padding, offset, then
                    // background, so the listener sits before padding and offset.
                    Modifier padded = PaddingKt.k(OnPlacedModifierKt.a(modifier, (Function1) listener), height, 0.0f, 2);
                    // Unlike the state and the listener, the offset function is also rebuilt
                    // whenever composer.d(logoRes) returns true, and the new function still wraps
                    // the same widthState.
                    boolean changed = composer.d(logoRes);
                    Object offset = composer.y();
                    if (changed || offset == empty) {
                        offset = new androidx.compose.runtime.snapshots.c(logoRes, 1, widthState);
                        composer.r(offset);
                    }
                    Modifier offsetModifier = OffsetKt.b(padded, (Function1) offset);
                    AppTheme.INSTANCE.getClass();
                    BoxKt.a(BackgroundKt.b(offsetModifier, AppTheme.getColors(composer).tabIndicator, RectangleShapeKt.a), composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
