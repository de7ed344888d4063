/*
 * Turns a fixed integer code into one navigation call on a captured NavController, run whenever
 * Kotlin code invokes this object as a no-argument function.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.navigation.NavController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One click handler serving three destinations, chosen by action. 0 opens Profile and 1 navigates
 * back. Any other value, including unknown codes, opens AuthEntrance.
 */
public final class NavigationAction implements Function0 {
    /**
     * Both fields are final and set only in the constructor, so one instance sends every click to
     * the same destination.
     */
    public final int action;
    public final NavController navController;

    public NavigationAction(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The Profile route is built from the screen object with an empty argument array,
                // then passed to the controller.
                String buildRouteWithoutQuery = NavExtensionsKt.buildRouteWithoutQuery(Screen.Profile.INSTANCE, new String[0]);
                NavController.c(this.navController, buildRouteWithoutQuery);
                // Each branch returns Unit.INSTANCE because Function0 must hand back an Object to
                // its Kotlin caller.
                return Unit.INSTANCE;
            case 1:
                NavExtensionsKt.navigateBack(this.navController, null, 3);
                return Unit.INSTANCE;
            default:
                String buildRouteWithoutQuery2 = NavExtensionsKt.buildRouteWithoutQuery(Screen.AuthEntrance.INSTANCE, new String[0]);
                NavController.c(this.navController, buildRouteWithoutQuery2);
                return Unit.INSTANCE;
        }
    }
}
