/*
 * Re-composes one of three composables with a single captured value, chosen by variant. Variant 0
 * passes a click handler to CancelAllOpenOrdersRow, variant 1 passes a retry handler to
 * ordersUpdateStoppedState, and any other value passes a modifier to LoadingIndicator. The content
 * is cast when invoke runs, so a content of the wrong type for the variant throws
 * ClassCastException there.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContentWrapper implements Function2 {
    /**
     * Any value other than 0 or 1 selects LoadingIndicator.
     */
    public final int variant;
    public final Object content;

    /**
     * The second argument is not stored.
     */
    public ComponentContentWrapper(Object content, int ignored, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Function0 onCancelAllClick = (Function0) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This branch passes mask 7 to updateChangedFlags, while the other two pass 1.
                    CancelAllOrdersRowKt.CancelAllOpenOrdersRow(onCancelAllClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onRetry = (Function0) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ErrorStatesKt.ordersUpdateStoppedState(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PaginatedOrdersListKt.LoadingIndicator(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
