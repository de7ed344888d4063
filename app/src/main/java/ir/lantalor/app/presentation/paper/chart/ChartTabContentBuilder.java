/*
 * Fills a LazyListScope with the chart screen's list in a fixed order. First come a markets header
 * from HomeContentLambda, the 24-hour market data and the chart WebView, each followed by a
 * ComposableSingletons$ChartScreenKt item. Next come the tab header, the body of the selected tab
 * and a footer item. The tab body reads either the order book state and the pair's two lists, or
 * the recent-trades state and the trades list. Each shows an error item first, a loading item
 * second and rows otherwise.
 */
package ir.lantalor.app.presentation.paper.chart;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.home.HomeContentLambda;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.ComposableSingletons$SideBySideOrderBookKt;
import ir.lantalor.app.presentation.paper.orderbook.ErrorStateItemLambda;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookRowsLambda;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.recenttrades.ComposableSingletons$RecentTradesTabContentKt;
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChartTabContentBuilder implements Function1 {
    public final ChartTabType tabType;
    public final OrderBookViewModel.UiState orderBookState;
    public final Pair pair;
    public final Function0 onOrderBookRetry;
    public final RecentTradesViewModel.UiState recentTradesState;
    public final List trades;
    public final Function0 onTradesRetry;
    public final MarketsViewModel.UiState marketsState;
    /**
     * Passed, with onMarketsRetry, straight to HomeContentLambda; this class never calls either.
     */
    public final Function0 onItemClick;
    public final Function1 onMarketsRetry;
    public final WebView webView;
    public final ChartViewModel.UiState chartState;
    public final Function0 onEntranceClick;
    public final Function1 onTabSelected;

    public ChartTabContentBuilder(ChartTabType tabType, OrderBookViewModel.UiState orderBookState, Pair pair, Function0 onOrderBookRetry, RecentTradesViewModel.UiState recentTradesState, List trades, Function0 onTradesRetry, MarketsViewModel.UiState marketsState, Function0 onItemClick, Function1 onMarketsRetry, WebView webView, ChartViewModel.UiState chartState, Function0 onEntranceClick, Function1 onTabSelected) {
        this.tabType = tabType;
        this.orderBookState = orderBookState;
        this.pair = pair;
        this.onOrderBookRetry = onOrderBookRetry;
        this.recentTradesState = recentTradesState;
        this.trades = trades;
        this.onTradesRetry = onTradesRetry;
        this.marketsState = marketsState;
        this.onItemClick = onItemClick;
        this.onMarketsRetry = onMarketsRetry;
        this.webView = webView;
        this.chartState = chartState;
        this.onEntranceClick = onEntranceClick;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        MarketsViewModel.UiState markets = this.marketsState;
        HomeContentLambda header = new HomeContentLambda(markets, 1, this.onItemClick, this.onMarketsRetry);
        LazyListScope.e(scope, null, null, new ComposableLambdaImpl(331411308, true, header), 3);
        LazyListScope.e(scope, null, null, ComposableSingletons$ChartScreenKt.itemAfterHeader, 3);
        // Kind 0 makes ChartListItemRenderer treat markets as a MarketsViewModel.UiState and draw
        // its last24hData.
        ChartListItemRenderer marketData = new ChartListItemRenderer(markets, 0);
        LazyListScope.e(scope, null, null, new ComposableLambdaImpl(-1594550108, true, marketData), 3);
        LazyListScope.e(scope, null, null, ComposableSingletons$ChartScreenKt.itemAfterMarketData, 3);
        ChartWebViewLambda chart = new ChartWebViewLambda(this.webView, this.chartState, this.onEntranceClick, 0);
        LazyListScope.e(scope, null, null, new ComposableLambdaImpl(-2001573594, true, chart), 3);
        LazyListScope.e(scope, null, null, ComposableSingletons$ChartScreenKt.itemAfterChart, 3);
        ChartTabType selectedTab = this.tabType;
        // The tab header gets the selected tab, the markets state and onTabSelected, and is added
        // through scope.a rather than LazyListScope.e like the other items.
        ChartTabHeaderLambda tabHeader = new ChartTabHeaderLambda(0, selectedTab, markets, this.onTabSelected);
        scope.a(null, null, new ComposableLambdaImpl(188026488, true, tabHeader));
        // Only ORDER_BOOK and RECENT_TRADE add a body and reach the footer; any other tab value
        // takes the default branch and returns null before the footer is added.
        switch (selectedTab) {
            case ORDER_BOOK: {
                // The pair must hold two Lists here, or these casts throw ClassCastException.
                List first = (List) this.pair.getFirst();
                List second = (List) this.pair.getSecond();
                OrderBookViewModel.UiState orderBook = this.orderBookState;
                Function0 onRetry = this.onOrderBookRetry;
                // An error wins over everything: with error set, only the error item is added,
                // even while loading or with data present.
                if (orderBook.error != null) {
                    ErrorStateItemLambda errorItem = new ErrorStateItemLambda(orderBook, onRetry);
                    LazyListScope.e(scope, null, null, new ComposableLambdaImpl(-745306297, true, errorItem), 3);
                    break;
                }
                // If hasData() is true while a reload runs, the rows below are still shown instead
                // of the loading item.
                if (orderBook.isLoading && !orderBook.hasData()) {
                    LazyListScope.e(scope, null, null, ComposableSingletons$SideBySideOrderBookKt.loadingItem, 3);
                    break;
                }
                // one row per price level, sized by the longer of the two sides
                int rowCount = Math.max(first.size(), second.size());
                // For example, 12 entries in first and 9 in second give rowCount 12, and both
                // lists go to OrderBookRowsLambda whole.
                OrderBookRowsLambda rows = new OrderBookRowsLambda(first, second);
                LazyListScope.f(scope, rowCount, new ComposableLambdaImpl(1165322741, true, rows));
                break;
            }
            case RECENT_TRADE: {
                RecentTradesViewModel.UiState recentTrades = this.recentTradesState;
                List tradeList = this.trades;
                Function0 onRetry = this.onTradesRetry;
                // Same precedence as the order book: error, then loading, then rows.
                if (recentTrades.error != null) {
                    androidx.compose.foundation.contextmenu.i errorItem = new androidx.compose.foundation.contextmenu.i(recentTrades, 4, onRetry);
                    LazyListScope.e(scope, null, null, new ComposableLambdaImpl(1594564128, true, errorItem), 3);
                    break;
                }
                // The emptiness test reads the state's own trades, but the rows below are counted
                // from the separate trades field; the two are not checked against each other here.
                if (recentTrades.isLoading && ((Collection) recentTrades.trades).isEmpty()) {
                    LazyListScope.e(scope, null, null, ComposableSingletons$RecentTradesTabContentKt.loadingItem, 3);
                    break;
                }
                // With no error, no loading and an empty trades field, size is 0, so no rows are
                // added and the footer follows the tab header directly.
                int size = tradeList.size();
                androidx.compose.foundation.lazy.f tradeRows = new androidx.compose.foundation.lazy.f(tradeList, 3);
                LazyListScope.f(scope, size, new ComposableLambdaImpl(599905358, true, tradeRows));
                break;
            }
            default:
                com.google.gson.internal.c.u();
                return null;
        }
        // Reached only after one of the two handled tab branches breaks.
        LazyListScope.e(scope, null, null, ComposableSingletons$ChartScreenKt.footerItem, 3);
        return Unit.INSTANCE;
    }
}
