/*
 * Emits one column layout node around a caller-supplied composable lambda, taking the column
 * scope, the composer and a changed-flags integer. It first gathers the measure policy, the
 * composite key hash, the local map and the materialized modifier. Then the node is created or
 * reused, those values are written through Updater, and only after that does the wrapped content
 * run, followed by composer.s().
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Wraps the given content in a full-width column padded 16 horizontally and 12 vertically.
 */
public final class PaddedColumnContent implements Function3 {
    /**
     * Invoked at most once per invoke call, between the Updater writes and composer.s().
     */
    public final ComposableLambdaImpl content;

    public PaddedColumnContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        // Mask 0x11 keeps bits 1 and 16; the second argument is false only when bit 16 is set and
        // bit 1 clear, e.g. flags 16, and true for flags 0 or 17.
        if (composer.q(dirty & 1, (dirty & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier modifier = SizeKt.d(Modifier.n, 1.0F);
            Dp.Companion dpCompanion = Dp.b;
            Modifier paddedModifier = PaddingKt.j(modifier, 16, 12);
            Arrangement.a_4.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.d;
            Alignment.a_4.getClass();
            ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.k() returns null, ComposablesKt.b() is called and then null is thrown,
            // so none of the code below runs.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // The result of composer.g() chooses between passing the node factory to composer.E
            // and calling composer.p(); the Updater writes follow in both cases.
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            // These writes come before the content lambda runs, in a fixed order: policy, local
            // map, key hash, the call without a value, then the modifier.
            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The content always receives 6 as its flags, whatever flags this invoke was given.
            Integer changed = 6;
            this.content.invoke(columnScope, composer, changed);
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
