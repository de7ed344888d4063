/*
 * Captures every argument of the paper trade layout so the layout can be invoked again later as a
 * two-argument composable lambda. Mode 0 calls paperTradeLayout and any other mode calls
 * paperTradeLayoutBody, both with the same stored arguments in the same order. The stored changed
 * value is ORed with 1 before updateChangedFlags, while changed1 is passed through
 * updateChangedFlags unchanged; the Integer given to invoke is only checked for null.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel;
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaperTradeLayoutContent implements Function2 {
    /**
     * Taken from the last constructor argument; it only picks which of the two layout functions
     * invoke calls.
     */
    public final int mode;

    public final PaperTradeViewModel paperTradeViewModel;

    public final MarketsViewModel marketsViewModel;

    public final MarketsViewModel.UiState marketsUiState;

    public final OrderBookViewModel orderBookViewModel;

    public final OrderInfoViewModel orderInfoViewModel;

    public final PaperOrdersCoordinatorViewModel ordersCoordinatorViewModel;

    public final OpenOrdersViewModel openOrdersViewModel;

    public final PaperOrderHistoryViewModel orderHistoryViewModel;

    public final PaperTradeAssetsViewModel assetsViewModel;

    public final PriceAlertViewModel priceAlertViewModel;

    public final PullToRefreshLayoutState pullToRefreshLayoutState;

    public final LazyListState lazyListState;

    public final SnackbarHostState snackbarHostState;

    /**
     * Stored from the constructor's boolean and forwarded as the enabled argument of either layout
     * function.
     */
    public final boolean enabled;

    public final PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget;

    public final Function1 onEvent;

    /**
     * First changed-flags word of the captured call; invoke sets its lowest bit before passing it
     * on. Example: changed 6 becomes 7 ahead of updateChangedFlags.
     */
    public final int changed;

    /**
     * Second flags word, forwarded through updateChangedFlags without the extra bit.
     */
    public final int changed1;

    /**
     * mode is the first field but the last argument; the three trailing ints are changed, changed1
     * and mode in that order, and since all are int a swap still compiles while picking the wrong
     * function or flags.
     */
    public PaperTradeLayoutContent(PaperTradeViewModel paperTradeViewModel, MarketsViewModel marketsViewModel, MarketsViewModel.UiState marketsUiState, OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel, PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel, OpenOrdersViewModel openOrdersViewModel, PaperOrderHistoryViewModel paperOrderHistoryViewModel, PaperTradeAssetsViewModel paperTradeAssetsViewModel, PriceAlertViewModel priceAlertViewModel, PullToRefreshLayoutState pullToRefreshLayoutState, LazyListState lazyListState, SnackbarHostState snackbarHostState, boolean z2, PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget, Function1 function1, int i2, int i3, int i4) {
        this.mode = i4;
        this.paperTradeViewModel = paperTradeViewModel;
        this.marketsViewModel = marketsViewModel;
        this.marketsUiState = marketsUiState;
        this.orderBookViewModel = orderBookViewModel;
        this.orderInfoViewModel = orderInfoViewModel;
        this.ordersCoordinatorViewModel = paperOrdersCoordinatorViewModel;
        this.openOrdersViewModel = openOrdersViewModel;
        this.orderHistoryViewModel = paperOrderHistoryViewModel;
        this.assetsViewModel = paperTradeAssetsViewModel;
        this.priceAlertViewModel = priceAlertViewModel;
        this.pullToRefreshLayoutState = pullToRefreshLayoutState;
        this.lazyListState = lazyListState;
        this.snackbarHostState = snackbarHostState;
        this.enabled = z2;
        this.orderListTarget = orderListTarget;
        this.onEvent = function1;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Flags are recomputed on each invocation from the stored words, so repeated calls
                // pass the same values.
                PaperTradeLayoutKt.paperTradeLayout(paperTradeViewModel, marketsViewModel, marketsUiState, orderBookViewModel, orderInfoViewModel, ordersCoordinatorViewModel, openOrdersViewModel, orderHistoryViewModel, assetsViewModel, priceAlertViewModel, pullToRefreshLayoutState, lazyListState, snackbarHostState, enabled, orderListTarget, onEvent, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                PaperTradeLayoutKt.paperTradeLayoutBody(paperTradeViewModel, marketsViewModel, marketsUiState, orderBookViewModel, orderInfoViewModel, ordersCoordinatorViewModel, openOrdersViewModel, orderHistoryViewModel, assetsViewModel, priceAlertViewModel, pullToRefreshLayoutState, lazyListState, snackbarHostState, enabled, orderListTarget, onEvent, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
