/*
 * Builds one pager page. Given the pager scope, the page index, a Composer and flags, it opens a
 * Box node, looks up the item at that index, and runs the stored composable lambda on it inside
 * the box. The box modifier, measure policy and node-opening sequence are the same for every page;
 * only the item changes with the index.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Pager page content: wraps the item at the page index in a full-width padded box
 * of the given height and renders it with the supplied item lambda.
 */
public final class PagerItemLambda implements Function4 {
    /**
     * The box's fixed height in dp, applied before padding. With a height of 120, the top padding
     * of 8 leaves 112 dp for content.
     */
    public final float height;
    public final ComposableLambdaImpl content;
    /**
     * Indexed by the page number. If the pager has more pages than the list has elements,
     * items.get throws IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * The creator's flags. Only bit 18 of this value reaches the content lambda.
     */
    public final int changed;

    public PagerItemLambda(float height, ComposableLambdaImpl content, List items, int changed) {
        this.height = height;
        this.content = content;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        Dp.Companion companion = Dp.Companion;
        // The chain is full width, then the fixed height, then 16 dp horizontal padding (mask 2
        // defaults the vertical value), then 8 dp top padding (mask 13 supplies only the second
        // value).
        Modifier modifier = PaddingKt.m(PaddingKt.k(SizeKt.e(SizeKt.d(Modifier.Companion, 1.0f), this.height), 16, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
        Alignment.Companion.getClass();
        MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
        int hashCode = Long.hashCode(composer.m());
        PersistentCompositionLocalMap map = composer.o();
        Modifier materialized = ComposedModifierKt.c(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.D();
        if (composer.g()) {
            composer.E(function0);
        } else {
            composer.p();
        }
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, map, ComposeUiNode.Companion.e);
        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Object item = this.items.get(intValue);
        // The flags are shifted right by 15 and then masked with 8, which keeps only bit 18. For
        // example, changed = 262144 gives 8 after the shift and 8 after the mask, while changed =
        // 32768 gives 1 and then 0.
        Integer shiftedChanged = this.changed >> 15;
        composableLambdaImpl.invoke(item, composer, Integer.valueOf(shiftedChanged.intValue() & 8));
        // Closes the box node opened by D(). It must run after the content so the item's UI is
        // emitted inside the box.
        composer.s();
        return Unit.INSTANCE;
    }
}
