/*
 * Two-argument function that calls the MarketsScreen composable again with the arguments captured
 * at construction: the navigation controller, snackbar host, initial tab, view model, tab and
 * filter switches, and selected index. invoke takes a Composer as its first argument and an int as
 * its second, and always returns Unit.
 */
package ir.lantalor.app.presentation.markets;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketsScreenContent implements Function2 {
    public final MarketsWithAllTabViewModel $viewModel;
    public final int $$changed;
    public final boolean $showFilters;
    public final boolean $showTabs;
    public final NavController $navController;
    public final Integer $initialTab;
    public final SnackbarHostState $snackbarHostState;
    public final int $selectedIndex;
    public final int $$default;

    public MarketsScreenContent(final NavController navController, final SnackbarHostState snackbarHostState, final Integer initialTab, final MarketsWithAllTabViewModel viewModel, final boolean showTabs, final boolean showFilters, final int selectedIndex, final int n, final int n2) {
        this.$navController = navController;
        this.$snackbarHostState = snackbarHostState;
        this.$initialTab = initialTab;
        this.$viewModel = viewModel;
        this.$showTabs = showTabs;
        this.$showFilters = showFilters;
        this.$selectedIndex = selectedIndex;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // The stored $$changed bits are OR-ed with 0x1 before
        // RecomposeScopeImplKt.updateChangedFlags rewrites them, so a stored 6 goes in as 7.
        // $$default is passed through unchanged.
        MarketsScreenKt.MarketsScreen(this.$navController, this.$snackbarHostState, this.$initialTab, this.$viewModel, this.$showTabs, this.$showFilters, this.$selectedIndex, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
