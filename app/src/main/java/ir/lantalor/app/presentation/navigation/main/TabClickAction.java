/*
 * Tab-bar click logic with three outcomes. Clicking the wallet tab while the HomeViewModel reports
 * no login navigates to the AuthEntrance route and leaves the selection unchanged. Otherwise,
 * clicking the already selected index increments clickCount, which MainTabContent passes to the
 * selected tab's content. Clicking any other tab makes it selected and leaves clickCount
 * untouched.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.home.HomeViewModel;
import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabClickAction implements Function0 {
    public final Tab tab;
    public final HomeViewModel viewModel;
    public final NavController navController;
    public final int index;
    public final MutableIntState selectedIndex;
    public final MutableIntState clickCount;

    public TabClickAction(Tab tab, HomeViewModel viewModel, NavController navController, int index, MutableIntState selectedIndex, MutableIntState clickCount) {
        this.tab = tab;
        this.viewModel = viewModel;
        this.navController = navController;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.clickCount = clickCount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wallet tab is recognised only by exact string equality between the tab's route and
        // Screen.Wallet's baseRoute.
        boolean isWalletTab = this.tab.route.equals(Screen.Wallet.INSTANCE.baseRoute);
        // The wallet tab needs a signed-in user; otherwise open the sign-in flow
        if (isWalletTab && !this.viewModel.getUiState().isLoggedIn) {
            NavController.c(this.navController, NavExtensionsKt.buildRouteWithoutQuery(Screen.AuthEntrance.INSTANCE, new String[0]));
        } else if (this.selectedIndex.getIntValue() == this.index) {
            // Tapping the already selected tab bumps its click counter
            MutableIntState counter = this.clickCount;
            counter.setIntValue(counter.getIntValue() + 1);
        } else {
            // clickCount is not reset here, so a tab selected later receives the counter's current
            // value.
            this.selectedIndex.setIntValue(this.index);
        }
        return Unit.INSTANCE;
    }
}
