/*
 * Holds two untyped objects whose meaning depends on variant. Variants 0 and 1 set the first state
 * to false and the second to the empty string. Variants 2 and 3 set the first state to the empty
 * string and the second to true. Any other variant treats the first object as a CoroutineScope and
 * passes it, with a new block built from the second object as a TooltipState, to BuildersKt.c.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int variant;

    /**
     * Constructor order is first, variant, second; for example, CancelAllOpenOrdersContent passes
     * scope, 4, tooltipState.
     */
    public ResetStateAction(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        // A mismatch between variant and the object types shows up only as a ClassCastException
        // when invoke runs.
        switch (i) {
            case 0:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((MutableState) obj).setValue("");
                return Unit.INSTANCE;
            case 1:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((MutableState) obj).setValue("");
                return Unit.INSTANCE;
            case 2:
                ((MutableState) obj2).setValue("");
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) obj2).setValue("");
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The tooltip work happens in the block handed to BuildersKt.c, not in this
                // method.
                BuildersKt.c((CoroutineScope) obj2, null, null, new CancelAllOrdersRowKt$CancelAllOpenOrdersRow$2$1$1$1$1((TooltipState) obj, null), 3);
                return Unit.INSTANCE;
        }
    }
}
