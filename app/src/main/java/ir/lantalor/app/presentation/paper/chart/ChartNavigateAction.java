/*
 * Turns a fixed screen choice into a no-argument callback. The constructor binds a NavController
 * and a kind. Each invoke builds a route string from the matching Screen object through
 * NavExtensionsKt.buildRouteWithoutQuery and hands it, together with the controller, to
 * NavController.c.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.navigation.NavController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens auth entrance and kind 1 opens profile. Every other kind opens subscription plans.
 */
public final class ChartNavigateAction implements Function0 {
    /**
     * Any value other than 0 or 1, including a negative one, takes the subscription-plans branch,
     * so a kind of 2 behaves the same as a kind of -1.
     */
    public final int kind;
    public final NavController navController;

    public ChartNavigateAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String strBuildRouteWithoutQuery;
        switch (this.kind) {
            case 0:
                Screen auth_entrance = Screen.AuthEntrance.INSTANCE;
                // These routes take no arguments, so an empty array is passed and no query part is
                // built.
                strBuildRouteWithoutQuery = NavExtensionsKt.buildRouteWithoutQuery(auth_entrance, new String[0]);
                NavController.c(this.navController, strBuildRouteWithoutQuery);
                break;
            case 1:
                Screen profile = Screen.Profile.INSTANCE;
                strBuildRouteWithoutQuery = NavExtensionsKt.buildRouteWithoutQuery(profile, new String[0]);
                NavController.c(this.navController, strBuildRouteWithoutQuery);
                break;
            default:
                Screen subscription_plans = Screen.SubscriptionPlans.INSTANCE;
                strBuildRouteWithoutQuery = NavExtensionsKt.buildRouteWithoutQuery(subscription_plans, new String[0]);
                NavController.c(this.navController, strBuildRouteWithoutQuery);
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran, since the only effect is the navigation
        // call.
        return Unit.INSTANCE;
    }
}
