/*
 * Writes its input into the held state. Variants 0 and 1 store the incoming String. Any other
 * variant treats the state as a MutableIntState and stores a width taken from LayoutCoordinates.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int variant;
    public final MutableState state;

    /**
     * For the width variant, the caller must pass a MutableIntState, or the cast in invoke fails.
     */
    public StateUpdater(MutableState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                String newText = (String) obj;
                // A null string throws NullPointerException before the state is written.
                newText.getClass();
                this.state.setValue(newText);
                return Unit.INSTANCE;
            case 1:
                String newText2 = (String) obj;
                newText2.getClass();
                this.state.setValue(newText2);
                return Unit.INSTANCE;
            default:
                MutableIntState mutableIntState = (MutableIntState) this.state;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                // The packed size keeps the width in its upper 32 bits
                mutableIntState.h((int) (layoutCoordinates.c() >> 32));
                return Unit.INSTANCE;
        }
    }
}
