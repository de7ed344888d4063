/*
 * A click handler that navigates through NavController.c to one of three Screen destinations,
 * fixed by target at construction. Each route comes from buildRouteWithoutQuery with an empty
 * String array. The handler keeps no state beyond the captured controller and target.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.navigation.NavController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToScreenAction implements Function0 {
    public final int target;
    public final NavController navController;

    /**
     * target is stored as given, with no range check. Its meaning is settled only in invoke.
     */
    public NavigateToScreenAction(NavController navController, int target) {
        this.target = target;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target selects the destination: 0 plans, 1 sign-in, otherwise profile
        switch (this.target) {
            case 0:
                NavController.c(this.navController, NavExtensionsKt.buildRouteWithoutQuery(Screen.SubscriptionPlans.INSTANCE, new String[0]));
                return Unit.INSTANCE;
            case 1:
                NavController.c(this.navController, NavExtensionsKt.buildRouteWithoutQuery(Screen.AuthEntrance.INSTANCE, new String[0]));
                return Unit.INSTANCE;
            // Every target other than 0 and 1, for example 2 or -1, opens Profile.
            default:
                NavController.c(this.navController, NavExtensionsKt.buildRouteWithoutQuery(Screen.Profile.INSTANCE, new String[0]));
                return Unit.INSTANCE;
        }
    }
}
