/*
 * Restarts the drawing of one stored UiUserOrder. Variant 0 calls the open-orders OrderColumn, 1
 * the history OrderColumn, and any other value the history OrderRow. Each call passes
 * updateChangedFlags(1) and the composer given as the first argument; the second argument is not
 * read.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.model.UiUserOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderTabContent implements Function2 {
    public final int variant;
    /**
     * Shared by every variant; only the composable called changes.
     */
    public final UiUserOrder order;

    public OrderTabContent(UiUserOrder uiUserOrder, int changed, int variant) {
        this.variant = variant;
        this.order = uiUserOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                OpenOrdersTabKt.OrderColumn(this.order, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                OrdersHistoryTabKt.OrderColumn(this.order, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OrdersHistoryTabKt.OrderRow(this.order, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
