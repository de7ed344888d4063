/*
 * Serves as the content of a lazy-list item that draws the whole orders section. All eight inputs
 * are captured at construction and passed unchanged to OrdersSection, together with a fixed flags
 * value; the second argument is not read. When the composer's q check returns false, F is called
 * instead and nothing is drawn.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.paper.main.SelectionStateSetter;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class OrdersLazyItem implements Function4 {
    public final float padding;
    public final MarketsViewModel.UiState marketsState;
    public final SelectionStateSetter selectionStateSetter;
    public final OpenOrdersViewModel openOrdersViewModel;
    public final PaperOrderHistoryViewModel orderHistoryViewModel;
    public final PaperTradeAssetsViewModel tradeAssetsViewModel;
    public final OrdersTab selectedTab;
    public final Function0 onAction;

    public OrdersLazyItem(OpenOrdersViewModel openOrdersViewModel, PaperOrderHistoryViewModel paperOrderHistoryViewModel, PaperTradeAssetsViewModel paperTradeAssetsViewModel, MarketsViewModel.UiState uiState, Function0 function0, OrdersTab ordersTab, SelectionStateSetter selectionStateSetter, float padding) {
        this.openOrdersViewModel = openOrdersViewModel;
        this.orderHistoryViewModel = paperOrderHistoryViewModel;
        this.tradeAssetsViewModel = paperTradeAssetsViewModel;
        this.marketsState = uiState;
        this.onAction = function0;
        this.selectedTab = ordersTab;
        this.selectionStateSetter = selectionStateSetter;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // A null scope throws NullPointerException here, before anything is drawn.
        lazyItemScope.getClass();
        // Bits 0 and 7 decide: flags of 128 give 0 for the first argument and false for the
        // second, while 129 gives 1 and true.
        if (composer.q(intValue2 & 1, (intValue2 & 129) != 128)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            OrdersSectionKt.OrdersSection(this.openOrdersViewModel, this.orderHistoryViewModel, this.tradeAssetsViewModel, this.marketsState, this.onAction, this.selectedTab, this.selectionStateSetter, this.padding, composer, 12582912);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
