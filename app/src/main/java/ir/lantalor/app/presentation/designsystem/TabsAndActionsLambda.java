/*
 * Holds one of three small composable bodies chosen by variant, using four untyped capture fields.
 * Variant 0 draws one tab per list item for a pager. Variant 1 forwards four strings to a titled
 * text column. Any other variant lays out a row with an icon button and animated content for a
 * painter. Invoke casts the fields back to their real types, so the constructor used must supply
 * values that match the chosen variant.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabsAndActionsLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Ignores its int argument and always fixes the variant to 1, the string-column case.
     */
    public TabsAndActionsLambda(int i, String str, String str2, String str3, String str4) {
        this.variant = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    /**
     * General form: the caller picks the variant and must pass captures in the order that
     * variant's case casts them.
     */
    public TabsAndActionsLambda(int i, Object obj, Object obj2, Object obj3, Function function) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        // A capture of the wrong type for the chosen case fails with a ClassCastException at its
        // cast.
        switch (this.variant) {
            case 0:
                List list = (List) obj6;
                PagerState pagerState = (PagerState) obj5;
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Mask 3 covers the two flag bits used here; when skipping is allowed, the tabs
                // are not rebuilt.
                if (composer.q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    int i = 0;
                    for (Object item : list) {
                        int i2 = i + 1;
                        // The index starts at 0 and grows by one, so it can go negative only after
                        // int overflow. In that case the helper ends the loop.
                        if (i < 0) {
                            CollectionsKt.h0();
                            throw null;
                        }
                        // A tab is selected when its index equals the page the pager state
                        // reports, for example index 2 while the pager is at page 2.
                        boolean selected = i == pagerState.l();
                        long selectedColor = AppTheme.getColors(composer).v;
                        long unselectedColor = AppTheme.getColors(composer).x;
                        // Uses | so all three comparisons record their slots on each pass. The
                        // cached scroll action is rebuilt when the scope, the pager or the index
                        // changes.
                        boolean changed = composer.A(coroutineScope) | composer.M(pagerState) | composer.d(i);
                        Object onClick = composer.y();
                        if (changed || onClick == Composer.Companion.b) {
                            onClick = new ScrollToPageAction(i, pagerState, coroutineScope);
                            composer.r(onClick);
                        }
                        // Tab content is a composable lambda over the item formatter, the item and
                        // its selection flag, under a fixed group key.
                        TabKt.a(selected, (Function0) onClick, null, false, selectedColor, unselectedColor, ComposableLambdaKt.c(1912544635, new androidx.compose.foundation.text.d1(function1, item, selected, 2), composer), composer, 12582912, 76);
                        i = i2;
                    }
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TextsKt.TitledTextColumn((String) obj6, (String) obj5, (String) obj4, (String) obj3, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Reached for every variant other than 0 and 1.
            default:
                Function0 function0 = (Function0) obj6;
                Painter painter = (Painter) obj5;
                Painter painter2 = (Painter) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.q(1 & iIntValue2, (iIntValue2 & 3) != 2)) {
                    Modifier.Companion companion = Modifier.n;
                    Arrangement.Horizontal horizontal = Arrangement.b;
                    // Children are placed horizontally with the alignment taken from the
                    // companion.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, Alignment.Companion.k, composer2, 0);
                    int hashCode = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap = composer2.o();
                    Modifier modifier = ComposedModifierKt.c(composer2, companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Emit the row layout node, then apply its policy, locals, key hash and modifier
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer2, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer2, ComposeUiNode.Companion.h);
                    Updater.d(composer2, modifier, ComposeUiNode.Companion.d_2);
                    // The first capture is the click action and the third capture is the icon
                    // painter.
                    IconButtonKt.a(function0, null, false, null, null, ComposableLambdaKt.c(914648703, new PainterIconLambda(painter2, 0), composer2), composer2, 1572864, 62);
                    // Animates between successive values of the second painter. Each shown value
                    // is drawn by content built from the fourth capture.
                    AnimatedContentKt.b(painter, null, null, null, null, null, ComposableLambdaKt.c(1688560311, new AsyncImageStateContent(function02, 2), composer2), composer2, 1572872, 62);
                    // Ends the row node opened above, after both children have been emitted.
                    composer2.s();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
