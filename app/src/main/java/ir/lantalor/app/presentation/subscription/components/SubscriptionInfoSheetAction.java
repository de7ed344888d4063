/*
 * Two-way callback chosen by kind. Kind 0 passes the payload, cast to
 * SubscriptionInfoSheetRequest, to the target cast to Function1, and returns Unit.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.core.os.BundleKt;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionInfoSheetAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SubscriptionInfoSheetAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onAction = (Function1) this.target;
                SubscriptionInfoSheetRequest request = (SubscriptionInfoSheetRequest) this.payload;
                onAction.invoke(request);
                return Unit.INSTANCE;
            // Any kind other than 0 treats target as the plan and payload as the active
            // subscription. It returns BundleKt.a over three keyed pairs, and "active_sub" maps to
            // null when there is no active subscription.
            default:
                SubscriptionPlan plan = (SubscriptionPlan) this.target;
                ActiveSubscription activeSubscription = (ActiveSubscription) this.payload;
                return BundleKt.a(new Pair("selected_plan_id", plan.planId), new Pair("selected_plan_name", plan.name), new Pair("active_sub", activeSubscription != null ? activeSubscription.type.name() : null));
        }
    }
}
