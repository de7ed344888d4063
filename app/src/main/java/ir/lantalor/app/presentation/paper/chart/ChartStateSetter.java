/*
 * Setters for Compose state, chosen by kind: kind 0 stores a ChartWebFullScreenContent in the held
 * MutableState, and kind 1 stores a selected ChartTabType. Any other kind treats the state as
 * holding a Function1 and passes the content to it.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public ChartStateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChartWebFullScreenContent it = (ChartWebFullScreenContent) obj;
                MutableState mutableState = this.state;
                mutableState.setValue(it);
                break;
            case 1:
                ChartTabType selected = (ChartTabType) obj;
                selected.getClass();
                MutableState mutableState_2 = this.state;
                mutableState_2.setValue(selected);
                break;
            default:
                ChartWebFullScreenContent content = (ChartWebFullScreenContent) obj;
                // Here the state holds a callback rather than a value, so whichever function it
                // holds at call time receives the content.
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.state.getValue();
                function1.invoke(content);
                break;
        }
        return Unit.INSTANCE;
    }
}
