/*
 * Composable body that wraps caller content in a Box clipped by a RevealShape. It derives startPx
 * from startDp, and endPx from endDp plus the top window inset, both through the Density read from
 * the composer, then builds the shape from those two values and revealProgress. Inside the Box it
 * calls the content with true and a remembered callback, followed by a Spacer that carries a
 * clickable modifier. The shape and both callbacks are each created once for their slot and reused
 * on later passes.
 */
package ir.lantalor.app.presentation.theme;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import ir.lantalor.app.presentation.paper.pricealert.PriceAlertDefaultFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RevealBoxLambda implements Function2 {
    public final float startDp;
    public final float endDp;
    public final Animatable revealProgress;
    /**
     * content is called with a Boolean, a Function0, the composer and 54, in that order.
     */
    public final ComposableLambdaImpl content;

    public RevealBoxLambda(float startDp, float endDp, Animatable revealProgress, ComposableLambdaImpl content) {
        this.startDp = startDp;
        this.endDp = endDp;
        this.revealProgress = revealProgress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        // The first argument is the low bit of changed, and the second is false only when the two
        // low bits equal 2. So changed = 2 gives (0, false), changed = 3 gives (1, true) and
        // changed = 0 gives (0, true); when q returns false, only composer.F() runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a_4;
            composer.N(1625685813);
            Density density = (Density) composer.l(CompositionLocalsKt.h);
            float startPx = density.S1(this.startDp);
            int insetsKey = WindowInsets.a_4;
            WindowInsetsHolder.Companion.getClass();
            float insetTop = WindowInsetsHolder.Companion.c(composer).f.e().b;
            // The second offset is shifted down by the top inset
            float endPx = density.S1(this.endDp) + insetTop;
            Object rememberedShape = composer.y();
            Composer.Companion.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            // A new RevealShape is built only when the slot holds the Empty object; after that the
            // stored one is cast and reused. It keeps the startPx, endPx and revealProgress it was
            // built with, and values computed on later passes are not given to it.
            if (rememberedShape == empty) {
                rememberedShape = new RevealShape(startPx, endPx, revealProgress);
                composer.r(rememberedShape);
            }
            RevealShape shape = (RevealShape) rememberedShape;
            composer.H();
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fill = SizeKt.c;
            modifier.f1(fill);
            // clipped applies the remembered shape to fill. materialized is derived from clipped
            // by ComposedModifierKt.c and is the modifier handed to the Box node below.
            Modifier clipped = ClipKt.a(fill, shape);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, clipped);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.k() returns null, ComposablesKt.b() is called and then null is thrown,
            // which raises a NullPointerException, so no node is built.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The content receives true here, while the kind 0 path of ThemeSwitchLambda passes
            // false to its content.
            Boolean flag = true;
            Object contentCallback = composer.y();
            if (contentCallback == empty) {
                contentCallback = new PriceAlertDefaultFactory(2);
                composer.r(contentCallback);
            }
            this.content.invoke(flag, (Function0) contentCallback, composer, 54);
            Object clickCallback = composer.y();
            if (clickCallback == empty) {
                clickCallback = new PriceAlertDefaultFactory(3);
                composer.r(clickCallback);
            }
            // The Spacer is emitted after the content, inside the same Box, with a clickable
            // modifier built from fill and the remembered clickCallback.
            SpacerKt.a(composer, ClickableKt.b(fill, null, null, false, null, (Function0) clickCallback, 28));
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
