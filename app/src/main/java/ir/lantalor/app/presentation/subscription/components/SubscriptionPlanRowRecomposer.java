/*
 * Function2 that calls SubscriptionPlanCard again with the captured modifier, height, state,
 * flags, plan and click callback, plus the composer given as its first argument. The second
 * argument is ignored. The flags passed along are recomputed on every call as
 * RecomposeScopeImplKt.a(49), not taken from a stored value.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPlanRowRecomposer implements Function2 {
    /**
     * The fields mirror SubscriptionPlanCard's parameters in the same order, so each stored value
     * reaches the same slot on every call.
     */
    public final Modifier modifier;
    public final float height;
    public final UserSubscriptionState subscriptionState;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final SubscriptionPlan plan;
    public final Function1 onClick;

    public SubscriptionPlanRowRecomposer(Modifier modifier, float height, UserSubscriptionState subscriptionState, boolean isSelected, boolean isEnabled, SubscriptionPlan plan, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.height = height;
        this.subscriptionState = subscriptionState;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.plan = plan;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SubscriptionPlanRowKt.SubscriptionPlanCard(this.modifier, this.height, this.subscriptionState, this.isSelected, this.isEnabled, this.plan, this.onClick, composer, RecomposeScopeImplKt.a(49));
        return Unit.INSTANCE;
    }
}
