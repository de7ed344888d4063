/*
 * Bundles two composable bodies behind one Function2 that takes a Composer and a boxed Integer of
 * flags, and chooses between them by kind, which each constructor fixes. Kind 0 holds the
 * arguments of SubscriptionPlanInfoModals and forwards them in the same order. Kind 1 holds a
 * content lambda plus the objects needed to build a RevealAnimationStarter, then calls content
 * with true and that starter. The Object fields are shared slots whose type depends on kind, so
 * every read must cast to what the matching constructor stored.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.List;

import ir.lantalor.app.presentation.theme.RevealAnimationStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlanInfoSheetLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor used; invoke sends every value other than 0 to the kind 1
     * branch.
     */
    public final int kind;
    public final Object lambda;
    public final Object animatable;
    public final Object scope;
    public final Object insetsController;
    public final boolean enabled;
    public final Function1 onChange;
    public final Object state;

    /**
     * Slots are not filled by name: text goes into animatable, onDismiss into scope, onConfirm
     * into insetsController and request into state, and case 0 of invoke reads each back from that
     * same slot.
     */
    public PlanInfoSheetLambda(List plans, boolean enabled, String text, Function0 onDismiss, SubscriptionInfoSheetRequest request, Function0 onConfirm, Function1 onChange, int changedFlags) {
        this.kind = 0;
        this.lambda = plans;
        this.enabled = enabled;
        this.animatable = text;
        this.scope = onDismiss;
        this.state = request;
        this.insetsController = onConfirm;
        this.onChange = onChange;
    }

    public PlanInfoSheetLambda(ComposableLambdaImpl content, Animatable animatable, CoroutineScope coroutineScope, WindowInsetsControllerCompat insetsController, boolean enabled, Function1 onChange, MutableState mutableState) {
        this.kind = 1;
        this.lambda = content;
        this.animatable = animatable;
        this.scope = coroutineScope;
        this.insetsController = insetsController;
        this.enabled = enabled;
        this.onChange = onChange;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        switch (this.kind) {
            case 0: {
                List plans = (List) this.lambda;
                String text = (String) this.animatable;
                Function0 onDismiss = (Function0) this.scope;
                SubscriptionInfoSheetRequest request = (SubscriptionInfoSheetRequest) this.state;
                Function0 onConfirm = (Function0) this.insetsController;
                int changed = RecomposeScopeImplKt.a(1);
                SubscriptionPlanInfoModalsKt.SubscriptionPlanInfoModals(plans, this.enabled, text, onDismiss, request, onConfirm, this.onChange, composer, changed);
                return unit;
            }
            default: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambda;
                Animatable revealAnimatable = (Animatable) this.animatable;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) this.insetsController;
                MutableState mutableState = (MutableState) this.state;
                // The body runs only when composer.q returns true for the low flag bit and the
                // check (flags & 3) != 2; for flags 2 that check is false. When composer.q returns
                // false, composer.F() runs instead.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Boolean visible = Boolean.TRUE;
                    // Every starter input except mutableState feeds the change check, so a new
                    // starter is built when the animatable, scope, controller, enabled flag or
                    // onChange differs; composer.b(true) is also or-ed in for the constant visible
                    // value.
                    boolean changed = composer.A(revealAnimatable) | composer.A(coroutineScope) | composer.A(controller);
                    boolean isEnabled = this.enabled;
                    changed = changed | composer.b(isEnabled);
                    changed = composer.b(true) | changed;
                    Function1 onChange = this.onChange;
                    changed = changed | composer.M(onChange);
                    Object remembered = composer.y();
                    // The object from composer.y() is reused unless an input changed or it equals
                    // Composer.Companion.b; in those cases a fresh starter is passed to composer.r
                    // and used for this call.
                    if (changed || remembered == Composer.Companion.b) {
                        RevealAnimationStarter starter = new RevealAnimationStarter(revealAnimatable, coroutineScope, controller, onChange, mutableState, isEnabled);
                        composer.r(starter);
                        remembered = starter;
                    }
                    // content gets visible = true, the starter as its Function0 and 6 as its flags
                    // argument.
                    content.invoke(visible, (Function0) remembered, composer, Integer.valueOf(6));
                } else {
                    composer.F();
                }
                return unit;
            }
        }
    }
}
