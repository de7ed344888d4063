/*
 * Box content lambda that renders SubscriptionPlanRow from the stored plan, subscription state,
 * selection and enabled flags and click callback. The row modifier is built from Modifier.n with
 * SizeKt.d and a fraction of 1.0. The box scope argument is not passed on. Each field is handed
 * straight through in the order SubscriptionPlanRow takes its parameters.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SubscriptionPlanRowContent implements Function3 {
    public final SubscriptionPlan plan;
    public final UserSubscriptionState subscriptionState;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function1 onClick;

    public SubscriptionPlanRowContent(SubscriptionPlan plan, UserSubscriptionState subscriptionState, boolean isSelected, boolean isEnabled, Function1 onClick) {
        this.plan = plan;
        this.subscriptionState = subscriptionState;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The row is emitted only when composer.q accepts the low bit of changed and the check
        // that the bits masked by 17 are not exactly 16. Otherwise composer.F() runs and nothing
        // is drawn on this pass.
        if (composer.q(changed & 1, (changed & 17) != 16)) {
            SubscriptionPlanRowKt.SubscriptionPlanRow(this.plan, this.subscriptionState, this.isSelected, this.isEnabled, SizeKt.d(Modifier.n, 1.0f), this.onClick, composer, 24576);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
