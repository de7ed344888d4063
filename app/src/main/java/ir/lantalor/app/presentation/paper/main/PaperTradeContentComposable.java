/*
 * Adapts the paper trade content body to a two-argument composable lambda that carries every view
 * model and UI handle as fields. The constructor used fixes mode: the one with the trailing int
 * gives 0, the other gives 1. Mode 0 calls paperTradeContentBody directly with flags from
 * updateChangedFlags(1), while mode 1 first asks composer.q whether to run and otherwise calls
 * skipToGroupEnd. Both branches forward the same fields in the same order, so a new parameter must
 * be added to both constructors and both calls.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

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

public final class PaperTradeContentComposable implements Function2 {

    /**
     * 0 runs the body unconditionally with recomputed flags; 1 runs it through the skip check on
     * the flags passed to invoke.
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

    /**
     * Shared UI handles created by the caller; holding them as fields lets every invocation hand
     * the same instances to the body.
     */
    public final LazyListState lazyListState;

    public final SnackbarHostState snackbarHostState;

    /**
     * Passed unchanged to the content body, as are onEvent and the view models; invoke itself
     * reads none of them.
     */
    public final PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget;

    public final Function1 onEvent;

    /**
     * Sets mode 1, the branch that can skip the body when composer.q returns false.
     */
    public PaperTradeContentComposable(PaperTradeViewModel paperTradeViewModel, MarketsViewModel marketsViewModel, MarketsViewModel.UiState marketsUiState, OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel, PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel, OpenOrdersViewModel openOrdersViewModel, PaperOrderHistoryViewModel paperOrderHistoryViewModel, PaperTradeAssetsViewModel paperTradeAssetsViewModel, PriceAlertViewModel priceAlertViewModel, LazyListState lazyListState, SnackbarHostState snackbarHostState, PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget, Function1 function1) {
        this.mode = 1;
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
        this.lazyListState = lazyListState;
        this.snackbarHostState = snackbarHostState;
        this.orderListTarget = orderListTarget;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked by the line above; the body always
                // receives updateChangedFlags(1) instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaperTradeContentKt.paperTradeContentBody(this.paperTradeViewModel, this.marketsViewModel, this.marketsUiState, this.orderBookViewModel, this.orderInfoViewModel, this.ordersCoordinatorViewModel, this.openOrdersViewModel, this.orderHistoryViewModel, this.assetsViewModel, this.priceAlertViewModel, this.lazyListState, this.snackbarHostState, this.orderListTarget, this.onEvent, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // flags & 1 and whether the two low bits differ from 2 are handed to composer.q.
                // Example: flags 2 gives (0, false) and flags 3 gives (1, true); when the call
                // returns false the body is skipped and skipToGroupEnd is called in its place.
                if (composer.q(1 & flags, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Passes 0 as the changed flags, unlike mode 0.
                    PaperTradeContentKt.paperTradeContentBody(this.paperTradeViewModel, this.marketsViewModel, this.marketsUiState, this.orderBookViewModel, this.orderInfoViewModel, this.ordersCoordinatorViewModel, this.openOrdersViewModel, this.orderHistoryViewModel, this.assetsViewModel, this.priceAlertViewModel, this.lazyListState, this.snackbarHostState, this.orderListTarget, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 0, so invoke calls the body without consulting composer.q.
     */
    public PaperTradeContentComposable(PaperTradeViewModel paperTradeViewModel, MarketsViewModel marketsViewModel, MarketsViewModel.UiState marketsUiState, OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel, PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel, OpenOrdersViewModel openOrdersViewModel, PaperOrderHistoryViewModel paperOrderHistoryViewModel, PaperTradeAssetsViewModel paperTradeAssetsViewModel, PriceAlertViewModel priceAlertViewModel, LazyListState lazyListState, SnackbarHostState snackbarHostState, PaperOrdersCoordinatorViewModel.OrderListTarget orderListTarget, Function1 function1, int flags) {
        this.mode = 0;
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
        this.lazyListState = lazyListState;
        this.snackbarHostState = snackbarHostState;
        this.orderListTarget = orderListTarget;
        this.onEvent = function1;
    }
}
