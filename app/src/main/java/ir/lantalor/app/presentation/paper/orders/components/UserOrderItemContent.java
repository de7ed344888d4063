/*
 * Adapts a UiUserOrder to a two-argument composable call chosen by kind. Kind 0 shows the order's
 * trigger prices, and every other kind shows its state time.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.model.UiUserOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserOrderItemContent implements Function2 {
    public final int kind;
    public final UiUserOrder order;

    /**
     * The mask argument is not stored, so only kind and the order affect the output.
     */
    public UserOrderItemContent(UiUserOrder uiUserOrder, int mask, int kind) {
        this.kind = kind;
        this.order = uiUserOrder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                OrderListCommonComponentsKt.showTriggerPrices(this.order, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Kinds 1 and 2 and the default branch make the same showStateTime call.
            case 1:
                OrderListCommonComponentsKt.showStateTime(this.order, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                OrderListCommonComponentsKt.showStateTime(this.order, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                OrderListCommonComponentsKt.showStateTime(this.order, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
