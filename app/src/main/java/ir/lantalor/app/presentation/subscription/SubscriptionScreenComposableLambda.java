/*
 * Wraps two composable calls as a two-argument function that receives a Composer and an int.
 * Variant 0 shows the purchase result screen for a navigation controller and a result view model.
 * Any other variant shows an info card for a title and summary string.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenComposableLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The third int is not stored; the fourth selects the branch.
     */
    public SubscriptionScreenComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                NavHostController navController = (NavHostController) this.first;
                SubscriptionPaymentResultViewModel viewModel = (SubscriptionPaymentResultViewModel) this.second;
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionPaymentResultScreenKt.SubscriptionPurchaseResultScreen(navController, viewModel, $composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                String title = (String) this.first;
                String summary = (String) this.second;
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch passes 55 through RecomposeScopeImplKt.a, where the result-screen
                // branch passes 1.
                SubscriptionScreenContentKt.SubscriptionInfoCard(title, summary, $composer2, RecomposeScopeImplKt.a(55));
                return Unit.INSTANCE;
        }
    }
}
