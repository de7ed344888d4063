/*
 * Callback that asks the subscription plans view model to confirm its prompt, passing the captured
 * Activity; both kinds make the same confirmPrompt call.
 */
package ir.lantalor.app.presentation.subscription.components;

import android.app.Activity;

import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionActivityAction implements Function0 {
    public final int kind;

    /**
     * Held for the callback's whole lifetime and handed to confirmPrompt on each invoke, so every
     * call uses the Activity given at construction.
     */
    public final Activity activity;
    public final SubscriptionPlansViewModel viewModel;

    public SubscriptionActivityAction(SubscriptionPlansViewModel subscriptionPlansViewModel, Activity activity, int i) {
        this.kind = i;
        this.viewModel = subscriptionPlansViewModel;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.confirmPrompt(this.activity);
                return Unit.INSTANCE;
            default:
                this.viewModel.confirmPrompt(this.activity);
                return Unit.INSTANCE;
        }
    }
}
