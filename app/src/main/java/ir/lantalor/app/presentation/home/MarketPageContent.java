/*
 * Renders one pager page of a market list as a Compose column. It takes the page index and the
 * Composer passed to invoke and picks the MarketList at that index from markets. It then emits a
 * bordered, clipped column drawn with backgroundColor and shape, holding the list's title, a gap
 * and one MarketItem per UiMarket in list order. Each item's click action binds onMarketClick to
 * that market, and a 12-unit spacer follows every item for which notLast holds. The four fields
 * are set once in the constructor and read on every invocation.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.home.components.MarketItemKt;
import ir.lantalor.app.presentation.markets.model.MarketList;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MarketPageContent implements Function4 {
    /**
     * Indexed by the pager page index; every element must be a MarketList or the cast in invoke
     * throws ClassCastException.
     */
    public final List markets;
    /**
     * Used for the column background and also passed unchanged to every MarketItem.
     */
    public final long backgroundColor;
    /**
     * The same shape feeds the background, the border and the clip, so all three outlines match.
     */
    public final RoundedCornerShape shape;
    /**
     * Bound to a single UiMarket per item through MarketClickAction and never invoked directly
     * here.
     */
    public final Function1 onMarketClick;

    public MarketPageContent(List markets, long backgroundColor, RoundedCornerShape shape, Function1 onMarketClick) {
        this.markets = markets;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.onMarketClick = onMarketClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        PagerScope pagerScope = (PagerScope) o;
        int intValue = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        pagerScope.getClass();
        OpaqueKey opaquekey = ComposerKt.a_4;
        // The page index must lie within markets, otherwise List.get throws
        // IndexOutOfBoundsException.
        MarketList marketList = (MarketList) this.markets.get(intValue);
        Alignment.a_4.getClass();
        BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
        Modifier fullWidth = SizeKt.d(Modifier.n, 1.0f);
        long backgroundColor = this.backgroundColor;
        RoundedCornerShape roundedCornerShape = this.shape;
        Modifier background = BackgroundKt.b(fullWidth, backgroundColor, roundedCornerShape);
        Dp.Companion companion = Dp.b;
        AppTheme.INSTANCE.getClass();
        Modifier clipped = ClipKt.a(BorderKt.a(1, AppTheme.getColors(composer).border, background, roundedCornerShape), roundedCornerShape);
        // This 16 is reused for the column padding, the gap under the title and each item's
        // padding.
        float spacing = 16;
        Modifier padded = PaddingKt.k(clipped, 0.0f, spacing, 1);
        Arrangement.a_4.getClass();
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
        int hashCode = Long.hashCode(composer.m());
        PersistentCompositionLocalMap localMap = composer.o();
        Modifier columnModifier = ComposedModifierKt.c(composer, padded);
        ComposeUiNode.s.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // When k() returns null, ComposablesKt.b() is called and the method ends with a throw, so
        // nothing is emitted for the page.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.D();
        // If g() is true the node is created from nodeFactory through E; otherwise p() is called
        // and no new node is built.
        if (composer.g()) {
            composer.E(nodeFactory);
        } else {
            composer.p();
        }
        // These updates come after the node branch above, so they apply to the node that branch
        // produced.
        Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
        Updater.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, columnModifier, ComposeUiNode.Companion.d_2);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        String title = marketList.getTitle();
        TextStyle textStyle = TypeKt.AppTypography.bodyLgSemibold;
        long titleColor = AppTheme.getColors(composer).textPrimary;
        TextAlign.b.getClass();
        TextKt.b(title, null, titleColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 130042);
        SpacerKt.a(composer, SizeKt.e(Modifier.n, spacing));
        composer.N(-1005108417);
        // Each pass casts this iterator to StateListIterator, so getItems() must return a list
        // whose iterator has that type, or a ClassCastException is thrown on the first pass, even
        // for an empty list.
        ListIterator iterator = marketList.getItems().listIterator();
        int i = 0;
        while (true) {
            StateListIterator stateIterator = (StateListIterator) iterator;
            if (!stateIterator.hasNext()) {
                break;
            }
            Object next = stateIterator.next();
            int nextIndex = i + 1;
            boolean notLast = false;
            // i starts at 0 and only grows by one, so it is negative only after int overflow, in
            // which case CollectionsKt.h0() is called and the loop throws.
            if (i < 0) {
                CollectionsKt.h0();
                throw null;
            }
            UiMarket market = (UiMarket) next;
            Modifier.Companion itemModifier = Modifier.n;
            Function1 onMarketClick = this.onMarketClick;
            // The click object is rebuilt only when M returns true for onMarketClick or for
            // market, or when y() returns Composer.Companion.b; otherwise the object from y() is
            // reused as is.
            boolean changed = composer.M(onMarketClick) | composer.M(market);
            Object onClick = composer.y();
            if (changed || onClick == Composer.Companion.b) {
                onClick = new MarketClickAction(onMarketClick, market, 1);
                composer.r(onClick);
            }
            // The remembered click action is attached to the bare item modifier before padding and
            // sizing are applied, and backgroundColor is passed on unchanged.
            MarketItemKt.MarketItem(market, SizeKt.g(SizeKt.d(PaddingKt.k(ClickableKt.d(itemModifier, false, null, null, (Function0) onClick, 15), spacing, 0.0f, 2), 1.0f), 60, 0.0f, 2), false, backgroundColor, null, 2, false, composer, 196992, 80);
            if (i != CollectionsKt.C(marketList.getItems())) {
                notLast = true;
            }
            // spacer between items, none after the last one
            if (notLast) {
                composer.N(533175825);
                SpacerKt.a(composer, SizeKt.e(itemModifier, 12));
                composer.H();
            } else {
                composer.N(533293067);
                composer.H();
            }
            i = nextIndex;
        }
        composer.H();
        composer.s();
        OpaqueKey opaquekey2 = ComposerKt.a_4;
        return Unit.INSTANCE;
    }

}
