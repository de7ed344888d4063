/*
 * Lazy-list item content that renders ComparisonPlanHeader from the stored plans and callbacks,
 * passing null in the second argument slot and 0 as its flags.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ir.lantalor.app.presentation.subscription.SegmentedPlanLayoutFunction;

public final class LazyPlanListItem implements Function3 {
    public final List plans;
    public final SegmentedPlanLayoutFunction callbacks;

    public LazyPlanListItem(List plans, SegmentedPlanLayoutFunction callbacks) {
        this.plans = plans;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The header is emitted only when composer.q accepts the low bit of changed and the check
        // that the bits masked by 17 are not exactly 16. Otherwise composer.F() runs and nothing
        // is drawn on this pass.
        if (composer.q(changed & 1, (changed & 17) != 16)) {
            SubscriptionPlansComparisonKt.ComparisonPlanHeader(this.plans, null, this.callbacks, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
