/*
 * Chooses which callback a tap on the subscription card runs, from the uiState captured when the
 * action was built. It runs onActiveClick when there is a subscription whose type is not NONE, and
 * onInactiveClick otherwise.
 */
package ir.lantalor.app.presentation.profile.main;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionClickAction implements Function0 {

    public final ProfileViewModel.UiState uiState;
    public final Function0 onActiveClick;
    public final Function0 onInactiveClick;

    public SubscriptionClickAction(ProfileViewModel.UiState uiState, Function0 function0, Function0 function02) {
        this.uiState = uiState;
        this.onActiveClick = function0;
        this.onInactiveClick = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActiveSubscription activeSubscription = this.uiState.activeSubscription;
        // A null subscription, or one with type NONE, both go to onInactiveClick; any other type
        // goes to onActiveClick.
        if (activeSubscription != null && activeSubscription.type != SubscriptionType.NONE) {
            this.onActiveClick.invoke();
        } else {
            this.onInactiveClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
