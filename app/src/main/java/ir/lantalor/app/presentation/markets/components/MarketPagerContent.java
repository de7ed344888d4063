/*
 * Composes one pager page of the markets list: invoke receives the pager scope, the page index,
 * the composer and a flags integer, picks the MarketList at that index, and hands a header plus a
 * MarketListContent body to PagesKt.PageContent. The thirteen fields are set once at construction
 * and read on every page call. sections, onSectionSelect and showSelection reach only the bookmark
 * header. query, onRefresh, sortOrder, onItemClick, isLoading and onMarketClick reach only the
 * list body. backgroundColor and selectedIndex go to both.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.markets.model.MarketList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MarketPagerContent implements Function4 {
    /**
     * Indexed by the pager's page number, so every index the pager asks for must be below its
     * size, or get throws IndexOutOfBoundsException.
     */
    public final List markets;
    public final long backgroundColor;
    public final List sections;
    public final Function1 onSectionSelect;
    public final boolean showSelection;
    public final Integer selectedIndex;
    public final boolean fullWidth;
    public final String query;
    public final Function0 onRefresh;
    public final int sortOrder;
    public final Function1 onItemClick;
    public final boolean isLoading;
    public final Function1 onMarketClick;

    public MarketPagerContent(List markets, long backgroundColor, List sections, Function1 onSectionSelect, boolean showSelection, Integer selectedIndex, boolean fullWidth, String query, Function0 onRefresh, int sortOrder, Function1 onItemClick, boolean isLoading, Function1 onMarketClick) {
        this.markets = markets;
        this.backgroundColor = backgroundColor;
        this.sections = sections;
        this.onSectionSelect = onSectionSelect;
        this.showSelection = showSelection;
        this.selectedIndex = selectedIndex;
        this.fullWidth = fullWidth;
        this.query = query;
        this.onRefresh = onRefresh;
        this.sortOrder = sortOrder;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.onMarketClick = onMarketClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PagerScope pagerScope = (PagerScope) p1;
        int intValue = (Integer) p2;
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        // getClass on a null scope throws NullPointerException, so a null first argument fails
        // here before anything is composed.
        pagerScope.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        MarketList marketList = (MarketList) this.markets.get(intValue);
        // Whether the page's items are empty is passed to PageContent as its second argument.
        boolean isEmpty = marketList.getItems().isEmpty();
        boolean bookmarkTab = marketList.isBookmarkTab();
        long backgroundColor = this.backgroundColor;
        Integer selectedIndex = this.selectedIndex;
        ComposableLambdaImpl header;
        // bookmark tabs get their own header, other tabs share a static one
        if (bookmarkTab) {
            composer.N(16824242);
            // A new e_2 holding the current backgroundColor, sections, onSectionSelect,
            // showSelection and selectedIndex is built on each call for a bookmark page.
            header = ComposableLambdaKt.c(-411857958,
                    new androidx.compose.foundation.text.selection.e_2(backgroundColor, this.sections, this.onSectionSelect, this.showSelection, selectedIndex), composer);
            composer.H();
        } else {
            composer.N(17295783);
            composer.H();
            ComposableSingletons$TradingMarketContentKt.INSTANCE.getClass();
            // Every non-bookmark page receives the same defaultHeader instance from the singletons
            // object.
            header = ComposableSingletons$TradingMarketContentKt.defaultHeader;
        }
        Modifier modifier = SizeKt.d(Modifier.Companion, 1.0F);
        boolean fullWidth = this.fullWidth;
        Modifier pageModifier;
        // fullWidth picks the size call. When true, SizeKt.c gets 1.0F. Otherwise SizeKt.g gets 72
        // * 2 = 144 and 0.0F. The same flag is also passed into MarketListContent.
        if (fullWidth) {
            pageModifier = SizeKt.c(modifier, 1.0F);
        } else {
            Dp.Companion dpCompanion = Dp.Companion;
            pageModifier = SizeKt.g(modifier, (float) 72 * 2, 0.0F, 2);
        }
        Object rememberedAction = composer.y();
        Composer.Companion.getClass();
        // A new coil3.d(19) is built only when the value read from the composer equals
        // Composer.Companion.b. Any other value read is cast and passed on as the Function0
        // argument of PageContent.
        if (rememberedAction == Composer.Companion.b) {
            rememberedAction = new coil3.d(19);
            composer.r(rememberedAction);
        }
        // Between pages, only the empty flag, pageModifier, header and list body differ in this
        // call; the remaining arguments are constants or the remembered action.
        PagesKt.PageContent(false, isEmpty, null, (Function0) rememberedAction, pageModifier, true, false, null, null, null, header,
                ComposableLambdaKt.c(-856733670, new MarketListContent(marketList, this.query, this.onRefresh, this.sortOrder, this.onItemClick, this.isLoading, backgroundColor, this.onMarketClick, selectedIndex, fullWidth), composer), composer, 200070,
                48, 960);
        return Unit.INSTANCE;
    }
}
