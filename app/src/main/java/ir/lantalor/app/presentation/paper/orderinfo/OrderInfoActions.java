/*
 * Wraps one of five no-argument actions on OrderInfoViewModel, chosen by branch, so each one can
 * be handed over as a click callback.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import ir.lantalor.app.analytics.Analytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderInfoActions implements Function0 {
    public final int branch;
    public final OrderInfoViewModel model;

    public OrderInfoActions(OrderInfoViewModel orderInfoViewModel, int i) {
        this.branch = i;
        this.model = orderInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderInfoViewModel orderInfoViewModel = this.model;
        // Branch 0 shows the order-type guide and 2 hides it, and 1 hides the order-type selection
        // sheet. Branch 3 resets the loading state before it notifies trade access, and any other
        // value logs an analytics event and then notifies trade access.
        switch (this.branch) {
            case 0:
                orderInfoViewModel.setOrderTypeGuideVisible(true);
                return Unit.INSTANCE;
            case 1:
                orderInfoViewModel.setSelectOrderTypeSheetVisible(false);
                return Unit.INSTANCE;
            case 2:
                orderInfoViewModel.setOrderTypeGuideVisible(false);
                return Unit.INSTANCE;
            case 3:
                orderInfoViewModel.resetLoadingState();
                orderInfoViewModel.notifyTradeAccess();
                return Unit.INSTANCE;
            default:
                Analytics analytics = Analytics.INSTANCE;
                // The event is named sub_click_orderbook and carries a bundle with one entry,
                // source set to order-form.
                Bundle bundle = BundleKt.bundleOf(new Pair("source", "order-form"));
                analytics.getClass();
                Analytics.logEvent(bundle, "sub_click_orderbook");
                orderInfoViewModel.notifyTradeAccess();
                return Unit.INSTANCE;
        }
    }
}
