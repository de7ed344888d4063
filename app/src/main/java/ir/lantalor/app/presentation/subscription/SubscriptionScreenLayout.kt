/*
 * Builds the subscription screen's visual tree from two view models. The public layout collects
 * both UI state flows and passes them down: the plans state feeds the top bar avatar and the
 * prompt host, and the screen state feeds the info sheet. The scaffold supplies inner padding, and
 * the body passes it only to the main content, not to the sheet or the prompt host. User actions
 * go straight to view model methods rather than back up to the caller.
 */
package ir.lantalor.app.presentation.subscription

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.navigation.main.MainHeader
import ir.lantalor.app.presentation.subscription.components.SubscriptionInfoSheet
import ir.lantalor.app.presentation.subscription.components.SubscriptionPromptHost
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Places three siblings in the scaffold's content slot: the scrolling content, the info sheet and
 * the prompt host, which gets prompt events for the snackbar.
 */
@Composable
private fun SubscriptionScreenBody(
    plansUiState: SubscriptionPlansViewModel.UiState,
    screenUiState: SubscriptionScreenViewModel.UiState,
    plansViewModel: SubscriptionPlansViewModel,
    screenViewModel: SubscriptionScreenViewModel,
    pullToRefreshState: PullToRefreshLayoutState,
    snackbarHostState: SnackbarHostState,
    currency: CurrencyLayer?,
    index: Int?,
    padding: PaddingValues,
) {
    // The list starts below the top bar.
    SubscriptionScreenContent(
        modifier = Modifier.padding(padding),
        plansViewModel = plansViewModel,
        screenViewModel = screenViewModel,
        plansUiState = plansUiState,
        screenUiState = screenUiState,
        pullRefreshState = pullToRefreshState,
        currencyLayer = currency,
        targetPlanId = index
    )
    // Retry, dismiss and market navigation each call the screen view model directly.
    SubscriptionInfoSheet(
        currencies = screenUiState.majorCoins,
        isLoading = screenUiState.isLoadingMajorCoins,
        title = screenUiState.majorCoinsError,
        onDismiss = screenViewModel::loadMajorCoins,
        request = screenUiState.infoSheet,
        onInfo = { screenViewModel.showInfoSheet(null) },
        onSelect = screenViewModel::onGoToMarkets
    )
    // Receives the prompt on its own and also the whole plans state and view model, so it can read
    // other fields and call back into the view model.
    SubscriptionPromptHost(
        snackbarHostState = snackbarHostState,
        prompt = plansUiState.prompt,
        uiState = plansUiState,
        viewModel = plansViewModel
    )
}

/**
 * Avatar clicks call onNavigate and the header action calls onBack; the background colour comes
 * from the app theme.
 */
@Composable
private fun SubscriptionScaffold(
    state: SubscriptionPlansViewModel.UiState,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            MainHeader(
                avatar = state.avatar,
                onAvatarClick = onNavigate,
                onActionClick = onBack
            )
        },
        containerColor = AppTheme.colors.background,
        content = content
    )
}

/**
 * Takes every dependency as a parameter and creates none itself, so the screen entry decides which
 * instances are shared.
 */
@Composable
fun SubscriptionScreenLayout(
    plansViewModel: SubscriptionPlansViewModel,
    screenViewModel: SubscriptionScreenViewModel,
    pullToRefreshState: PullToRefreshLayoutState,
    snackbarHostState: SnackbarHostState,
    currency: CurrencyLayer?,
    index: Int?,
    onBack: () -> Unit,
    onNavigate: () -> Unit
) {
    // Collection pauses while the lifecycle is below started; each new value recomposes this
    // function and passes the fresh state down.
    val plansUiState by plansViewModel.uiState.collectAsStateWithLifecycle()
    val screenUiState by screenViewModel.uiState.collectAsStateWithLifecycle()

    // The trailing lambda is the scaffold's content slot; its parameter is the inner padding that
    // keeps the body clear of the top bar.
    SubscriptionScaffold(plansUiState, onBack, onNavigate) {
        SubscriptionScreenBody(
            plansUiState = plansUiState,
            screenUiState = screenUiState,
            plansViewModel = plansViewModel,
            screenViewModel = screenViewModel,
            pullToRefreshState = pullToRefreshState,
            snackbarHostState = snackbarHostState,
            currency = currency,
            index = index,
            padding = it,
        )
    }
}
