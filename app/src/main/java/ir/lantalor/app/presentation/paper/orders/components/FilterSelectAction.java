/*
 * Handles the pick of an entry from a market filter list. It reads the chosen option's code, or
 * null when no option is given, sets the shared expanded state to false, empties the shared query
 * text and then passes the code to the onSelected callback.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.MutableState;

import ir.lantalor.app.presentation.designsystem.MarketFilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectAction implements Function1 {
    public final int kind;
    public final MutableState expanded;
    public final Function1 onSelected;
    public final MutableState query;

    /**
     * The constructor stores the state objects it is given, so writes made in invoke reach the
     * same state the caller holds.
     */
    public FilterSelectAction(Function1 onSelected, MutableState expanded, MutableState query, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.expanded = expanded;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarketFilterOption option = (MarketFilterOption) obj;
        String code;
        // Both branches run the same steps, so any value of kind gives the same result.
        switch (this.kind) {
            case 0:
                // A null option produces a null code, and that null is still passed on to
                // onSelected.
                code = option != null ? option.code : null;
                // Both states are reset before onSelected runs, so the callback already sees the
                // expanded state as false and the query as an empty string.
                this.expanded.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.onSelected.invoke(code);
                return Unit.INSTANCE;
            default:
                code = option != null ? option.code : null;
                this.expanded.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.onSelected.invoke(code);
                return Unit.INSTANCE;
        }
    }
}
