/*
 * Holds one NavHostController and, by variant, runs one of three navigations from the subscription
 * area: a navigateToRoute call with fixed arguments, or a route built for the plans or
 * transactions screen passed with its own SubscriptionNavOptionsConfigurer code.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.navigation.NavHostController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionNavigationAction implements Function0 {
    public final int variant;
    public final NavHostController navController;

    public SubscriptionNavigationAction(NavHostController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavExtensionsKt.navigateToRoute(this.navController, null, 3);
                return Unit.INSTANCE;
            case 1:
                // The route comes from Screen.SubscriptionPlans with an empty argument array;
                // configurer code 2 sets this branch apart from the transactions branch.
                String route = NavExtensionsKt.buildRouteWithoutQuery(Screen.SubscriptionPlans.INSTANCE, new String[0]);
                SubscriptionNavOptionsConfigurer configurer = new SubscriptionNavOptionsConfigurer(2);
                this.navController.b(route, configurer);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 opens the transactions route with configurer code
            // 3.
            default:
                String route1 = NavExtensionsKt.buildRouteWithoutQuery(Screen.ProfileTransactions.INSTANCE, new String[0]);
                SubscriptionNavOptionsConfigurer configurer1 = new SubscriptionNavOptionsConfigurer(3);
                this.navController.b(route1, configurer1);
                return Unit.INSTANCE;
        }
    }
}
