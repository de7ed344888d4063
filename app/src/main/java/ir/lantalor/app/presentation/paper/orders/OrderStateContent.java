/*
 * Restarts a composable chosen by variant. Variants 0 and 1 both redraw OrderStatusBadge for a
 * stored UserOrderState, and any other value runs ordersHistorySectionLifecycle for a stored
 * coordinator view model. Every branch passes updateChangedFlags(1), whatever flags the
 * constructor received.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.paper.UserOrderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderStateContent implements Function2 {
    /**
     * Cast to UserOrderState or to PaperOrdersCoordinatorViewModel according to the variant, so a
     * mismatch throws ClassCastException.
     */
    public final Object argument;
    public final int variant;

    public OrderStateContent(Object obj, int changed, int variant) {
        this.variant = variant;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                OrdersHistoryTabKt.OrderStatusBadge((UserOrderState) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                OrdersHistoryTabKt.OrderStatusBadge((UserOrderState) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OrdersSectionKt.ordersHistorySectionLifecycle((PaperOrdersCoordinatorViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
