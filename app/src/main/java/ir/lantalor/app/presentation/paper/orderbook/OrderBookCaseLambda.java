/*
 * Rebuilds one of six order-book composables from two stored arguments. The constructor captures
 * first, second and variant. Then invoke switches on variant, casts both arguments to the chosen
 * call's parameter types, and forwards the composer with constant flags. No flags from the caller
 * are kept, so each invoke of one instance passes the same values.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.UiOrderBookItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves six call sites. variant picks which composable to call again and how first and
 * second are cast. A variant paired with the wrong argument types fails with ClassCastException.
 */
public final class OrderBookCaseLambda implements Function2 {
    /**
     * Final, so one instance always reruns the same composable.
     */
    public final int variant;
    /**
     * The real type depends on variant: UiOrderBookItem for 0, String for 1 to 3, Modifier for 4,
     * and OrderFilter for the rest.
     */
    public final Object first;
    /**
     * Typed per variant as OrderBookType, Function0, String, String, OrderBookViewModel or
     * Function1.
     */
    public final Object second;

    /**
     * The third int is accepted but never stored, so it has no effect on invoke.
     */
    public OrderBookCaseLambda(Object first, Object second, int unused, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case unboxes obj2 as a Number and discards it, so a non-Number there throws before
        // any call.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 passes 49 (48 | 1) as its flags, while every other case passes 1.
                SideBySideOrderBookKt.SideBySideRow((UiOrderBookItem) this.first, (OrderBookType) this.second, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            // Cases 1 and up call into SingleColumnOrderBookKt, while case 0 calls into
            // SideBySideOrderBookKt.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SingleColumnOrderBookKt.ActionButton((String) this.first, (Function0) this.second, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SingleColumnOrderBookKt.VolumePriceHeaders((String) this.first, (String) this.second, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                SingleColumnOrderBookKt.FormattedNumberText((String) this.first, (Modifier) this.second, composer4, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SingleColumnOrderBookKt.SingleColumnOrderBook((Modifier) this.first, (OrderBookViewModel) this.second, composer5, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Any variant outside 0 to 4 lands here and is treated as OrderFilterRow.
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                SingleColumnOrderBookKt.OrderFilterRow((OrderBookViewModel.OrderFilter) this.first, (Function1) this.second, composer6, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
