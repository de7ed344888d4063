/*
 * Fills the paper-trade screen's lazy column. On each invoke it reads the view model's current UI
 * state and the selected OrdersTab, then adds items in a fixed order. These are: an error banner
 * when a market is selected and an error is set, a banner for the captured banner type if there is
 * one, a LoginScreenLambda item built from the markets and price-alert models, the order book and
 * info row, a shared singleton item, a coordinator tab item, the orders item, another singleton
 * item, and last one tab-specific list. The constructor only stores the seventeen captured values,
 * and every item lambda and handler is created anew inside invoke.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.auth.login.LoginScreenLambda;
import ir.lantalor.app.presentation.model.PaperTradeBannerType;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.paper.orders.ComposableSingletons$OrdersSectionKt;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.paper.orders.OrdersItemContent;
import ir.lantalor.app.presentation.paper.orders.OrdersLazyItem;
import ir.lantalor.app.presentation.paper.orders.OrdersTab;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel;
import ir.lantalor.app.presentation.paper.orders.TabContentLambda;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PaperTradeLazyContent implements Function1 {
    public final PaperTradeViewModel viewModel;
    public final PaperTradeBannerType bannerType;
    public final PaperOrdersCoordinatorViewModel coordinatorViewModel;
    public final OpenOrdersViewModel openOrdersViewModel;
    public final PaperOrderHistoryViewModel orderHistoryViewModel;
    public final PaperTradeAssetsViewModel assetsViewModel;
    public final MarketsViewModel.UiState marketsUiState;
    public final MarketsViewModel marketsViewModel;
    /**
     * Passed as scrollTarget to the open-orders and order-history lists, but not to the assets
     * list.
     */
    public final PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget;
    public final Function1 onMarketClick;
    public final PriceAlertViewModel priceAlertViewModel;
    public final SnackbarHostState snackbarHostState;
    public final OrderBookViewModel orderBookViewModel;
    public final OrderInfoViewModel orderInfoViewModel;
    /**
     * Holds the selected OrdersTab. It is read during invoke and also handed to
     * SelectionStateSetter, which every orders item receives as updateTab.
     */
    public final MutableState selectedTabState;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;

    public PaperTradeLazyContent(PaperTradeViewModel paperTradeViewModel, PaperTradeBannerType paperTradeBannerType, PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel, OpenOrdersViewModel openOrdersViewModel, PaperOrderHistoryViewModel paperOrderHistoryViewModel, PaperTradeAssetsViewModel paperTradeAssetsViewModel, MarketsViewModel.UiState uiState, MarketsViewModel marketsViewModel, PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget, Function1 function1, PriceAlertViewModel priceAlertViewModel, SnackbarHostState snackbarHostState, OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel, MutableState mutableState, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.viewModel = paperTradeViewModel;
        this.bannerType = paperTradeBannerType;
        this.coordinatorViewModel = paperOrdersCoordinatorViewModel;
        this.openOrdersViewModel = openOrdersViewModel;
        this.orderHistoryViewModel = paperOrderHistoryViewModel;
        this.assetsViewModel = paperTradeAssetsViewModel;
        this.marketsUiState = uiState;
        this.marketsViewModel = marketsViewModel;
        this.orderListTarget = orderListTarget;
        this.onMarketClick = function1;
        this.priceAlertViewModel = priceAlertViewModel;
        this.snackbarHostState = snackbarHostState;
        this.orderBookViewModel = orderBookViewModel;
        this.orderInfoViewModel = orderInfoViewModel;
        this.selectedTabState = mutableState;
        this.coroutineScope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        LazyColumn.getClass();
        PaperTradeViewModel paperTradeViewModel = this.viewModel;
        PaperTradeViewModel.UiState uiState = paperTradeViewModel.getUiState();
        // With no current market, no error banner is added, even when an error string is set.
        if (uiState.currentMarket != null) {
            String marketError = uiState.marketError;
            String error = uiState.subscriptionError;
            // subscriptionError takes priority over marketError. For example, a null subscription
            // error with a market error set still adds the banner, and both null adds none. The
            // banner lambda receives only the view model, not the chosen message.
            if (error == null) {
                error = marketError;
            }
            if (error != null) {
                LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-1449358529, true, new PaperTradeBannersItem(paperTradeViewModel)), 3);
            }
        }
        PaperTradeBannerType paperTradeBannerType = this.bannerType;
        // A null banner type adds no item. Otherwise PaperTradeItemContent kind 0 gets the banner
        // type together with the view model.
        if (paperTradeBannerType != null) {
            LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(1173961782, true, new PaperTradeItemContent(paperTradeBannerType, paperTradeViewModel, 0)), 3);
        }
        LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-1268570268, true, new LoginScreenLambda(this.marketsViewModel, this.marketsUiState, this.priceAlertViewModel, this.snackbarHostState, 2)), 3);
        // The same PaperTradeItemContent class with kind 1 carries the order book and order info
        // models instead of a banner.
        LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-1182178533, true, new PaperTradeItemContent(this.orderBookViewModel, this.orderInfoViewModel, 1)), 3);
        ComposableSingletons$PaperTradeContentKt.INSTANCE.getClass();
        LazyListScope.e(LazyColumn, null, null, ComposableSingletons$PaperTradeContentKt.paperTradeContentLambda, 3);
        // These four handlers are created once per invoke and shared. onSymbolClick goes only to
        // OrdersLazyItem, updateTab goes to OrdersLazyItem and to each tab-specific item, and
        // onOrderClick and onCancelClick are used only for the third tab.
        PaperTradeContentKt$PaperTradeContent$2$1$5 onSymbolClick = new PaperTradeContentKt$PaperTradeContent$2$1$5(this.marketsViewModel);
        SelectionStateSetter updateTab = new SelectionStateSetter(this.selectedTabState, 0);
        PaperTradeSelectionHandler onOrderClick = new PaperTradeSelectionHandler(this.coroutineScope, paperTradeViewModel, this.listState, 0);
        PaperTradeActionHandler onCancelClick = new PaperTradeActionHandler(paperTradeViewModel, 0);
        MarketsViewModel.UiState marketUiState = this.marketsUiState;
        // These getClass calls reject a null markets state, selected tab or market-click callback
        // with a NullPointerException before any further item is added.
        marketUiState.getClass();
        OrdersTab selectedTab = (OrdersTab) this.selectedTabState.getValue();
        selectedTab.getClass();
        Function1 onMarketClick = this.onMarketClick;
        onMarketClick.getClass();
        // 72 is used as a Dp, which is a float, and reaches OrdersLazyItem and each tab-specific
        // item as assetScrollMaxHeight.
        float assetScrollMaxHeight = 72;
        Dp.Companion companion = Dp.b;
        TabContentLambda tabContentLambda = new TabContentLambda(this.coordinatorViewModel, 3);
        LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-984566955, true, tabContentLambda), 3);
        // Unlike the other items, OrdersLazyItem is added through LazyColumn.a instead of
        // LazyListScope.e.
        LazyColumn.a(null, null, new ComposableLambdaImpl(1018623177, true, new OrdersLazyItem(this.openOrdersViewModel, this.orderHistoryViewModel, this.assetsViewModel, marketUiState, onSymbolClick, selectedTab, updateTab, assetScrollMaxHeight)));
        ComposableSingletons$OrdersSectionKt.INSTANCE.getClass();
        LazyListScope.e(LazyColumn, null, null, ComposableSingletons$OrdersSectionKt.OrdersSectionLambda, 3);
        int ordinal = selectedTab.ordinal();
        PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel = this.coordinatorViewModel;
        PaperOrdersCoordinatorViewModel.OrderListTarget scrollTarget = this.orderListTarget;
        // Ordinal 0 falls through to the open-orders item at the end. Ordinal 1 uses the order
        // history model with scrollTarget and onMarketClick, and ordinal 2 uses the assets model
        // with the order and cancel handlers. Each branch returns right after adding its item, so
        // at most one tab-specific list is added per call.
        if (ordinal != 0) {
            if (ordinal == 1) {
                LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-1323481836, true, new OrdersItemContent(selectedTab, updateTab, assetScrollMaxHeight, this.orderHistoryViewModel, paperOrdersCoordinatorViewModel, scrollTarget, onMarketClick, 1)), 3);
                return Unit.INSTANCE;
            } else if (ordinal == 2) {
                LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(-1647490219, true, new OrdersItemContent(selectedTab, updateTab, assetScrollMaxHeight, this.assetsViewModel, paperOrdersCoordinatorViewModel, onOrderClick, onCancelClick, 2)), 3);
                return Unit.INSTANCE;
            } else {
                // Any ordinal other than 0, 1 or 2 reaches com.google.gson.internal.c.u() and
                // returns null rather than Unit.INSTANCE.
                com.google.gson.internal.c.u();
                return null;
            }
        }
        LazyListScope.e(LazyColumn, null, null, new ComposableLambdaImpl(252521053, true, new OrdersItemContent(selectedTab, updateTab, assetScrollMaxHeight, this.openOrdersViewModel, paperOrdersCoordinatorViewModel, scrollTarget, onMarketClick, 0)), 3);
        return Unit.INSTANCE;
    }
}
