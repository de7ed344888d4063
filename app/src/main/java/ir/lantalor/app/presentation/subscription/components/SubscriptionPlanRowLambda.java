/*
 * Captures the five arguments of PlanActionButton, namely the selected, current and enabled flags,
 * the user's subscription state and the click callback, and replays them into that composable each
 * time invoke supplies a Composer. The last argument is always RecomposeScopeImplKt.a(1), whatever
 * flags arrive.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPlanRowLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isCurrent;
    public final boolean isEnabled;
    public final UserSubscriptionState userState;
    public final Function0 onClick;

    public SubscriptionPlanRowLambda(boolean isSelected, boolean isCurrent, boolean isEnabled, UserSubscriptionState userState, Function0 onClick, int changedFlags) {
        this.isSelected = isSelected;
        this.isCurrent = isCurrent;
        this.isEnabled = isEnabled;
        this.userState = userState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Argument order must match the constructor's; the three leading booleans share a type, so
        // swapping isSelected and isCurrent would still compile.
        SubscriptionPlanRowKt.PlanActionButton(this.isSelected, this.isCurrent, this.isEnabled, this.userState, this.onClick, composer, RecomposeScopeImplKt.a(1));
        return unit;
    }
}
