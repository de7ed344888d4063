/*
 * Builds the app's four-tab main screen: a header, the selected tab's content cross-faded in the
 * middle, and a bottom bar of tab buttons. Two saveable integers drive everything: the selected
 * tab index and a repeat-tap counter. The bar's click handler, the back handler, the logout effect
 * and the header's back callback all write the index. The counter is passed only to the currently
 * selected tab, which forwards it as a scroll-to-top key or an index parameter. The wallet tab
 * (index 3) is gated on login, both when tapped and when the user logs out while on it.
 */
package ir.lantalor.app.presentation.navigation.main

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import ir.lantalor.app.R
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.home.HomeScreen
import ir.lantalor.app.presentation.home.HomeViewModel
import ir.lantalor.app.presentation.markets.MarketsScreen
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.navigateToProfile
import ir.lantalor.app.presentation.navigation.navigateToSubscriptionPlans
import ir.lantalor.app.presentation.paper.main.PaperTradeScreen
import ir.lantalor.app.presentation.wallet.WalletScreen
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * startTab must be 0 to 3, because it becomes selectedTab and tabs[selectedTab] is read directly.
 */
@Composable
fun MainScreen(
    controller: NavController,
    state: SnackbarHostState,
    startTab: Int,
    side: OrderSide?,
    symbol: String?,
    viewModel: HomeViewModel = hiltViewModel(),
    permissionViewModel: NotificationPermissionViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the tab across recreation. startTab only seeds the first value, so
    // later changes to the argument are ignored.
    var selectedTab by rememberSaveable { mutableIntStateOf(startTab) }
    // A single counter shared by all tabs that is never reset on switching. A tab therefore
    // receives whatever total has built up, not a per-tab count.
    var tabClickCount by rememberSaveable { mutableIntStateOf(0) }
    // Lets Home content switch tabs directly, bypassing the bar's wallet login check.
    val onTabSelected = { tabIndex: Int -> selectedTab = tabIndex }

    // The list is rebuilt when login, side or symbol change, so the lambdas capture current
    // values. Its order fixes the indices (0 home, 1 trade, 2 market, 3 wallet), which the back
    // handler, the logout effect and Home's callbacks hard-code.
    val tabs = remember(viewModel.uiState.isLoggedIn, side, symbol) {
        listOf(
            Tab(
                title = "خانه",
                iconFill = R.drawable.ic_home_fill,
                iconOutline = R.drawable.ic_home_outline,
                route = Screen.Home.baseRoute,
                content = { _, clickCount -> MainScreenContent(controller, state, viewModel, onTabSelected, clickCount) }
            ),
            Tab(
                title = "معامله",
                iconFill = R.drawable.ic_trade_fill,
                iconOutline = R.drawable.ic_trade_outline,
                route = Screen.PaperTrade.baseRoute,
                content = { _, clickCount ->
                    PaperTradeScreenRoute(
                        controller = controller,
                        snackbarHostState = state,
                        initialSide = side,
                        initialSymbol = symbol,
                        clickCount = clickCount
                    )
                },
            ),
            Tab(
                title = "بازار",
                iconFill = R.drawable.ic_market_fill,
                iconOutline = R.drawable.ic_market_outline,
                route = Screen.Markets.baseRoute,
                content = { isSelected, clickCount -> MarketScreenRoute(controller, state, isSelected, clickCount) },
            ),
            Tab(
                title = "کیف پول",
                iconFill = R.drawable.ic_wallet_fill,
                iconOutline = R.drawable.ic_wallet_outline,
                route = Screen.Wallet.baseRoute,
                content = { _, clickCount -> MainTabContent(viewModel, controller, state, clickCount) },
            ),
        )
    }

    // Back on non-Home tab → navigate to Home.
    // On Home tab → don't intercept, let system handle.
    BackHandler(enabled = selectedTab != 0) {
        // Enabled only off Home, so a back press on Home falls through to the enclosing
        // navigation.
        selectedTab = 0
    }

    // Reset to Home when logged out while on Wallet tab.
    LaunchedEffect(viewModel.uiState.isLoggedIn) {
        // This effect also runs on first composition. Starting with startTab 3 while logged out
        // therefore lands on Home; >= 3 covers the wallet index.
        if (!viewModel.uiState.isLoggedIn && selectedTab >= 3) selectedTab = 0
    }

    // safeDrawingPadding keeps the header and bottom bar clear of system bars and the keyboard
    // area.
    Column(
        modifier = Modifier.safeDrawingPadding(),
    ) {
        // Every header value comes from the shared HomeViewModel state; onBackClick only resets
        // the tab and does not pop navigation.
        HeaderContent(
            avatar = viewModel.uiState.avatar,
            isLoggedIn = viewModel.uiState.isLoggedIn,
            subtitle = viewModel.uiState.activeSubscription?.title,
            hasSubscription = viewModel.uiState.activeSubscription != null,
            daysLeft = viewModel.uiState.activeSubscription?.daysUntilExpiry,
            onProfileClick = { controller.navigateToProfile() },
            onSubscriptionClick = { controller.navigateToSubscriptionPlans() },
            onLoginClick = { controller.navigate(Screen.AuthEntrance.route) },
            onBackClick = { selectedTab = 0 },
        )

        // The lambda compares each composed index against the current selectedTab. During the fade
        // the outgoing tab is still drawn but gets isSelected false and count 0, for example
        // Markets hides its filters while fading out.
        AnimatedContent(
            targetState = selectedTab,
            transitionSpec = { fadeIn(tween(190)).togetherWith(fadeOut(tween(90))) },
            modifier = Modifier.weight(1f),
            // Only the selected tab gets the repeat-tap count; the others get 0.
            content = { index ->
                tabs[index].content(selectedTab == index, if (selectedTab == index) tabClickCount else 0)
            },
        )

        // Tab visit analytics
        VisitAnalytics(tabs[selectedTab].route + "_tab")

        // Read at this level so the effect below can hide the keyboard. The safe call covers the
        // case where no controller is provided.
        val keyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
        // Keyed on selectedTab, so the keyboard is dismissed on every tab change and also on first
        // composition.
        LaunchedEffect(selectedTab) {
            keyboardController?.hide()
        }

        HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.divider)
        // The bottom bar has a minimum height of 58dp above the navigation bar inset.
        Row(modifier = Modifier
            .background(AppTheme.colors.background, RectangleShape)
            .navigationBarsPadding()
            .heightIn(min = 58.dp)
            .padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button gets weight 1f, so all four share the width equally.
            tabs.forEachIndexed { index, tab ->

                val isSelected = selectedTab == index

                // Cross-fades one button between its selected and unselected look.
                // clip(CircleShape) comes before clickable so the ripple is circular.
                AnimatedContent(
                    targetState = isSelected, modifier = Modifier
                        .weight(1f)
                        .clip(CircleShape)
                        .clickable(
                            onClick = {
                                // Wallet needs a logged-in user; re-clicking the current tab bumps the click count.
                                if (tab.route == Screen.Wallet.baseRoute && !viewModel.uiState.isLoggedIn) {
                                    // A logged-out user is sent to auth and selectedTab stays
                                    // unchanged, so the wallet is never selected from here without
                                    // login.
                                    controller.navigate(Screen.AuthEntrance.route)
                                } else if (selectedTab == index) {
                                    // A repeat tap only bumps the counter. For example, two taps
                                    // on the active Home tab move it from 0 to 2, and HomeScreen
                                    // sees its scrollToTopRequestKey change each time.
                                    tabClickCount++
                                } else {
                                    // Switching tabs leaves tabClickCount as it is.
                                    selectedTab = index
                                }
                            },
                        )
                        .padding(vertical = 4.dp), transitionSpec = { fadeIn(tween(450)) togetherWith fadeOut(tween(90)) }, contentAlignment = Alignment.Center,
                ) { isSelected ->

                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The filled icon with the primary tint marks the selected tab; the
                        // outline icon with the tertiary tint marks the rest.
                        Icon(
                            painter = painterResource(if (isSelected) tab.iconFill else tab.iconOutline),
                            contentDescription = tab.title,
                            tint = if (isSelected) AppTheme.colors.primary else AppTheme.colors.tertiary,
                            modifier = Modifier.size(22.dp),
                        )
                        // The title uses the same tint as the icon, and it doubles as the icon's
                        // content description above.
                        Text(
                            text = tab.title,
                            color = if (isSelected) AppTheme.colors.primary else AppTheme.colors.tertiary,
                            style = AppTheme.typography.labelSmall
                        )

                    }
                }

            }

        }
    }

    // ── Notification permission modal — only when started on the Home tab ─────────────────
    if (startTab == 0 && permissionViewModel.shouldShow.value) {
        // The condition checks startTab, not selectedTab, so the modal stays up after switching
        // tabs. Dismissal is handled by the permission view model.
        NotificationPermissionModal(
            onDismiss = permissionViewModel::onDismissClicked,
        )
    }

}

