/*
 * Calls SubscriptionPlanRowKt.AdaptiveLayout again with the page count, current page, modifier and
 * page-change callback captured at construction, using fixed flags rather than the ones it is
 * given.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlansRowRecomposer implements Function2 {
    /**
     * Both switch branches make the identical call, so the stored kind never changes what is
     * drawn.
     */
    public final int $arity;
    public final int $count;
    public final int $currentPage;
    public final Modifier $modifier;
    public final Function1 $onPageChange;

    /**
     * The flags value is not stored; only kind and the four layout inputs are kept.
     */
    public PlansRowRecomposer(int count, int currentPage, Modifier modifier, Function1 onPageChange, int flags, int kind) {
        this.$arity = kind;
        this.$count = count;
        this.$currentPage = currentPage;
        this.$modifier = modifier;
        this.$onPageChange = onPageChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags passed on come from RecomposeScopeImplKt.a(385) rather than from p2;
                // 385 is 256 + 128 + 1.
                int updatedChanged = RecomposeScopeImplKt.a(385);
                SubscriptionPlanRowKt.AdaptiveLayout(this.$count, this.$currentPage, this.$modifier, this.$onPageChange, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.a(385);
                SubscriptionPlanRowKt.AdaptiveLayout(this.$count, this.$currentPage, this.$modifier, this.$onPageChange, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
