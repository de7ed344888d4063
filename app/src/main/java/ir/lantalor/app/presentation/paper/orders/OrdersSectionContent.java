/*
 * Re-invokes OrdersSection with the view models, markets state, refresh callback, tab, host and
 * padding captured at construction, so a later call with a new Composer repeats the original call.
 * invoke reads only the Composer argument, adds a fixed flag value and returns Unit.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.main.SelectionStateSetter;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrdersSectionContent implements Function2 {

    /**
     * Each field is captured once in the constructor and passed unchanged to OrdersSection on
     * every invoke.
     */
    public final MarketsViewModel.UiState marketsState;
    public final float padding;
    public final OpenOrdersViewModel openOrdersModel;
    public final OrdersTab tab;
    public final SelectionStateSetter host;
    public final PaperTradeAssetsViewModel assetsModel;
    public final Function0 onRefresh;
    public final PaperOrderHistoryViewModel historyModel;

    public OrdersSectionContent(
            OpenOrdersViewModel openOrdersViewModel,
            PaperOrderHistoryViewModel historyViewModel,
            PaperTradeAssetsViewModel assetsViewModel,
            MarketsViewModel.UiState marketsState,
            Function0 onRefresh,
            OrdersTab tab,
            SelectionStateSetter host,
            float padding, int flags) {
        this.openOrdersModel = openOrdersViewModel;
        this.historyModel = historyViewModel;
        this.assetsModel = assetsViewModel;
        this.marketsState = marketsState;
        this.onRefresh = onRefresh;
        this.tab = tab;
        this.host = host;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 12582913 already has its lowest bit set, so OR-ing 1 leaves the value at 12582913. It
        // goes through updateChangedFlags before reaching OrdersSection.
        int dirtyFlags = 12582913 | 1;
        OrdersSectionKt.OrdersSection(openOrdersModel, historyModel, assetsModel, marketsState, onRefresh, tab, host, padding, composer, RecomposeScopeImplKt.updateChangedFlags(dirtyFlags));
        return Unit.INSTANCE;
    }
}
