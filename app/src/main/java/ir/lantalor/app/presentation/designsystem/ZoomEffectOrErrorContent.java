/*
 * Two Compose bodies in one Function3, picked by the variant: variant 0 takes a Modifier receiver
 * and returns a new Modifier built on it, and any other variant builds LazyItemScope item content
 * and returns Unit. The payload's type follows the variant, a MutableInteractionSource for 0 and a
 * String message otherwise, and callback is handed on in both branches. In variant 0 a remembered
 * Boolean flag sets the target scale and is shared with the ModifierExtKt$zoomEffect$1$1$1 effect,
 * which also gets the interaction source.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ZoomEffectOrErrorContent implements Function3 {
    public final int variant;
    public final Object payload;
    public final Function0 callback;

    /**
     * Argument order differs from field order, with variant last. Nothing checks that payload
     * matches the variant; a mismatch fails at the cast in invoke with ClassCastException.
     */
    public ZoomEffectOrErrorContent(Object payload, Function0 callback, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.payload;
                Modifier composed = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                // N(-807322414) here and H() at the end bracket both y()/r() pairs, which run in
                // this order on every call; the third argument is never read in this branch.
                composer.N(-807322414);
                Object remembered = composer.y();
                Composer.Companion.getClass();
                Composer$Companion$Empty$1 empty = Composer.Companion.b;
                // The flag is created from Boolean.FALSE and stored with r() only when y() returns
                // the Composer.Companion.b marker; any other value from y() is used as is.
                if (remembered == empty) {
                    remembered = SnapshotStateKt.g(Boolean.FALSE);
                    composer.r(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                // scale up slightly while the flag is set
                State scaleState = AnimateAsStateKt.b((((Boolean) mutableState.getValue()).booleanValue() ? 0.08f : 0.0f) + 1.0f,
                        AnimationSpecKt.e(200, 0, 2, EasingKt.d), null, composer, 0, 28);
                boolean sourceChanged = composer.M(interactionSource);
                Object effect = composer.y();
                // The effect is rebuilt when composer.M(interactionSource) is true or the slot
                // holds the marker, so a new interaction source gets an effect bound to it and to
                // the same flag.
                if (sourceChanged || effect == empty) {
                    effect = new ModifierExtKt$zoomEffect$1$1$1(interactionSource, mutableState, null);
                    composer.r(effect);
                }
                EffectsKt.e(composer, interactionSource, (Function2) effect);
                // Worked: a true flag gives the target 1.0F + 0.08F = 1.08 and a false one 1.0;
                // the current animated value is applied to both axes, so the receiver scales
                // evenly.
                float scale = ((Number) scaleState.getValue()).floatValue();
                // ScaleKt.a runs before ClickableKt.b, which gets the same interactionSource the
                // effect sees, along with callback.
                composed = ClickableKt.b(ScaleKt.a(composed, scale, scale), interactionSource, null, false, null,
                        this.callback, 28);
                composer.H();
                return composed;
            }
            default: {
                // Every non-zero variant lands here, so payload must be a String or null;
                // LoadErrorWithDefault gets both it and callback.
                String message = (String) this.payload;
                LazyItemScope items = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion, 1.0F);
                    // Same node sequence as SwitchedComposableContent variants 1 and 2, except
                    // that PaddingKt.k gets 24 instead of 32.
                    Modifier paddedModifier = PaddingKt.k(modifier, 0.0F, 24, 1);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // emit the centered Box node
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    ErrorPresetsKt.LoadErrorWithDefault(message, this.callback, composer, 0, 0);
                    composer.s();
                } else {
                    // Reached when q returns false; only F() runs and LoadErrorWithDefault is not
                    // called.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
