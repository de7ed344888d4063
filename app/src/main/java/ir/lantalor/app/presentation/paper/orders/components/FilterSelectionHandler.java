/*
 * Receives a chosen filter, sets selectedFilter to null, then forwards the same value to
 * onFilterSelected. The variant only picks the type the argument is cast to. Variants 0 and 2 use
 * OrderSideFilter, 3 uses HistoricalOrderTimeRangeFilter, 4 uses OrderStatusFilter, and 1 or any
 * other value uses OrderTypeFilter.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter;
import ir.lantalor.app.domain.model.paper.OrderSideFilter;
import ir.lantalor.app.domain.model.paper.OrderStatusFilter;
import ir.lantalor.app.domain.model.paper.OrderTypeFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionHandler implements Function1 {
    public final int variant;

    public final Function1 onFilterSelected;
    public final MutableState selectedFilter;

    public FilterSelectionHandler(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.onFilterSelected = function1;
        this.selectedFilter = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast and getClass call rejects a wrong type with ClassCastException and a null with
        // NullPointerException, before any state is changed.
        switch (this.variant) {
            case 0:
                OrderSideFilter it = (OrderSideFilter) obj;
                it.getClass();
                break;
            case 1:
                OrderTypeFilter it2 = (OrderTypeFilter) obj;
                it2.getClass();
                break;
            case 2:
                OrderSideFilter it3 = (OrderSideFilter) obj;
                it3.getClass();
                break;
            case 3:
                HistoricalOrderTimeRangeFilter it4 = (HistoricalOrderTimeRangeFilter) obj;
                it4.getClass();
                break;
            case 4:
                OrderStatusFilter it5 = (OrderStatusFilter) obj;
                it5.getClass();
                break;
            default:
                OrderTypeFilter it6 = (OrderTypeFilter) obj;
                it6.getClass();
                break;
        }
        // The state is cleared before the value is forwarded, so onFilterSelected runs while
        // selectedFilter is already null.
        this.selectedFilter.setValue(null);
        this.onFilterSelected.invoke(obj);
        return Unit.INSTANCE;
    }
}
