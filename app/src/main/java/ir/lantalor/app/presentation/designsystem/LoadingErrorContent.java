/*
 * Renders one of three UI states for a (loading, error) Pair supplied by an AnimatedContent host:
 * a spinner while loading, an error view with a retry action when there is a Throwable, or
 * otherwise a height-capped lazy list of items. Loading takes precedence, so (true, someError)
 * still shows the spinner. The loading and error branches build the same padded full-width Box
 * node through the Composer and Updater calls and differ only in the child they emit. The list
 * branch hands its layout to LazyDslKt.a instead.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LoadingErrorContent implements Function4 {
    public final float maxHeight;
    public final List items;
    public final ComposableLambdaImpl itemContent;
    public final Function0 onRetry;

    public LoadingErrorContent(float f, List list, ComposableLambdaImpl composableLambdaImpl, Function0 function0) {
        this.maxHeight = f;
        this.items = list;
        this.itemContent = composableLambdaImpl;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        Pair pair = (Pair) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        animatedContentScope.getClass();
        pair.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        // The branch is chosen from the Pair argument, not from a field; the fields hold only what
        // the branches draw with.
        final boolean booleanValue = ((Boolean) pair.component1()).booleanValue();
        final Throwable th = (Throwable) pair.component2();
        if (booleanValue) {
            // Loading: spinner centred in a padded full-width box
            composer.N(838407514);
            Modifier modifier = SizeKt.d(Modifier.Companion, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier paddedModifier = PaddingKt.i(modifier, 16);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
            // Each of these three values is written onto the new node by the Updater calls that
            // follow the node start.
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.k() ends composition here: ComposablesKt.b() is called and,
            // should it return, throw null raises a NullPointerException.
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
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            SpinnerKt.Spinner(24, 6, 6, 0L, composer, null);
            // This branch closes with composer.s() and then composer.H(). The list branch skips
            // the node setup and ends with H() alone.
            composer.s();
            composer.H();
        } else {
            if (th != null) {
                // Error: message with a retry button in a padded full-width box
                composer.N(838841855);
                Modifier modifier = SizeKt.d(Modifier.Companion, 1.0f);
                Dp.Companion dpCompanion = Dp.Companion;
                Modifier paddedModifier = PaddingKt.i(modifier, 16);
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
                int compositeKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                Function0 constructor = ComposeUiNode.Companion.b;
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
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                String message = th.getMessage();
                // A Throwable without a message still produces an error view, with the text
                // falling back to an empty string.
                String text = message == null ? "" : message;
                Function0 onRetry = this.onRetry;
                boolean changed = composer.M(onRetry);
                Object remembered = composer.y();
                // A new CallbackAction wrapping onRetry is built only when composer.M(onRetry)
                // reports a change or the slot from composer.y() holds Composer.Companion.b.
                // Otherwise the stored instance is reused, so ErrorView keeps getting the same
                // Function0.
                if (changed || remembered == Composer.Companion.b) {
                    remembered = new CallbackAction(2, onRetry);
                    composer.r(remembered);
                }
                // ErrorView receives the message, a fixed button label, the remembered retry
                // action, a drawable resource id and 0L, followed by the composer and two flag
                // ints.
                ErrorsKt.ErrorView(text, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", (Function0) remembered, 2131231036, 0L,
                        composer, 48, 16);
                composer.s();
                composer.H();
            } else {
                // Content: lazy list capped at the given height
                composer.N(839590505);
                Dp.Companion dpCompanion = Dp.Companion;
                PaddingValuesImpl contentPadding = PaddingKt.c(1, 0.0f, 8);
                Modifier modifier = SizeKt.g(Modifier.Companion, 0.0f, this.maxHeight, 1);
                boolean changed = composer.M(null);
                List items = this.items;
                // Three results are OR-ed: M(null), A(items) and M(itemContent). Any true result
                // rebuilds the ComposeDispatchLambda, so a new items list or a new item renderer
                // gives LazyDslKt.a a new content lambda.
                boolean changed1 = changed | composer.A(items);
                ComposableLambdaImpl itemContent = this.itemContent;
                boolean changed2 = changed1 | composer.M(itemContent);
                Object remembered = composer.y();
                if (changed2 || remembered == Composer.Companion.b) {
                    remembered = new ComposeDispatchLambda(items, 0, itemContent);
                    composer.r(remembered);
                }
                // The remembered lambda is cast to Function1 and passed as the list content. The
                // other list parameters are null, false or the padding built above.
                LazyDslKt.a(modifier, null, contentPadding, false, null, null, null, false, null, (Function1) remembered, composer, 384, 506);
                composer.H();
            }
        }
        return Unit.INSTANCE;
    }
}
