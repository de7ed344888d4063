/*
 * Wraps two composable bodies for the subscription screens in one Function2, with kind fixed by
 * the constructor. Kind 0 builds the verify-buy modal sheet: it keeps a dismiss callback tied to
 * the view model and a confirm action tied to the selected plan and active subscription, then
 * calls ModalBottomSheet with a themed shape and color and a VerifyBuyContentLambda as the body.
 * Kind 1 forwards its six stored values to SubscriptionComparisonOverlay. The six Object fields
 * are shared slots whose types differ per kind.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SubscriptionSheetLambda implements Function2 {
    /**
     * 0 from the view-model constructor, 1 from the list constructor; invoke sends every non-zero
     * value to the overlay branch.
     */
    public final int kind;
    public final Object viewModelOrItems;
    public final Object planOrListState;
    public final Object subscriptionOrItems;
    public final Object sheetOrModifier;
    public final Object snackbarOrOnSelect;
    public final Object uiStateOrOnAction;

    public SubscriptionSheetLambda(SubscriptionPlansViewModel viewModel, SubscriptionPlan plan, ActiveSubscription activeSubscription, SheetState sheetState, SnackbarHostState snackbarHostState, SubscriptionPlansViewModel.UiState uiState) {
        this.kind = 0;
        this.viewModelOrItems = viewModel;
        this.planOrListState = plan;
        this.subscriptionOrItems = activeSubscription;
        this.sheetOrModifier = sheetState;
        this.snackbarOrOnSelect = snackbarHostState;
        this.uiStateOrOnAction = uiState;
    }

    public SubscriptionSheetLambda(List items, LazyListState listState, List subscriptions, Modifier modifier, Function1 onSelectPlan, Function1 onAction, int changedFlags) {
        this.kind = 1;
        this.viewModelOrItems = items;
        this.planOrListState = listState;
        this.subscriptionOrItems = subscriptions;
        this.sheetOrModifier = modifier;
        this.snackbarOrOnSelect = onSelectPlan;
        this.uiStateOrOnAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        switch (this.kind) {
            case 0: {
                SubscriptionPlansViewModel viewModel = (SubscriptionPlansViewModel) this.viewModelOrItems;
                SubscriptionPlan selected = (SubscriptionPlan) this.planOrListState;
                ActiveSubscription activeSub = (ActiveSubscription) this.subscriptionOrItems;
                SheetState verifySheetState = (SheetState) this.sheetOrModifier;
                SnackbarHostState snackbarHost = (SnackbarHostState) this.snackbarOrOnSelect;
                SubscriptionPlansViewModel.UiState state = (SubscriptionPlansViewModel.UiState) this.uiStateOrOnAction;
                // Composition goes ahead only when composer.q accepts the low flag bit and (flags
                // & 3) != 2; with flags 2 the second argument is false, and the else branch calls
                // composer.F() instead.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // The dismiss callback captures only the view model, so it is rebuilt only
                    // when the view model changes or the stored value equals Composer.Companion.b.
                    boolean viewModelChanged = composer.A(viewModel);
                    Object dismissAction = composer.y();
                    if (viewModelChanged || dismissAction == Composer.Companion.b) {
                        dismissAction = new VerifyBuySubscriptionPlanBottomSheetKt$VerifyBuySubscriptionPlanBottomSheet$1$1$1(viewModel);
                        composer.r(dismissAction);
                    }
                    KFunction kFunction = (KFunction) dismissAction;
                    // Both top corners take the theme dimension e while the bottom corners are 0,
                    // so only the upper edge of the sheet is rounded.
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.d(AppTheme.getDimens(composer).e, AppTheme.getDimens(composer).e, 0.0F, 0.0F, 12);
                    long sheetColor = AppTheme.getColors(composer).e;
                    Function0 onDismiss = (Function0) kFunction;
                    // The confirm action captures both the selected plan and the active
                    // subscription, so a change to either builds a new SubscriptionInfoSheetAction
                    // (kind 1).
                    boolean planChanged = composer.A(selected) | composer.M(activeSub);
                    Object confirmAction = composer.y();
                    if (planChanged || confirmAction == Composer.Companion.b) {
                        confirmAction = new SubscriptionInfoSheetAction(selected, 1, activeSub);
                        composer.r(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    // The string subscription_verify_buy, the snackbar host passed in and a
                    // VerifyBuyContentLambda holding the same view model, state, subscription and
                    // plan all go to the sheet, so the body sees exactly the values this lambda
                    // was built with.
                    ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, "subscription_verify_buy", onConfirm, verifySheetState, 0.0F, roundedCornerShape, sheetColor, 0L, 0.0F, 0L, ComposableSingletons$VerifyBuySubscriptionPlanBottomSheetKt.dragHandle, null, null, snackbarHost, ComposableLambdaKt.c(1375996526, new VerifyBuyContentLambda(viewModel, state, activeSub, selected), composer), composer, 384, 1572912, 30498);
                } else {
                    composer.F();
                }
                return unit;
            }
            default: {
                // Each cast matches what the list constructor stored in that slot; reordering
                // either side fails at runtime with a ClassCastException, not at compile time.
                SubscriptionComparisonOverlayKt.SubscriptionComparisonOverlay((List) this.viewModelOrItems, (LazyListState) this.planOrListState, (List) this.subscriptionOrItems, (Modifier) this.sheetOrModifier, (Function1) this.snackbarOrOnSelect, (Function1) this.uiStateOrOnAction, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
        }
    }
}
