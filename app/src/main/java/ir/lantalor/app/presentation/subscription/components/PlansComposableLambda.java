/*
 * Dispatches on a kind number to one of four composable calls. Kind 0 draws the comparison plans
 * row from a view model and its UI state, kind 1 a ranked currency row, kind 2 an FAQ item, and
 * any other kind an info row with a string label. The first constructor fixes kind 0. The second
 * stores the given kind, an item and a modifier in the same two untyped fields, which each branch
 * casts back to the type it needs.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion;
import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;
import ir.lantalor.app.presentation.model.RankedUiCurrency;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PlansComposableLambda implements Function2 {
    /**
     * Despite its name this holds the branch selector, not a parameter count: 0, 1 and 2 have
     * their own cases and every other value falls to default.
     */
    public final int $arity;
    public final Object target;
    public final Object extra;

    public PlansComposableLambda(SubscriptionPlansViewModel subscriptionPlansViewModel, MutableState mutableState) {
        this.$arity = 0;
        this.target = subscriptionPlansViewModel;
        this.extra = mutableState;
    }

    /**
     * The flags value is not stored; only kind, item and modifier reach invoke.
     */
    public PlansComposableLambda(Object item, Modifier modifier, int flags, int kind) {
        this.$arity = kind;
        this.target = item;
        this.extra = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Worked bits: changed = 2 gives the call (0, false), and changed = 3 gives (1,
                // true); any other outcome takes the composer.F() branch below.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    SubscriptionPlansViewModel subscriptionPlansViewModel = (SubscriptionPlansViewModel) this.target;
                    MutableState mutableState = (MutableState) this.extra;
                    // Each value comes from its own getValue() call on the same state object, and
                    // the four reads run one after another within this pass.
                    List<SubscriptionPlan> visiblePlans = ((SubscriptionPlansViewModel.UiState) mutableState.getValue()).getVisiblePlans();
                    UserSubscriptionState userSubscriptionState = ((SubscriptionPlansViewModel.UiState) mutableState.getValue()).getUserSubscriptionState();
                    ActiveSubscription activeSubscription = ((SubscriptionPlansViewModel.UiState) mutableState.getValue()).activeSubscription;
                    // The row is told a trial is in flight only while trialOp is a
                    // TrialOp.InFlight instance; any other operation state gives false.
                    boolean trialInFlight = ((SubscriptionPlansViewModel.UiState) mutableState.getValue()).trialOp instanceof SubscriptionPlansViewModel.TrialOp.InFlight;
                    boolean viewModelChanged = composer.A(subscriptionPlansViewModel);
                    Object onPlanSelected = composer.y();
                    // The selection callback captures only the view model, so it is rebuilt only
                    // when that changes or the stored object is the Composer.Companion.b marker.
                    if (viewModelChanged || onPlanSelected == Composer.Companion.b) {
                        onPlanSelected = new SubscriptionPlanRowKt$PlansRow$7$1$1(subscriptionPlansViewModel);
                        composer.r(onPlanSelected);
                    }
                    // The fixed page key "subscription-page-comparison" and false are passed to
                    // PlansRow, with 1769472 and 384 as the two flag words.
                    SubscriptionPlanRowKt.PlansRow(visiblePlans, userSubscriptionState, activeSubscription, trialInFlight, (Function2) ((KFunction) onPlanSelected), false, "subscription-page-comparison", null, 0, composer, 1769472, 384);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 1 to 3 unbox the incoming flags but never use them, and always pass
                // RecomposeScopeImplKt.a(1) instead.
                CurrencyLayerInfoModalKt.RankedCurrencyRow((RankedUiCurrency) this.target, (Modifier) this.extra, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                SubscriptionFaqKt.FaqItem((FrequentlyAskedQuestion) this.target, (Modifier) this.extra, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                // Any kind other than 0, 1 or 2 lands here, so the target must be a String for
                // this cast to succeed.
                VerifyBuySubscriptionPlanBottomSheetKt.infoRow((String) this.target, (Modifier) this.extra, composer4, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
