/*
 * Fills the scaffold's content slot with a single box that is padded by the scaffold's
 * PaddingValues and fills the available size. The box shows exactly one of three bodies, chosen
 * from the plans state: a loading overlay, a no-internet error with a callback built from the
 * plans view model, or the full subscription body. The plans state is read again at each branch,
 * and the screen state is read only when the full body is composed.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.designsystem.ErrorPresetsKt;
import ir.lantalor.app.presentation.designsystem.LoadingKt;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Holds the view models, pull-to-refresh state, snackbar host, currency layer and selected plan id
 * that are passed on to the full body.
 */
public final class SubscriptionScaffoldContent implements Function3 {
    public final SubscriptionPlansViewModel plansViewModel;
    public final SubscriptionScreenViewModel screenViewModel;
    public final PullToRefreshLayoutState pullToRefreshState;
    public final SnackbarHostState snackbarHostState;
    public final CurrencyLayer currencyLayer;
    /**
     * The plan id may be null, and it is passed on unchanged to SubscriptionScreenBody.
     */
    public final Integer selectedPlanId;
    public final MutableState plansUiState;
    public final State screenUiState;

    public SubscriptionScaffoldContent(SubscriptionPlansViewModel subscriptionPlansViewModel, SubscriptionScreenViewModel subscriptionScreenViewModel, PullToRefreshLayoutState pullToRefreshLayoutState, SnackbarHostState snackbarHostState, CurrencyLayer currencyLayer, Integer num, MutableState mutableState, MutableState mutableState2) {
        this.plansViewModel = subscriptionPlansViewModel;
        this.screenViewModel = subscriptionScreenViewModel;
        this.pullToRefreshState = pullToRefreshLayoutState;
        this.snackbarHostState = snackbarHostState;
        this.currencyLayer = currencyLayer;
        this.selectedPlanId = num;
        this.plansUiState = mutableState;
        this.screenUiState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        paddingValues.getClass();
        // When the low bits for the padding parameter are not yet set, they become 4 or 2
        // depending on composer.M(paddingValues).
        if ((intValue & 6) == 0) {
            intValue |= composer.M(paddingValues) ? 4 : 2;
        }
        // With flags 18, (18 & 19) equals 18, so false is passed, while flags 20 give 16 and pass
        // true; the else branch calls composer.F instead of building the box.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // Padding is applied before filling the size, so the filled area is what remains
            // inside the scaffold padding.
            Modifier fillMaxSize = PaddingKt.h(Modifier.n, paddingValues).f1(SizeKt.c);
            Alignment.a_4.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap compositionLocalMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, fillMaxSize);
            ComposeUiNode.s.getClass();
            Function0 constructorLambda = ComposeUiNode.Companion.b;
            // A null result from composer.k stops composition with a throw before any node work
            // begins.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // One of the two calls runs, depending on composer.g(): composer.E with the node
            // constructor, or composer.p.
            if (composer.g()) {
                composer.E(constructorLambda);
            } else {
                composer.p();
            }
            // The measure policy, the composition locals, the hash of composer.m(), and the
            // modifier are written to the box node in this order.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            State state = this.plansUiState;
            SubscriptionPlansViewModel.UiState uiState = (SubscriptionPlansViewModel.UiState) state.getValue();
            // The overlay appears only while loading with no cached plans, so a reload over
            // existing plans keeps the full body on screen.
            if (uiState.isLoadingSubscriptionPlans && uiState.subscriptionPlans.isEmpty()) {
                // Each of the three branches is wrapped in composer.N, with its own key, and
                // composer.H.
                composer.N(985995777);
                LoadingKt.LoadingOverlay(composer, 0);
                composer.H();
            } else {
                SubscriptionPlansViewModel.UiState uiState2 = (SubscriptionPlansViewModel.UiState) state.getValue();
                String str = uiState2.subscriptionPlansError;
                SubscriptionPlansViewModel subscriptionPlansViewModel = this.plansViewModel;
                // The full body is shown when there is no plans error, or when plans exist despite
                // an error; for example, an error with three cached plans still shows the body.
                if (str == null || !uiState2.subscriptionPlans.isEmpty()) {
                    composer.N(986002681);
                    SubscriptionScreenLayoutKt.SubscriptionScreenBody((SubscriptionPlansViewModel.UiState) state.getValue(), (SubscriptionScreenViewModel.UiState) this.screenUiState.getValue(), subscriptionPlansViewModel, this.screenViewModel, this.pullToRefreshState, this.snackbarHostState, this.currencyLayer, this.selectedPlanId, composer, 0);
                    composer.H();
                } else {
                    composer.N(985997920);
                    // The object from composer.y() is reused unless composer.A reports a change
                    // for the view model or the object equals Composer.Companion.b; in those cases
                    // a new one is built and passed to composer.r.
                    boolean changed = composer.A(subscriptionPlansViewModel);
                    Object remembered = composer.y();
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new SubscriptionScreenLayoutKt$SubscriptionScreenLayout$1$1$1$1(subscriptionPlansViewModel);
                        composer.r(remembered);
                    }
                    // The cached object is used as a Function0 callback for the error preset.
                    ErrorPresetsKt.NoInternetError((Function0) ((KFunction) remembered), composer, 0);
                    composer.H();
                }
            }
            // composer.s closes the box that was opened above, after whichever branch ran.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
