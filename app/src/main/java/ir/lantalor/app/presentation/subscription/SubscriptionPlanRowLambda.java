/*
 * Supplies the composable body of a lazy-list item that renders the subscription plans row. When
 * the composer check passes, it reads the captured UI state, a selection callback bound to the
 * view model, the selected index and the scroll index, then hands all of them to PlansRow.
 * Otherwise it calls composer.F() in place of rendering. State objects are read on each
 * invocation, so the row reflects their values at that moment.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class SubscriptionPlanRowLambda implements Function3 {
    public final List plans;
    public final SubscriptionPlansViewModel.UiState uiState;
    public final SubscriptionPlansViewModel viewModel;
    public final MutableState selectedIndexState;
    public final MutableIntState scrollIndexState;

    public SubscriptionPlanRowLambda(List plans, SubscriptionPlansViewModel.UiState uiState, SubscriptionPlansViewModel viewModel, MutableState selectedIndexState, MutableIntState scrollIndexState) {
        this.plans = plans;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.selectedIndexState = selectedIndexState;
        this.scrollIndexState = scrollIndexState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        item.getClass();
        // The check gets the low bit of changed and whether changed & 17 differs from 16. For
        // example, changed = 16 gives 0 and false, while changed = 17 gives 1 and true.
        if (composer.q(changed & 1, (changed & 17) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            SubscriptionPlansViewModel.UiState uiState = this.uiState;
            UserSubscriptionState userSubscriptionState = uiState.getSubscriptionState();
            ActiveSubscription activeSubscription = uiState.activeSubscription;
            // True only while trialOp is an InFlight instance; any other operation, including
            // null, gives false.
            boolean trialInFlight = uiState.trialOp instanceof SubscriptionPlansViewModel.TrialOp.InFlight;

            SubscriptionPlansViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.A(viewModel);
            Object remembered = composer.y();
            // Reuse the remembered selection callback unless the view model changed
            remember: {
                if (!viewModelChanged) {
                    Composer.a_4.getClass();
                    // Comparing with Composer.Companion.b catches a slot that has not yet stored a
                    // callback, so the first composition always creates one.
                    if (remembered != Composer.Companion.b) {
                        break remember;
                    }
                }
                // The new callback wraps this view model; composer.r stores it so later passes
                // with the same view model skip this step.
                remembered = new SubscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$3$1$1(viewModel);
                composer.r(remembered);
            }
            // The stored object is cast through KFunction to Function2, so the callback class must
            // implement both.
            Function2 onPlanSelected = (Function2) (KFunction) remembered;
            // The state holds an Integer, so a stored null passes through as null.
            Integer selectedIndex = (Integer) this.selectedIndexState.getValue();
            int scrollIndex = this.scrollIndexState.e();
            // Passes false and null for two optional parameters, with 0 and 96 as the trailing int
            // arguments.
            SubscriptionPlanRowKt.PlansRow(this.plans, userSubscriptionState, activeSubscription, trialInFlight, onPlanSelected, false, null, selectedIndex, scrollIndex, composer, 0, 96);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
