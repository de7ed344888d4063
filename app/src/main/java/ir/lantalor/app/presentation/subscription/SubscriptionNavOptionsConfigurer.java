/*
 * Fills a NavOptionsBuilder for a navigation call, and the stored variant chooses the target
 * route. Branches 1, 2 and the default run one sequence: a null check, b with a query-free route,
 * a(-1), a fresh PopUpToBuilder with a set to true, its b copied into g, and f and b_2 set to
 * true. Only the route differs between them. Variant 0 hands the builder to a helper and returns
 * that helper's result.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 delegates to the purchase-result screen's builder and variant 1 targets the wallet
 * route. Variant 2 and every higher value produce identical options targeting the purchase-result
 * route.
 */
public final class SubscriptionNavOptionsConfigurer implements Function1 {
    /**
     * There is no range check, so negative values also take the default branch.
     */
    public final int variant;

    public SubscriptionNavOptionsConfigurer(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        switch (i) {
            case 0:
                // No null check runs here, and the value returned comes from the helper rather
                // than a direct Unit.INSTANCE.
                return SubscriptionPaymentResultScreenKt$SubscriptionPurchaseResultScreen$1$1.buildNavOptions(navOptionsBuilder);
            case 1:
                // A null builder throws NullPointerException here, before any option is set.
                navOptionsBuilder.getClass();
                navOptionsBuilder.b(NavExtensionsKt.buildRouteWithoutQuery(Screen.Wallet.INSTANCE, new String[0]));
                navOptionsBuilder.a(-1);
                // A new PopUpToBuilder is made on every call. Only its b field is read, after a
                // has been set, and it is stored into g.
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                Unit unit = Unit.INSTANCE;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder.b;
                navOptionsBuilder.b_2 = true;
                return Unit.INSTANCE;
            // Differs from case 1 only in the route handed to b.
            case 2:
                navOptionsBuilder.getClass();
                navOptionsBuilder.b(NavExtensionsKt.buildRouteWithoutQuery(Screen.SubscriptionPurchaseResult.INSTANCE, new String[0]));
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder2 = new PopUpToBuilder();
                popUpToBuilder2.a = true;
                Unit unit2 = Unit.INSTANCE;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder2.b;
                navOptionsBuilder.b_2 = true;
                return Unit.INSTANCE;
            // Same as case 2. SubscriptionNavigationAction builds this configurer with variant 3,
            // which lands here.
            default:
                navOptionsBuilder.getClass();
                navOptionsBuilder.b(NavExtensionsKt.buildRouteWithoutQuery(Screen.SubscriptionPurchaseResult.INSTANCE, new String[0]));
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder3 = new PopUpToBuilder();
                popUpToBuilder3.a = true;
                Unit unit3 = Unit.INSTANCE;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder3.b;
                navOptionsBuilder.b_2 = true;
                return Unit.INSTANCE;
        }
    }
}
