/*
 * Re-runs HomeScreenKt.HomeScreen with the arguments captured when it was first composed, using
 * the Composer handed to invoke; the second argument of invoke is ignored. Before it goes through
 * RecomposeScopeImplKt.updateChangedFlags, the stored changed mask gets its lowest bit set, and
 * defaults is forwarded unchanged.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.markets.MarketsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the home screen with the arguments it was first called with. */
public final class HomeScreenContent implements Function2 {
    public final NavController navController;
    public final SnackbarHostState snackbarHostState;
    public final HomeViewModel viewModel;
    public final MarketsViewModel marketsViewModel;
    public final boolean flag;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    /**
     * These are forwarded in the same positions HomeScreen received them, so they must stay
     * aligned with its parameter list.
     */
    public final int value;
    public final int changed;
    public final int defaults;

    public HomeScreenContent(NavController navController, SnackbarHostState snackbarHostState, HomeViewModel viewModel, MarketsViewModel marketsViewModel, boolean flag, Function0 onAction, Function0 onSecondaryAction, int value, int changed, int defaults) {
        this.navController = navController;
        this.snackbarHostState = snackbarHostState;
        this.viewModel = viewModel;
        this.marketsViewModel = marketsViewModel;
        this.flag = flag;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NavController navController = this.navController;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        HomeViewModel homeViewModel = this.viewModel;
        // For example, a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags; the OR
        // keeps bits that are already set.
        HomeScreenKt.HomeScreen(navController, snackbarHostState, homeViewModel, this.marketsViewModel, this.flag, this.onAction, this.onSecondaryAction, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
