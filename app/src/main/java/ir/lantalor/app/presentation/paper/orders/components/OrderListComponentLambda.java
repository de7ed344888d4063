/*
 * Adapts stored pairs to a two-argument composable call chosen by kind. Kind 0 shows a coin pair
 * title from two strings. Kind 1 shows an order side and type. Any other kind runs a stored row
 * content lambda with its stored RowScope. The casts in each branch hold only when first and
 * second match the chosen kind.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.domain.model.paper.OrderSide;
import ir.lantalor.app.domain.model.paper.OrderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderListComponentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Sets kind to 2, which falls into the default branch that expects a ComposableLambdaImpl and
     * a RowScope.
     */
    public OrderListComponentLambda(ComposableLambdaImpl content, RowScope scope) {
        this.kind = 2;
        this.first = content;
        this.second = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    OrderListCommonComponentsKt.showCoinPairTitle(title, subtitle, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OrderSide side = (OrderSide) this.first;
                    OrderType type = (OrderType) this.second;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // This call takes its arguments in a different order from showCoinPairTitle:
                    // the flags come first and the composer second.
                    OrderListCommonComponentsKt.showSideAndType(RecomposeScopeImplKt.a(1), composer, side, type);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                    RowScope scope = (RowScope) this.second;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // (flags & 3) != 2 is false only when the low two bits equal exactly 2. For
                    // example, flags 2 gives false and flags 3 gives true.
                    if (composer.q(flags & 1, (flags & 3) != 2)) {
                        // The content gets the stored scope and 0 as its flags, not the incoming
                        // flags.
                        content.invoke(scope, composer, Integer.valueOf(0));
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The mask argument is not stored, so only kind affects behaviour.
     */
    public OrderListComponentLambda(Object first, Object second, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
