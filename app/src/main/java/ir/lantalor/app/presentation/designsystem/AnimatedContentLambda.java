/*
 * Adapts two composable bodies to one function that takes a Composer and an Integer flag word,
 * with kind choosing the body. Kind 0, set by the first constructor, builds a single layout node
 * from the stored Modifier. Inside that node it runs an AnimatedVisibility driven by the
 * MutableTransitionState, and its content is a LoadingErrorTransition built from the remaining
 * fields. Kind 1, set by the second constructor, forwards the fields to
 * NewTicketModalKt.AttachmentsField. The Object and Function fields hold different types for each
 * kind, so each body casts them back to what its own constructor stored.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.profile.support.NewTicketModalKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {

    // Selects which of the two bodies runs; set by the chosen constructor.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a MutableTransitionState for kind 0 and a String for kind 1; the cast in invoke must
     * match the constructor that ran, or a ClassCastException is thrown.
     */
    public final Object stateOrText;
    public final boolean enabled;
    public final Object errorOrHandler;
    public final float spacing;
    public final List items;
    /**
     * content is a ComposableLambdaImpl for kind 0 and a Function1 for kind 1; onDismiss is a
     * Function0 for kind 0 and a Function2 for kind 1, while errorOrHandler is a Throwable or a
     * Function2.
     */
    public final Function content;
    public final Function onDismiss;

    public AnimatedContentLambda(Modifier modifier, MutableTransitionState mutableTransitionState, boolean z, Throwable th, float f, List list, ComposableLambdaImpl composableLambdaImpl, Function0 function0) {
        this.kind = 0;
        this.modifier = modifier;
        this.stateOrText = mutableTransitionState;
        this.enabled = z;
        this.errorOrHandler = th;
        this.spacing = f;
        this.items = list;
        this.content = composableLambdaImpl;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked example: an incoming 2 gives intValue & 3 == 2, so the second argument is
                // false and the first is 0; 0, 1 or 3 make it true. When composer.q returns false,
                // only composer.F() runs and nothing is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, this.modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // throw null raises a NullPointerException, so this branch never falls through
                    // to the node setup, even if ComposablesKt.b() returns.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    BiasAlignment.Vertical vertical = Alignment.Companion.k;
                    // Enter and exit each join two EnterExitTransitionKt effects with .b and share
                    // the vertical alignment Alignment.Companion.k. The content is wrapped by
                    // ComposableLambdaKt.c under a fixed key, so LoadingErrorTransition gets every
                    // field except modifier and the transition state.
                    AnimatedVisibilityKt.b((MutableTransitionState) this.stateOrText, null, EnterExitTransitionKt.e(null, vertical, 13).b(EnterExitTransitionKt.g(null, 3)), EnterExitTransitionKt.o(null, vertical, 13).b(EnterExitTransitionKt.h(null, 3)), null, ComposableLambdaKt.c(618480962, new LoadingErrorTransition(this.enabled, (Throwable) this.errorOrHandler, this.spacing, this.items, (ComposableLambdaImpl) this.content, (Function0) this.onDismiss), composer), composer, 200064, 18);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For kind 1 the Integer flag argument is only null-checked, and a fresh value
                // from RecomposeScopeImplKt.a(1) is passed instead.
                NewTicketModalKt.AttachmentsField(this.enabled, this.items, (String) this.stateOrText, (Function2) this.errorOrHandler, (Function1) this.content, (Function2) this.onDismiss, this.modifier, this.spacing, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    public AnimatedContentLambda(boolean z, List list, String str, Function2 function2, Function1 function1, Function2 function22, Modifier modifier, float f, int i) {
        this.kind = 1;
        this.enabled = z;
        this.items = list;
        this.stateOrText = str;
        this.errorOrHandler = function2;
        this.content = function1;
        this.onDismiss = function22;
        this.modifier = modifier;
        this.spacing = f;
    }
}
