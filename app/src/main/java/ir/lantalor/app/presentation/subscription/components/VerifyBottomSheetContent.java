/*
 * Captures the snackbar host state, UI state, view model and a change-flag int, so a Composer can
 * call paidConfirmPrompt again later with the same inputs. Both kinds do this identically.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyBottomSheetContent implements Function2 {
    /**
     * Stored unchanged from the constructor; invoke sets bit 1 on it before use.
     */
    public final int $$changed;
    public final int kind;

    public final SnackbarHostState snackbarHostState;
    public final SubscriptionPlansViewModel.UiState uiState;
    public final SubscriptionPlansViewModel viewModel;

    public VerifyBottomSheetContent(SnackbarHostState snackbarHostState, SubscriptionPlansViewModel.UiState uiState, SubscriptionPlansViewModel subscriptionPlansViewModel, int $$changed, int kind) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
        this.uiState = uiState;
        this.viewModel = subscriptionPlansViewModel;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed in before the value goes to RecomposeScopeImplKt.a: a stored 6
                // becomes 7, and a stored 1 stays 1.
                int changedFlags = RecomposeScopeImplKt.a(this.$$changed | 1);
                VerifyBuySubscriptionPlanBottomSheetKt.paidConfirmPrompt(this.snackbarHostState, this.uiState, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            // The default branch repeats kind 0 line for line, so any kind value gives the same
            // call.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(this.$$changed | 1);
                VerifyBuySubscriptionPlanBottomSheetKt.paidConfirmPrompt(this.snackbarHostState, this.uiState, this.viewModel, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
