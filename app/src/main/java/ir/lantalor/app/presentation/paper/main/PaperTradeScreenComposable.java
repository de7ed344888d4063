/*
 * Holds every argument the paper trading screen needs and replays them into
 * PaperTradeScreenKt.PaperTradeScreen when Compose calls it again with a Composer. Navigation, the
 * snackbar host, the order side and symbol, nine view models, layout data and flag words are
 * captured once in the constructor and never change. Each invoke builds fresh changed-flag words
 * and forwards all stored fields in the same fixed order. The second argument is read as a Number,
 * so callers must pass a Composer first and a Number second, or the casts fail with
 * ClassCastException.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import ir.lantalor.app.domain.model.paper.OrderSide;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances are plain value holders; invoke has no state of its own beyond these final fields, so
 * calling it repeatedly always renders with the same inputs.
 */
public final class PaperTradeScreenComposable implements Function2 {
    public final NavController navController;
    public final SnackbarHostState snackbarHostState;
    public final OrderSide orderSide;
    public final String symbol;
    public final PaperTradeViewModel tradeViewModel;
    public final OrderBookViewModel orderBookViewModel;
    public final OrderInfoViewModel orderInfoViewModel;
    public final PaperOrdersCoordinatorViewModel ordersCoordinatorViewModel;
    public final OpenOrdersViewModel openOrdersViewModel;
    public final PaperOrderHistoryViewModel orderHistoryViewModel;
    public final PaperTradeAssetsViewModel tradeAssetsViewModel;
    public final MarketsViewModel marketsViewModel;
    public final PriceAlertViewModel priceAlertViewModel;
    public final boolean isCompact;
    /**
     * topInset is forwarded directly as a screen argument, while bottomInset is used only as the
     * source of the second flags word.
     */
    public final int topInset;
    public final int bottomInset;
    /**
     * extraFlags is passed through unchanged as the last PaperTradeScreen argument, after the two
     * words produced by updateChangedFlags.
     */
    public final int extraFlags;

    public PaperTradeScreenComposable(NavController navController, SnackbarHostState snackbarHostState,
            OrderSide orderSide, String symbol, PaperTradeViewModel tradeViewModel,
            OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel,
            PaperOrdersCoordinatorViewModel ordersCoordinatorViewModel, OpenOrdersViewModel openOrdersViewModel,
            PaperOrderHistoryViewModel orderHistoryViewModel, PaperTradeAssetsViewModel tradeAssetsViewModel,
            MarketsViewModel marketsViewModel, PriceAlertViewModel priceAlertViewModel, boolean isCompact,
            int topInset, int changed, int bottomInset, int extraFlags) {
        this.navController = navController;
        this.snackbarHostState = snackbarHostState;
        this.orderSide = orderSide;
        this.symbol = symbol;
        this.tradeViewModel = tradeViewModel;
        this.orderBookViewModel = orderBookViewModel;
        this.orderInfoViewModel = orderInfoViewModel;
        this.ordersCoordinatorViewModel = ordersCoordinatorViewModel;
        this.openOrdersViewModel = openOrdersViewModel;
        this.orderHistoryViewModel = orderHistoryViewModel;
        this.tradeAssetsViewModel = tradeAssetsViewModel;
        this.marketsViewModel = marketsViewModel;
        this.priceAlertViewModel = priceAlertViewModel;
        this.isCompact = isCompact;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        int updatedFlags1;
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first flags word always comes from the constant 1, so every invocation passes the
        // same value here regardless of what obj2 held.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(bottomInset);
        // Argument order must match the PaperTradeScreen signature exactly: the thirteen captured
        // objects, isCompact, topInset, then the composer and the three flag words; swapping any
        // two view model fields of compatible type would compile only if types match, so keep this
        // order in step with the callee.
        PaperTradeScreenKt.PaperTradeScreen(this.navController, this.snackbarHostState, this.orderSide, this.symbol, this.tradeViewModel, this.orderBookViewModel, this.orderInfoViewModel, this.ordersCoordinatorViewModel, this.openOrdersViewModel, this.orderHistoryViewModel, this.tradeAssetsViewModel, this.marketsViewModel, this.priceAlertViewModel, this.isCompact, this.topInset, composer, updatedFlags, updatedFlags1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
