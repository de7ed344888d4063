/*
 * Draws one part of a single SubscriptionPlan, picked by kind: 0 the plan header, 1 the price, 2
 * the features, any other value the plan summary from the verify-buy sheet. One class serves all
 * four, so callers hand over only the plan and a kind, and the Composer arrives through invoke.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPlanActionLambda implements Function2 {
    public final int kind;
    public final SubscriptionPlan plan;

    public SubscriptionPlanActionLambda(SubscriptionPlan subscriptionPlan, int changedFlags, int kind) {
        this.kind = kind;
        this.plan = subscriptionPlan;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        int i = this.kind;
        SubscriptionPlan subscriptionPlan = this.plan;
        // Only 0, 1 and 2 pick row parts; every other kind, negative values included, falls
        // through to PlanSummary.
        switch (i) {
            case 0:
                SubscriptionPlanRowKt.PlanHeader(subscriptionPlan, composer, RecomposeScopeImplKt.a(1));
                break;
            case 1:
                SubscriptionPlanRowKt.PlanPrice(subscriptionPlan, composer, RecomposeScopeImplKt.a(1));
                break;
            case 2:
                SubscriptionPlanRowKt.PlanFeatures(subscriptionPlan, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                VerifyBuySubscriptionPlanBottomSheetKt.PlanSummary(subscriptionPlan, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return unit;
    }
}
