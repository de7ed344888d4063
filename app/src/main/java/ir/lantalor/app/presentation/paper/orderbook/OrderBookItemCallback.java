/*
 * Turns a one-argument callback into a no-argument one by binding a stored value, and branch
 * decides how that value is cast before it is passed on.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import ir.lantalor.app.presentation.model.UiOrderBookItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderBookItemCallback implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final Object value;

    public OrderBookItemCallback(Function1 function1, Object obj, int i) {
        this.branch = i;
        this.callback = function1;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        Function1 function1 = this.callback;
        // Branch 0 expects a UiOrderBookItem and forwards its price, 1 expects an OrderFilter, and
        // any other value expects a String. A value of the wrong type for its branch makes the
        // cast throw ClassCastException.
        switch (i) {
            case 0:
                function1.invoke(((UiOrderBookItem) this.value).getPrice());
                return Unit.INSTANCE;
            case 1:
                function1.invoke((OrderBookViewModel.OrderFilter) this.value);
                return Unit.INSTANCE;
            default:
                function1.invoke((String) this.value);
                return Unit.INSTANCE;
        }
    }
}
