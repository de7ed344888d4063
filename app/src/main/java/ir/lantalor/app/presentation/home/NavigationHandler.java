/*
 * Turns a callback argument into a route and hands it to NavController.c. Variants 0 and 1 both
 * take a Boolean and route to the subscription purchase result screen with status and type pairs.
 * Every other variant takes a CurrencyLayer and routes to the markets screen, with the layer's
 * value as currency_layer.
 */
package ir.lantalor.app.presentation.home;

import androidx.navigation.NavController;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Navigates to the purchase result screen or, for the last variant, to the markets screen. */
public final class NavigationHandler implements Function1 {
    /**
     * Fixed at construction; the constructor takes the controller first and the variant second,
     * the reverse of field order.
     */
    public final int variant;
    public final NavController navController;

    public NavigationHandler(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be a non-null Boolean; null fails on unboxing, and any other
                // type fails on the cast.
                boolean success = ((Boolean) obj).booleanValue();
                Screen.SubscriptionPurchaseResult purchaseResult = Screen.SubscriptionPurchaseResult.INSTANCE;
                String[] pathArgs = new String[0];
                // Example: true builds the pairs status=success and type=sub, while false gives
                // status=failure with the same type; no path arguments are used.
                String status = success ? "success" : "failure";
                Pair statusPair = new Pair("status", status);
                Pair typePair = new Pair("type", "sub");
                NavController.c(this.navController, NavExtensionsKt.buildRoute(purchaseResult, pathArgs, MapsKt.h(statusPair, typePair)));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = ((Boolean) obj).booleanValue();
                Screen.SubscriptionPurchaseResult purchaseResult = Screen.SubscriptionPurchaseResult.INSTANCE;
                String[] pathArgs = new String[0];
                String status = success ? "success" : "failure";
                Pair statusPair = new Pair("status", status);
                Pair typePair = new Pair("type", "sub");
                NavController.c(this.navController, NavExtensionsKt.buildRoute(purchaseResult, pathArgs, MapsKt.h(statusPair, typePair)));
                return Unit.INSTANCE;
            }
            default: {
                CurrencyLayer currencyLayer = (CurrencyLayer) obj;
                Screen.Markets markets = Screen.Markets.INSTANCE;
                String[] pathArgs = new String[0];
                // The layer's value is turned into text with String.valueOf, so a value of 2
                // becomes "2".
                String layerValue = String.valueOf(currencyLayer.getValue());
                Pair layerPair = new Pair("currency_layer", layerValue);
                NavController.c(this.navController, NavExtensionsKt.buildRoute(markets, pathArgs, MapsKt.g(layerPair)));
                return Unit.INSTANCE;
            }
        }
    }
}
