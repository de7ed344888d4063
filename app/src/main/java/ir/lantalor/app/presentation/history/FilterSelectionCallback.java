/*
 * Handles a pick made in one of the order-history filter selectors. The variant chosen at
 * construction fixes the expected argument type: order type, side, status, a Boolean, or a market.
 * invoke first writes the shared MutableState and only then forwards the picked value to onSelect.
 * For the type, side and status filters the state is cleared to null. For a Boolean it is set to
 * the picked value, and for a market it is set to false.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.domain.model.paper.OrderSideFilter;
import ir.lantalor.app.domain.model.paper.OrderStatusFilter;
import ir.lantalor.app.domain.model.paper.OrderTypeFilter;
import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionCallback implements Function1 {
    public final int variant;
    public final Function1 onSelect;
    public final MutableState state;

    public FilterSelectionCallback(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        boolean booleanValue;
        switch (this.variant) {
            // Cases 0 to 2 cast the argument, so a value of another type throws
            // ClassCastException. The state is written before onSelect runs, so the callback
            // already sees the cleared value.
            case 0:
                OrderTypeFilter it = (OrderTypeFilter) p0;
                this.state.setValue(null);
                this.onSelect.invoke(it);
                break;
            case 1:
                OrderSideFilter it2 = (OrderSideFilter) p0;
                this.state.setValue(null);
                this.onSelect.invoke(it2);
                break;
            case 2:
                OrderStatusFilter it3 = (OrderStatusFilter) p0;
                this.state.setValue(null);
                this.onSelect.invoke(it3);
                break;
            // The Boolean is unboxed, so a null argument throws NullPointerException here. For
            // example, true is stored in state and true is passed on.
            case 3:
                Boolean it4 = (Boolean) p0;
                this.state.setValue(Boolean.valueOf(it4.booleanValue()));
                this.onSelect.invoke(Boolean.valueOf(it4.booleanValue()));
                break;
            // Every variant other than 0 to 3 lands here and treats the argument as a UiMarket.
            default:
                UiMarket it5 = (UiMarket) p0;
                booleanValue = false;
                this.state.setValue(Boolean.valueOf(booleanValue));
                this.onSelect.invoke(it5);
            break;
        }
        return Unit.INSTANCE;
    }
}
