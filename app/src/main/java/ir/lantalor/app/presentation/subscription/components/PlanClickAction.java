/*
 * No-argument callback that hands the captured plan to onAction and returns Unit, binding one plan
 * to each instance so the caller passes nothing at click time.
 */
package ir.lantalor.app.presentation.subscription.components;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanClickAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final SubscriptionPlan plan;

    public PlanClickAction(Function1 onAction, SubscriptionPlan plan, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(this.plan);
        return Unit.INSTANCE;
    }
}
