/*
 * Holds a fixed set of screen arguments and, each time it is invoked with a composer, calls
 * SubscriptionScreenBody again with those same stored values. The int passed as the second
 * argument is cast but its value is not used; instead, the change flags are always computed as
 * RecomposeScopeImplKt.a(1).
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 over a Composer and a Number, so it can be called with just a composer and
 * an int.
 */
public final class SubscriptionScreenWrapper implements Function2 {
    public final SubscriptionPlansViewModel.UiState plansUiState;
    public final SubscriptionScreenViewModel.UiState screenUiState;
    public final SubscriptionPlansViewModel plansViewModel;
    public final SubscriptionScreenViewModel screenViewModel;
    public final PullToRefreshLayoutState pullToRefreshState;
    public final SnackbarHostState snackbarHostState;
    public final CurrencyLayer currencyLayer;
    /**
     * The stored plan id may be null and is passed on to the body without being checked.
     */
    public final Integer selectedPlanId;

    public SubscriptionScreenWrapper(SubscriptionPlansViewModel.UiState uiState, SubscriptionScreenViewModel.UiState uiState2, SubscriptionPlansViewModel subscriptionPlansViewModel, SubscriptionScreenViewModel subscriptionScreenViewModel, PullToRefreshLayoutState pullToRefreshLayoutState, SnackbarHostState snackbarHostState, CurrencyLayer currencyLayer, Integer num, int i) {
        this.plansUiState = uiState;
        this.screenUiState = uiState2;
        this.plansViewModel = subscriptionPlansViewModel;
        this.screenViewModel = subscriptionScreenViewModel;
        this.pullToRefreshState = pullToRefreshLayoutState;
        this.snackbarHostState = snackbarHostState;
        this.currencyLayer = currencyLayer;
        this.selectedPlanId = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The flags are computed from the constant 1 on every call and do not depend on the
        // incoming number.
        int changedFlags = RecomposeScopeImplKt.a(1);
        // Both UI states are the snapshots captured at construction, so this call does not read
        // fresh values from state holders.
        SubscriptionScreenLayoutKt.SubscriptionScreenBody(this.plansUiState, this.screenUiState, this.plansViewModel, this.screenViewModel, this.pullToRefreshState, this.snackbarHostState, this.currencyLayer, this.selectedPlanId, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