// Home tab: the tab's buttons switch to the trade (1) and wallet (3) tabs; a repeat tap scrolls up.
@Composable
private fun MainScreenContent(
    controller: NavController,
    state: SnackbarHostState,
    viewModel: HomeViewModel,
    onTabSelected: (Int) -> Unit,
    clickCount: Int,
) {
    // isFromMainTab is fixed to true here, and the repeat-tap count drives scroll-to-top.
    HomeScreen(
        navController = controller,
        snackbarHostState = state,
        homeViewModel = viewModel,
        isFromMainTab = true,
        onSwitchToSpotTab = { onTabSelected(1) },
        onSwitchToWalletTab = { onTabSelected(3) },
        scrollToTopRequestKey = clickCount,
    )
}

/**
 * Forwards the side and symbol that MainScreen received, so the trade tab opens with them every
 * time the tab list is rebuilt.
 */
@Composable
private fun PaperTradeScreenRoute(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    initialSide: OrderSide?,
    initialSymbol: String?,
    clickCount: Int,
) {
    // topInset is always true here, and the repeat-tap count is used as the scroll-to-top key.
    PaperTradeScreen(
        navController = controller,
        snackbarHostState = snackbarHostState,
        orderSide = initialSide,
        symbol = initialSymbol,
        topInset = true,
        scrollToTopRequestKey = clickCount,
    )
}

/**
 * Wraps MarketsScreen for the market tab, tying its filters to selection.
 */
@Composable
private fun MarketScreenRoute(
    controller: NavController,
    state: SnackbarHostState,
    isSelected: Boolean,
    clickCount: Int,
) {
    // Filters show only while this tab is selected. The repeat-tap count is passed as
    // selectedIndex, and the third argument is always null.
    MarketsScreen(controller, state, null, showTabs = true, showFilters = isSelected, selectedIndex = clickCount)
}

// Wallet tab: drawn only for a logged-in user.
@Composable
private fun MainTabContent(
    viewModel: HomeViewModel,
    controller: NavController,
    state: SnackbarHostState,
    clickCount: Int,
) {
    if (viewModel.uiState.isLoggedIn) {
        // isRefreshing is always true here, and the repeat-tap count is passed on as the wallet's
        // selectedTab.
        WalletScreen(controller, state, isRefreshing = true, selectedTab = clickCount)
    }
}
