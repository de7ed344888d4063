/*
 * Draws a banner inside a full-width box and fills it with one of two banner composables. It
 * builds the box's modifier chain from the captured modifier, background color and padding values,
 * then emits a layout node through the Composer and Updater calls. A MutableState captured from
 * the caller picks the banner: false selects IconActionBanner and true selects MessageBanner. Only
 * the false branch gets a callback that writes back to that state, and that callback object is
 * kept between passes instead of being rebuilt each time.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    public final Function0 $buttonAction;
    public final String $buttonText;
    public final long $color;
    public final Function0 $onDismiss;
    public final String $secondaryText;
    public final String $text;
    public final boolean $useIconDelete;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final Painter $mainIcon;
    /**
     * The same state object is read to choose the branch and is handed to StateUpdateLambda, so a
     * write through the callback changes what this lambda sees on its next run.
     */
    public final MutableState $isMainBannerActive$delegate;

    public BannerContentLambda(Modifier modifier, long backgroundColor, String text, Painter mainIcon, long color, String secondaryText, Function0 buttonAction, Function0 onDismiss, String buttonText, MutableState isMainBannerActive$delegate, boolean useIconDelete) {
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$text = text;
        this.$mainIcon = mainIcon;
        this.$color = color;
        this.$secondaryText = secondaryText;
        this.$buttonAction = buttonAction;
        this.$onDismiss = onDismiss;
        this.$buttonText = buttonText;
        this.$isMainBannerActive$delegate = isMainBannerActive$delegate;
        this.$useIconDelete = useIconDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The second test compares the low two bits with 2, so flags 2 or 6 give false, while 0, 1
        // or 3 give true; bit 0 is passed on its own as the first argument.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            OpaqueKey key = ComposerKt.a_4;
            Modifier modifier = SizeKt.d(this.$modifier, 1.0f);
            Shape shape = RectangleShapeKt.a;
            
            Modifier pop = BackgroundKt.b(modifier, this.$backgroundColor, shape);
            Dp.Companion companion = Dp.b;
            Modifier lHelper = PaddingKt.k(PaddingKt.m(pop, 16, 0.0f, 8, 0.0f, 10), 0.0f, (float) 8, 1);
            Alignment.a_4.getClass();
            Alignment contentAlignment = Alignment.Companion.b;
            MeasurePolicy lDrawTriangleHelper = BoxKt.d(contentAlignment, false);
            int id = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier gAsJavaClass = ComposedModifierKt.c(composer, lHelper);
            ComposeUiNode.s.getClass();
            Function0 initWith = ComposeUiNode.Companion.b;
            
            // If k() returns null, ComposablesKt.b() runs and then throw null raises a
            // NullPointerException, so the node code below is never reached in that case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // D() is paired with the s() call after both banner branches; between them, g()
            // decides whether E receives the ComposeUiNode.Companion.b factory or p() is called
            // instead.
            composer.D();
            if (composer.g()) {
                composer.E(initWith);
            } else {
                composer.p();
            }
            // The five Updater calls hand the Box measure policy, the local map from o(), the hash
            // of m() and the modifier from ComposedModifierKt.c to the node, each with its own
            // ComposeUiNode.Companion target, and Updater.c takes only a target; they come before
            // the banner content.
            Updater.d(composer, lDrawTriangleHelper, ComposeUiNode.Companion.f);
            Updater.d(composer, map, ComposeUiNode.Companion.e);
            Updater.a(composer, id, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, gAsJavaClass, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            MutableState mutableState = this.$isMainBannerActive$delegate;

            if (!(Boolean) mutableState.getValue()) {
                // Each branch passes its own constant to N and ends with H before falling through
                // to s(), so the calls stay balanced on both paths.
                composer.N(525326304);
                // A new StateUpdateLambda(mutableState, 1) is created and stored through r only
                // when M reports true for the state or y returns the Composer.Companion.b marker;
                // otherwise the object from y is reused, so IconActionBanner receives the same
                // callback instance across passes.
                boolean changed = composer.M(mutableState);
                Object rememberedValue = composer.y();
                if (changed || rememberedValue == Composer.Companion.b) {
                    rememberedValue = new StateUpdateLambda(mutableState, 1);
                    composer.r(rememberedValue);
                }
                BannersKt.IconActionBanner(this.$text, this.$mainIcon, this.$color, this.$secondaryText, this.$buttonAction, this.$onDismiss, this.$buttonText, (Function1) rememberedValue, this.$useIconDelete, composer, 64);
                composer.H();
            } else {
                // MessageBanner takes the same text, icon, color, button and dismiss arguments as
                // IconActionBanner, minus the state callback, so the state cannot be changed from
                // this branch.
                composer.N(525980528);
                BannersKt.MessageBanner(this.$text, this.$mainIcon, this.$color, this.$secondaryText, this.$buttonAction, this.$onDismiss, this.$buttonText, this.$useIconDelete, composer, 64);
                composer.H();
            }
            composer.s();
        } else {
            // When the flag test fails, F() is the only call made, and no node and no banner is
            // emitted.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
