/*
 * Bundles four no-argument callbacks selected by variant, each casting the stored target and
 * argument to the types it needs. One branch hands a route string and a
 * SubscriptionNavOptionsConfigurer(1) to the controller's b method. Two branches pass controller
 * and Context to popBackOrFinish. One reloads FAQs and coins on the screen view model, then
 * refreshes the plans view model.
 */
package ir.lantalor.app.presentation.subscription;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionCallbackAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, variant, argument, which differs from the field order.
     */
    public SubscriptionCallbackAction(Object obj, int i, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavHostController) this.target).b((String) this.argument, new SubscriptionNavOptionsConfigurer(1));
                return Unit.INSTANCE;
            case 1:
                NavExtensionsKt.popBackOrFinish((NavHostController) this.target, (Context) this.argument);
                return Unit.INSTANCE;
            case 2:
                SubscriptionScreenViewModel viewModel = (SubscriptionScreenViewModel) this.target;
                SubscriptionPlansViewModel plansViewModel = (SubscriptionPlansViewModel) this.argument;

                // The two screen loads start before the plans refresh, in this fixed order.
                viewModel.loadSubscriptionFaqs();
                viewModel.loadMajorCoins();
                plansViewModel.refresh();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 2 lands here; the cast is to NavController, so a
                // controller that is not a NavHostController is also accepted.
                NavExtensionsKt.popBackOrFinish((NavController) this.target, (Context) this.argument);
                return Unit.INSTANCE;
        }
    }
}
