/*
 * Wraps one of four composable calls as a Function2 that Compose can re-run with a Composer and a
 * flags int. The variant picks the call: 0 runs SetPasswordPage, 1 runs TicketScreen, 2 runs
 * SubscriptionScreenContent, and any other value runs SubscriptionScreenLayout. Arguments sit in
 * eight untyped Object slots plus intArg, and invoke casts each slot back to the type its target
 * expects. Each constructor therefore has to put values in exactly the slots its case reads. The
 * typed constructors fix variants 1 and 3, and the generic one takes any variant with the slots
 * filled in target order.
 */
package ir.lantalor.app.presentation.auth.setpassword;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import ir.lantalor.app.domain.model.auth.OtpSource;
import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.profile.support.TicketScreenKt;
import ir.lantalor.app.presentation.profile.support.TicketViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenContentKt;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenLayoutKt;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several screens; the variant picks which composable is re-invoked
public final class SetPasswordScreenLambda implements Function2 {
    /**
     * Only 0, 1 and 2 have their own cases. Every other value, including negatives, reaches the
     * default SubscriptionScreenLayout branch.
     */
    public final int variant;
    /**
     * Holds two kinds of value. For variants 0, 2 and the default it holds the caller's change
     * flags, which invoke ORs with 1. For variant 1 it holds TicketScreen's own int argument and
     * is never used as flags.
     */
    public final int intArg;
    /**
     * The slots are untyped, so a value of the wrong type is only caught when invoke casts it, as
     * a ClassCastException during recomposition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Fixes variant 1 and stores the arguments in TicketScreen's parameter order: navController,
     * snackbar host, then the five strings in third through seventh, and the view model in eighth.
     */
    public SetPasswordScreenLambda(NavController navController, SnackbarHostState snackbarHostState, int intArg, String firstText, String secondText, String thirdText, String fourthText, String fifthText, TicketViewModel ticketViewModel, int changed) {
        this.variant = 1;
        this.first = navController;
        this.second = snackbarHostState;
        this.intArg = intArg;
        this.third = firstText;
        this.fourth = secondText;
        this.fifth = thirdText;
        this.sixth = fourthText;
        this.seventh = fifthText;
        this.eighth = ticketViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The forwarded flags are intArg with bit 0 set, so stored flags of 6 go on as 7
                // before RecomposeScopeImplKt.a receives them.
                SetPasswordScreenKt.SetPasswordPage(
                        (OtpSource) this.first,
                        (SetPasswordViewModel.UiState) this.second,
                        (Function1) this.third,
                        (Function1) this.fourth,
                        (Function1) this.fifth,
                        (Function0) this.sixth,
                        (Function0) this.seventh,
                        (Function0) this.eighth,
                        composer,
                        RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here intArg is a screen argument, not flags, so a constant 1 goes through
                // RecomposeScopeImplKt.a instead of intArg | 1.
                int changed = RecomposeScopeImplKt.a(1);
                TicketScreenKt.TicketScreen(
                        (NavController) this.first,
                        (SnackbarHostState) this.second,
                        this.intArg,
                        (String) this.third,
                        (String) this.fourth,
                        (String) this.fifth,
                        (String) this.sixth,
                        (String) this.seventh,
                        (TicketViewModel) this.eighth,
                        composer2,
                        changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The slot order matches this function's parameter order directly: modifier, the
                // two view models, their two UI states, refresh state, currency layer and the
                // Integer.
                SubscriptionScreenContentKt.SubscriptionScreenContent(
                        (Modifier) this.first,
                        (SubscriptionPlansViewModel) this.second,
                        (SubscriptionScreenViewModel) this.third,
                        (SubscriptionPlansViewModel.UiState) this.fourth,
                        (SubscriptionScreenViewModel.UiState) this.fifth,
                        (PullToRefreshLayoutState) this.sixth,
                        (CurrencyLayer) this.seventh,
                        (Integer) this.eighth,
                        composer3,
                        RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Slot eighth, the Integer, is passed before sixth and seventh, the two Function0
                // actions, because the variant-3 constructor stored them out of slot order.
                SubscriptionScreenLayoutKt.SubscriptionScreenLayout(
                        (SubscriptionPlansViewModel) this.first,
                        (SubscriptionScreenViewModel) this.second,
                        (PullToRefreshLayoutState) this.third,
                        (SnackbarHostState) this.fourth,
                        (CurrencyLayer) this.fifth,
                        (Integer) this.eighth,
                        (Function0) this.sixth,
                        (Function0) this.seventh,
                        composer4,
                        RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 3. The Integer goes into slot eighth and the two actions into sixth and
     * seventh, which is the slot layout the default case expects.
     */
    public SetPasswordScreenLambda(SubscriptionPlansViewModel subscriptionPlansViewModel, SubscriptionScreenViewModel subscriptionScreenViewModel, PullToRefreshLayoutState pullToRefreshLayoutState, SnackbarHostState snackbarHostState, CurrencyLayer currencyLayer, Integer number, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 3;
        this.first = subscriptionPlansViewModel;
        this.second = subscriptionScreenViewModel;
        this.third = pullToRefreshLayoutState;
        this.fourth = snackbarHostState;
        this.fifth = currencyLayer;
        this.eighth = number;
        this.sixth = firstAction;
        this.seventh = secondAction;
        this.intArg = changed;
    }

    /**
     * Used for variant 0, variant 2, or any variant. The caller must order the values exactly as
     * the chosen case casts them, and intArg must hold the caller's flags.
     */
    public SetPasswordScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int intArg, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.intArg = intArg;
    }
}
