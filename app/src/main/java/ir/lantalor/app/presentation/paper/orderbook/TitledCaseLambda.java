/*
 * Function2 that dispatches on a stored variant: 0 renders SideBySideOrderBookKt.LabelValueRow
 * with the two stored strings, and any other value renders EmptyStatesKt.emptyState with the same
 * strings. In both cases the stored changed value goes through RecomposeScopeImplKt.a with bit 0
 * set, and the second argument is read but not used.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.orders.components.EmptyStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledCaseLambda implements Function2 {
    public final int variant;
    public final String first;
    public final String second;
    public final int changed;

    /**
     * The constructor takes changed first, before variant and the strings, which differs from the
     * field order, so callers must pass arguments in this order.
     */
    public TitledCaseLambda(int changed, int variant, String first, String second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects LabelValueRow; 1, -1 or any other int falls into default and shows the
        // empty state.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SideBySideOrderBookKt.LabelValueRow(this.first, this.second, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                EmptyStatesKt.emptyState(this.first, this.second, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
