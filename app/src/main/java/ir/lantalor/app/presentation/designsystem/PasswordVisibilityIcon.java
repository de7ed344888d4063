/*
 * Draws the visibility icon of a password field inside an AnimatedContent transition keyed on a
 * boolean. The boolean picks the drawable and its content description. A click on the 24 dp
 * clipped icon runs a remembered action built around the shared visibility MutableState.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PasswordVisibilityIcon implements Function4 {
    public final boolean enabled;
    public final MutableState visibleState;

    public PasswordVisibilityIcon(boolean z, MutableState mutableState) {
        this.enabled = z;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        // The boolean comes from the transition's second argument, not from visibleState, so icon
        // and description follow the value being drawn. True selects the first resource and
        // description, false the second.
        boolean booleanValue = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        animatedContentScope.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        final Painter painter = PainterResources_androidKt.a(booleanValue ? 2131230975 : 2131230974, 0, composer);
        String str = booleanValue ? "نمایش رمز عبور" : "پنهان کردن رمز عبور";
        AppTheme.INSTANCE.getClass();
        long j = AppTheme.getColors(composer).iconColor;
        Modifier.Companion companion = Modifier.Companion;
        Dp.Companion companion2 = Dp.Companion;
        Modifier modifier = ClipKt.a(SizeKt.n(companion, 24), RoundedCornerShapeKt.a);
        Object remembered = composer.y();
        // Only the Composer.Companion.b comparison is checked, with no key. The
        // MutableStateSetterAction is therefore created once, and that same instance, holding the
        // visibleState given at that time, is reused on later passes.
        if (remembered == Composer.Companion.b) {
            remembered = new MutableStateSetterAction(this.visibleState, 6);
            composer.r(remembered);
        }
        Function0 onClick = (Function0) remembered;
        IconKt.a(painter, str, ClickableKt.d(modifier, this.enabled, null, null, onClick, 14), j, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
