/*
 * Composable bodies for the chart tab area, chosen by kind. Kind 0 is a lazy-list item: it builds
 * a column holding ChartTabs for the selected ChartTabType, then the order book or the recent
 * trades for the current market in MarketsViewModel.UiState. Any other kind draws one tab label in
 * an animated content scope: a rounded box whose background, border, text colour and typography
 * follow the selected flag, with the click action handed over alongside the negated flag. Both
 * bodies create their layout node by hand through the composer.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.SideBySideOrderBookKt;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesTabContentKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChartTabLambda implements Function4 {
    /**
     * Picks the body invoke runs: 0 for the tab column, any other value for a single tab label.
     */
    public final int kind;
    /**
     * The selected ChartTabType for kind 0; the label's base Modifier otherwise.
     */
    public final Object primary;
    /**
     * onTypeSelected for kind 0; the label's click action otherwise.
     */
    public final Function secondary;
    /**
     * The markets UiState for kind 0; the label text otherwise.
     */
    public final Object tertiary;

    /**
     * The second Object goes to tertiary and the Function, passed last, goes to secondary, so the
     * argument order differs from the field order.
     */
    public ChartTabLambda(int i, Object obj, Object obj2, Function function) {
        this.kind = i;
        this.primary = obj;
        this.secondary = function;
        this.tertiary = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ChartTabType selectedType = (ChartTabType) this.primary;
                Function1 onTypeSelected = (Function1) this.secondary;
                MarketsViewModel.UiState uiState = (MarketsViewModel.UiState) this.tertiary;
                LazyItemScope item = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                item.getClass();
                // The check on the flag word decides whether the column is composed now; when it
                // returns false only the else branch runs.
                if (composer.q(intValue2 & 1, (intValue2 & 129) != 128)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion saver = Modifier.n;
                    Arrangement arr_vertical = Arrangement.a_4;
                    arr_vertical.getClass();
                    Arrangement.Vertical vertical = Arrangement.d;
                    Alignment.a_4.getClass();
                    // The measure policy, the local map, the key hash and the materialized
                    // modifier are all computed before the node is started, because the Updater
                    // calls below write each of them into it.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                    int longHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, saver);
                    ComposeUiNode.s.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // The node is built only when composer.k() is non-null; otherwise this branch
                    // ends the body with a throw.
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
                    // These five writes fill in the new node before any child is composed;
                    // ChartTabs and the tab content after them become the column's children.
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, longHashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // ChartTabs fills the full width and gets the same selectedType and
                    // onTypeSelected, so the tab row and the content below it always show the same
                    // selection.
                    ChartTabsKt.ChartTabs(SizeKt.d(saver, 1.0f), selectedType, onTypeSelected, composer, 6);
                    // Each content case sits between its own N call, with a distinct key, and an H
                    // call.
                    switch (selectedType) {
                        case ORDER_BOOK:
                            composer.N(1648001017);
                            // The order book gets the whole current market, while recent trades
                            // gets only its base coin code and quote currency code.
                            SideBySideOrderBookKt.SideBySideOrderBook(uiState.currentMarket, composer, 0);
                            composer.H();
                            break;
                        case RECENT_TRADE:
                            composer.N(1648220249);
                            RecentTradesTabContentKt.RecentTradesTabContent(uiState.currentMarket.getBaseCoinCode(), uiState.currentMarket.getQuoteCurrencyCode(), composer, 0);
                            composer.H();
                            break;
                        default:
                            composer.N(2131369529);
                            composer.H();
                            com.google.gson.internal.c.u();
                            return null;
                    }
                    // Comes after both children, closing the node that D() opened above.
                    composer.s();
                } else {
                    composer.F();
                }
                break;
            default:
                Modifier modifier = (Modifier) this.primary;
                Function0 function0_2 = (Function0) this.secondary;
                String translate = (String) this.tertiary;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                // The selected flag drives every colour choice, the typography, and the value
                // handed to the click wrapper below.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer_2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                animatedContentScope.getClass();
                OpaqueKey opaqueKey_2 = ComposerKt.a_4;
                Color.Companion companion = Color.b;
                long backgroundColor;
                // A selected tab takes the theme's selectedBackground; an unselected one takes
                // Color.g.
                if (booleanValue) {
                    composer_2.N(-1923047847);
                    AppTheme appTheme = AppTheme.INSTANCE;
                    appTheme.getClass();
                    backgroundColor = AppTheme.getColors(composer_2).selectedBackground;
                    composer_2.H();
                } else {
                    composer_2.N(-1922965883);
                    composer_2.H();
                    backgroundColor = Color.g;
                }
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                Modifier backgroundModifier = BackgroundKt.b(modifier, backgroundColor, roundedCornerShape);
                Dp.Companion companion2 = Dp.b;
                long borderColor;
                // The border is the inverse of the background: unselected tabs take
                // unselectedBorder and selected ones Color.g, so only one of the two uses a theme
                // colour at a time.
                if (!booleanValue) {
                    composer_2.N(-1922732484);
                    AppTheme appTheme2 = AppTheme.INSTANCE;
                    appTheme2.getClass();
                    borderColor = AppTheme.getColors(composer_2).unselectedBorder;
                    composer_2.H();
                } else {
                    composer_2.N(-1922653403);
                    composer_2.H();
                    borderColor = Color.g;
                }
                // The chain runs in this order: background, then a border of width 1 on the same
                // rounded shape, then padding of 10 and 4, then clipping to the shape, then the
                // click wrapper. Because the padding comes after the border, it lies inside the
                // border line.
                Modifier borderModifier = BorderKt.a(1, borderColor, backgroundModifier, roundedCornerShape);
                // The click wrapper gets !booleanValue with the click action, so a selected tab
                // passes false and an unselected tab passes true.
                Modifier clickableModifier = ClickableKt.d(ClipKt.a(PaddingKt.j(borderModifier, 10, 4), roundedCornerShape), !booleanValue, null, null, function0_2, 14);
                Alignment.Companion companion3 = Alignment.a_4;
                companion3.getClass();
                // The label box uses Alignment.Companion.f and is built with the same node steps
                // as the column in kind 0.
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                int longHashCode_2 = Long.hashCode(composer_2.m());
                PersistentCompositionLocalMap localMap_2 = composer_2.o();
                Modifier materializedModifier_2 = ComposedModifierKt.c(composer_2, clickableModifier);
                ComposeUiNode.s.getClass();
                Function0 function0_3 = ComposeUiNode.Companion.b;
                if (composer_2.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer_2.D();
                if (composer_2.g()) {
                    composer_2.E(function0_3);
                } else {
                    composer_2.p();
                }
                Updater.d(composer_2, boxPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer_2, localMap_2, ComposeUiNode.Companion.e);
                Updater.a(composer_2, longHashCode_2, ComposeUiNode.Companion.g);
                Updater.c(composer_2, ComposeUiNode.Companion.h);
                Updater.d(composer_2, materializedModifier_2, ComposeUiNode.Companion.d_2);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                long textColor;
                // Text colour and label style both follow the selected flag: selectedText goes
                // with selectedLabel, and unselectedText with unselectedLabel.
                if (booleanValue) {
                    composer_2.N(172535400);
                    AppTheme appTheme3 = AppTheme.INSTANCE;
                    appTheme3.getClass();
                    textColor = AppTheme.getColors(composer_2).selectedText;
                    composer_2.H();
                } else {
                    composer_2.N(172608746);
                    AppTheme appTheme4 = AppTheme.INSTANCE;
                    appTheme4.getClass();
                    textColor = AppTheme.getColors(composer_2).unselectedText;
                    composer_2.H();
                }
                TextKt.b(translate, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, booleanValue ? TypeKt.AppTypography.selectedLabel : TypeKt.AppTypography.unselectedLabel, composer_2, 0, 0, 131066);
                composer_2.s();
                break;
        }
        return Unit.INSTANCE;
    }
}
