/*
 * Draws the add-price-alert icon inside a box, with its layer driven by a pulsing animation state,
 * and optionally a small round badge in one corner. The icon's padding, the badge's padding and
 * whether the badge shows are fixed at construction. Each pass reads the animation value through a
 * remembered ShimmerBorderDrawLambda in mode 0, rebuilt only when the State object itself changes.
 * The two badge branches use different group keys so the composer can tell them apart.
 */
package ir.lantalor.app.presentation.paper.markets;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PriceAlertWarningIcon implements Function3 {
    public final float startPadding;
    /**
     * The constructor takes an InfiniteTransition animation state; mode 0 of
     * ShimmerBorderDrawLambda reads it as a Number, so its value must be numeric.
     */
    public final State pulseAnimation;
    public final boolean showBadge;
    public final float badgeTopPadding;

    public PriceAlertWarningIcon(float startPadding, InfiniteTransition.TransitionAnimationState pulseAnimation,
            boolean showBadge, float badgeTopPadding) {
        this.startPadding = startPadding;
        this.pulseAnimation = pulseAnimation;
        this.showBadge = showBadge;
        this.badgeTopPadding = badgeTopPadding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        boxScope.getClass();
        // When bits 1 and 2 (mask 6) are both clear, 4 is added if composer.M(boxScope) is true
        // and 2 otherwise; for example changed = 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.M(boxScope) ? 4 : 2;
        }
        // 18 is bits 1 and 4, so the test is false only for that exact pattern under mask 19:
        // changed = 18 gives false, while 20 gives true.
        if (!composer.q(changed & 1, (changed & 19) != 18)) {
            composer.F();
        } else {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // The painter comes from a fixed drawable resource id, so the icon cannot vary per
            // instance.
            Painter painter = PainterResources_androidKt.a(2131230942, 0, composer);
            long tint = AppTheme.getColors(composer).iconTint;
            Modifier.Companion companion = Modifier.Companion;
            // startPadding is applied first and the size element after it, so the padding sits
            // outside the sized area.
            Modifier iconModifier = PaddingKt.i(companion, this.startPadding).f1(SizeKt.c);
            State state = this.pulseAnimation;
            boolean stateChanged = composer.M(state);
            Object alphaBlock = composer.y();
            if (stateChanged || alphaBlock == Composer.Companion.b) {
                // Mode 0 hands the animation's current float to the graphics layer scope on each
                // layer update, so the icon follows the pulse without rebuilding this block.
                alphaBlock = new ShimmerBorderDrawLambda(state, 0);
                composer.r(alphaBlock);
            }
            // The Persian text is passed as-is as the icon's description string, with 56 and 0 as
            // the flag arguments.
            IconKt.a(painter, "افزودن هشدار قیمت", GraphicsLayerModifierKt.a(iconModifier, (Function1) alphaBlock), tint, composer, 56, 0);
            if (this.showBadge) {
                composer.N(-472404015);
                Alignment.a_4.getClass();
                float badgePadding = this.badgeTopPadding;
                // The badge is aligned in the box, then gets badgeTopPadding for its first two
                // padding arguments and 0 for the other two, with 12 as the final argument.
                Modifier badgeModifier = PaddingKt.m(boxScope.f(companion, Alignment.Companion.b), badgePadding, badgePadding, 0.0f, 0.0f, 12);
                Dp.Companion dpCompanion = Dp.Companion;
                // The badge is a 6 dp box filled with the theme's badge background and a rounded
                // shape.
                BoxKt.a(BackgroundKt.b(SizeKt.n(badgeModifier, 6), AppTheme.getColors(composer).badgeBackground, RoundedCornerShapeKt.a), composer, 0);
                composer.H();
            } else {
                composer.N(-472048445);
                composer.H();
            }
        }
        return Unit.INSTANCE;
    }
}
