/*
 * Holds the full argument list of ChartScreenKt.ChartContent: UI states for markets, chart, order
 * book and recent trades, the WebView, the pair and item list, the selected tab, and the click,
 * retry and refresh callbacks. invoke replays that call with the Composer given as its first
 * argument and ignores the second. This lets the content be drawn again without the caller
 * supplying its inputs anew.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartScreenLambda implements Function2 {
    public final WebView webView;
    public final MarketsViewModel.UiState marketsState;
    public final ChartViewModel.UiState chartState;
    public final OrderBookViewModel.UiState orderBookState;
    public final Pair pair;
    public final RecentTradesViewModel.UiState recentTradesState;
    /**
     * ChartContent takes items before tabType, while ChartTabPager, used by
     * ChartScreenWithModifierLambda, takes tabType first; keep each constructor call in its own
     * order.
     */
    public final List items;
    public final ChartTabType tabType;
    public final Function1 onItemClick;
    public final Function0 onOrderBookClick;
    public final Function0 onMarketClick;
    public final Function0 onTradesClick;
    public final Function0 onEntranceClick;
    public final Function1 onTabSelected;
    /**
     * onRetry and onRefresh are only forwarded to ChartContent; ChartScreenWithModifierLambda has
     * no counterparts for them.
     */
    public final Function0 onRetry;
    public final Function0 onRefresh;

    public ChartScreenLambda(WebView webView, MarketsViewModel.UiState marketsState, ChartViewModel.UiState chartState, OrderBookViewModel.UiState orderBookState, Pair pair, RecentTradesViewModel.UiState recentTradesState, List items, ChartTabType tabType, Function1 onItemClick, Function0 onOrderBookClick, Function0 onMarketClick, Function0 onTradesClick, Function0 onEntranceClick, Function1 onTabSelected, Function0 onRetry, Function0 onRefresh, int changed) {
        this.webView = webView;
        this.marketsState = marketsState;
        this.chartState = chartState;
        this.orderBookState = orderBookState;
        this.pair = pair;
        this.recentTradesState = recentTradesState;
        this.items = items;
        this.tabType = tabType;
        this.onItemClick = onItemClick;
        this.onOrderBookClick = onOrderBookClick;
        this.onMarketClick = onMarketClick;
        this.onTradesClick = onTradesClick;
        this.onEntranceClick = onEntranceClick;
        this.onTabSelected = onTabSelected;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags word is built from the constant 1 rather than from a stored value, so every
        // replay sends ChartContent the same updateChangedFlags(1) result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartScreenKt.ChartContent(this.webView, this.marketsState, this.chartState, this.orderBookState, this.pair, this.recentTradesState, this.items, this.tabType, this.onItemClick, this.onOrderBookClick, this.onMarketClick, this.onTradesClick, this.onEntranceClick, this.onTabSelected, this.onRetry, this.onRefresh, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
