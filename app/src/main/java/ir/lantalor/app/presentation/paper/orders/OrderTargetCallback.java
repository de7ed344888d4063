/*
 * Adapts a string callback into an OrderListTarget callback: each string passed to invoke is
 * wrapped in HistoryOrder or OpenOrder, depending on kind, and forwarded to the wrapped function.
 */
package ir.lantalor.app.presentation.paper.orders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderTargetCallback implements Function1 {

    public final Function1 callback;
    public final int kind;

    public OrderTargetCallback(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        String it = (String) value;
        // Kind 0 yields HistoryOrder, and any other kind yields OpenOrder; the open-orders list
        // uses kind 1. A non-string value fails the cast above.
        switch (kind) {
            case 0: {
                PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder target = new PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder(it);
                callback.invoke(target);
                return Unit.INSTANCE;
            }
            default: {
                PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder target2 = new PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder(it);
                callback.invoke(target2);
                return Unit.INSTANCE;
            }
        }
    }
}
