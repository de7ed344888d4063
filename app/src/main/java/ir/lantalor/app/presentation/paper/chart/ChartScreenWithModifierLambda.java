/*
 * Captures a Modifier and the states, WebView, pair, item list, selected tab and callbacks needed
 * by ChartScreenKt.ChartTabPager, together with two change-flag words. invoke replays
 * ChartTabPager with the Composer from its first argument and ignores the second. Both flag words
 * are refreshed through RecomposeScopeImplKt.updateChangedFlags before the call.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartScreenWithModifierLambda implements Function2 {
    public final Modifier modifier;
    public final WebView webView;
    public final MarketsViewModel.UiState marketsState;
    public final ChartViewModel.UiState chartState;
    public final OrderBookViewModel.UiState orderBookState;
    public final Pair pair;
    public final RecentTradesViewModel.UiState recentTradesState;
    public final ChartTabType tabType;
    public final List items;
    public final Function0 onMarketClick;
    public final Function0 onOrderBookClick;
    /**
     * The only click callback here that takes an argument; the others are Function0.
     */
    public final Function1 onItemClick;
    public final Function0 onTradesClick;
    public final Function0 onEntranceClick;
    public final Function1 onTabSelected;
    /**
     * First flag word; bit 0 is forced on before it is updated.
     */
    public final int changedFlags;
    /**
     * Second flag word, updated as captured without the extra bit, so a stored 0 goes through as
     * updateChangedFlags(0).
     */
    public final int changedFlags2;

    public ChartScreenWithModifierLambda(Modifier modifier, WebView webView, MarketsViewModel.UiState marketsState, ChartViewModel.UiState chartState, OrderBookViewModel.UiState orderBookState, Pair pair, RecentTradesViewModel.UiState recentTradesState, ChartTabType tabType, List items, Function0 onMarketClick, Function0 onOrderBookClick, Function1 onItemClick, Function0 onTradesClick, Function0 onEntranceClick, Function1 onTabSelected, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.webView = webView;
        this.marketsState = marketsState;
        this.chartState = chartState;
        this.orderBookState = orderBookState;
        this.pair = pair;
        this.recentTradesState = recentTradesState;
        this.tabType = tabType;
        this.items = items;
        this.onMarketClick = onMarketClick;
        this.onOrderBookClick = onOrderBookClick;
        this.onItemClick = onItemClick;
        this.onTradesClick = onTradesClick;
        this.onEntranceClick = onEntranceClick;
        this.onTabSelected = onTabSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // With changedFlags at 4 the value updated is 5; at 5 it stays 5, since the bit is already
        // set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Argument order follows ChartTabPager: tabType before items, then onMarketClick,
        // onOrderBookClick, onItemClick. This differs from the ChartContent order used by
        // ChartScreenLambda.
        ChartScreenKt.ChartTabPager(this.modifier, this.webView, this.marketsState, this.chartState, this.orderBookState, this.pair, this.recentTradesState, this.tabType, this.items, this.onMarketClick, this.onOrderBookClick, this.onItemClick, this.onTradesClick, this.onEntranceClick, this.onTabSelected, (Composer) composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
