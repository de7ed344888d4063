/*
 * Adapts a SubscriptionPlansViewModel into a no-argument Kotlin function: invoke calls refresh on
 * the model and returns Unit, and both branches of the kind switch do the same, so kind changes
 * nothing.
 */
package ir.lantalor.app.presentation.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlansActionLambda implements Function0 {
    public final int kind;
    public final SubscriptionPlansViewModel model;

    public PlansActionLambda(SubscriptionPlansViewModel subscriptionPlansViewModel, int i) {
        this.kind = i;
        this.model = subscriptionPlansViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.refresh();
                return Unit.INSTANCE;
            default:
                this.model.refresh();
                return Unit.INSTANCE;
        }
    }
}
