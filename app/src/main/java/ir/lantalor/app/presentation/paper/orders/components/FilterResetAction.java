/*
 * Writes a fixed value into the held MutableState, chosen by variant. Variants 0 to 3 store
 * OrderHistoryPicker.Type, Side, TimeRange and Status in that order. Variants 4 and 5 store
 * OpenOrdersPicker.Type and Side. Every other value, including negatives, stores null.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterResetAction implements Function0 {
    public final int variant;

    /**
     * This state receives values from both picker types and null, so its value type must accept
     * all of them.
     */
    public final MutableState stateHolder;

    public FilterResetAction(MutableState mutableState, int i) {
        this.variant = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // The variant is fixed at construction, so each instance always writes the same value.
        switch (this.variant) {
            case 0:
                this.stateHolder.setValue(OrderHistoryPicker.Type);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(OrderHistoryPicker.Side);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(OrderHistoryPicker.TimeRange);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(OrderHistoryPicker.Status);
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(OpenOrdersPicker.Type);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(OpenOrdersPicker.Side);
                return Unit.INSTANCE;
            // Cases 6 to 10 and the default all store null; adding a case with a new value means
            // giving it a number not taken by 0 to 5.
            case 6:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
