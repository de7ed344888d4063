/*
 * Renders the order history screen from the view model's state and sends every user action back to
 * it as a method reference, so data flows one way. Two collectors run alongside the UI. One turns
 * back-press effects into navigation. The other resets the pull-to-refresh spinner whenever any
 * event arrives. A column holds the app bar and a refreshable list, and a date picker sheet and a
 * currency filter modal sit after it. OrderHistoryScreenContent only renames callbacks and adds
 * the route to the entrance screen.
 */
package ir.lantalor.app.presentation.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.presentation.designsystem.MarketFilterModal
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayout
import ir.lantalor.app.presentation.designsystem.pullrefresh.RefreshIndicatorState
import ir.lantalor.app.presentation.designsystem.pullrefresh.rememberPullToRefreshLayoutState
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.utils.PersianCalendarDate
import ir.lantalor.app.utils.PersianCalendarUtils
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OrderHistoryScreen(
    navController: NavController,
    viewModel: OrderHistoryViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Every child below reads from this one value, so the list, filters, date picker and currency
    // modal all render the same state.
    val state = viewModel.state
    // Remembered without keys, so this fixed lower bound for the date picker is built once and
    // kept for as long as the screen stays composed.
    val initialPersianDate = remember { PersianCalendarDate(year = 1404, month = 1, day = 1) }
    // Keyed on the time zone, so the picker's upper bound is recomputed only when state.timeZoneId
    // changes; otherwise the cached date is reused.
    val currentPersianDate = remember(state.timeZoneId) { PersianCalendarUtils.getCurrentPersianDate(state.timeZoneId) }
    val pullToRefreshState = rememberPullToRefreshLayoutState()

    // Keyed on the view model, so collection restarts only if a different instance is passed in.
    // collectLatest cancels handling of an earlier effect if a newer one arrives.
    LaunchedEffect(viewModel) {
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                OrderHistoryViewModel.Effect.BackPressed -> navController.popBackOrFinish(context)
            }
        }
    }

    // Any emission on events, whatever its value, sets the indicator back to DEFAULT. This is the
    // only place in this file that ends the spinner started by a pull.
    LaunchedEffect(viewModel) {
        viewModel.events.collectLatest {
            pullToRefreshState.indicatorState.value = RefreshIndicatorState.DEFAULT
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        titledAppBar(
            onNavigationClick = viewModel::onBackButtonPressed,
            title = "تاریخچه",
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .statusBarsPadding(),
            showDivider = false
        )

        // A pull gesture calls refreshAll, and the spinner it starts stays up until the events
        // collector above resets it.
        PullToRefreshLayout(
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            onRefresh = viewModel::refreshAll
        ) {
            OrderHistoryScreenContent(
                state = state,
                navController = navController,
                onStartDateClick = viewModel::openStartDatePicker,
                onEndDateClick = viewModel::openEndDatePicker,
                onCurrencyClick = viewModel::openCurrencyModal,
                onTypeFilterChange = viewModel::setTypeFilter,
                onSideFilterChange = viewModel::setSideFilter,
                onStatusFilterChange = viewModel::setStatusFilter,
                onResetFilters = viewModel::resetFilters,
                onLoadMore = viewModel::loadMore,
                onRetryLoadMore = viewModel::retryLoadMore,
                onRetry = viewModel::retryLoad
            )
        }
    }
    // The picker and the modal come after the column rather than inside it, so they are drawn
    // above the list. Their visibility comes from state, not from local flags.
    DatePickerSheet(
        state = state,
        minDate = initialPersianDate,
        maxDate = currentPersianDate,
        onDismiss = viewModel::dismissDatePicker,
        onDateSelected = viewModel::confirmActivePickerDate,
        onClear = viewModel::clearActivePickerDate
    )
    // The current coin filter is passed as the selected code, so the modal marks the active
    // choice. Picking an option goes straight to selectCurrency.
    MarketFilterModal(
        isVisible = state.isCurrencyModalVisible,
        searchQuery = state.currencySearchQuery,
        selectedCode = state.filters.coinCode,
        options = state.allCurrencyOptions,
        isLoading = state.isLoadingCurrencies,
        errorMessage = state.currencyLoadError,
        onDismiss = viewModel::dismissCurrencyModal,
        onSearchQueryChange = viewModel::updateCurrencySearchQuery,
        onRetry = viewModel::retryLoadCurrencies,
        onOptionSelected = viewModel::selectCurrency
    )
}

// The screen's list: the filter row, then the paged orders. Logged out, the list offers the way to
// the entrance screen.
@Composable
fun OrderHistoryScreenContent(
    state: OrderHistoryViewModel.UiState,
    navController: NavController,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onTypeFilterChange: (OrderTypeFilter) -> Unit,
    onSideFilterChange: (OrderSideFilter) -> Unit,
    onStatusFilterChange: (OrderStatusFilter) -> Unit,
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // onGoToEntrance is the only callback built here rather than passed through. It navigates to
    // the entrance route, built without any query.
    OrderHistoryContent(
        state = state,
        onStartDateClick = onStartDateClick,
        onEndDateClick = onEndDateClick,
        onCurrencyClick = onCurrencyClick,
        onTypeSelected = onTypeFilterChange,
        onSideSelected = onSideFilterChange,
        onStatusSelected = onStatusFilterChange,
        onResetFilters = onResetFilters,
        onLoadMore = onLoadMore,
        onRetryLoadMore = onRetryLoadMore,
        onRetry = onRetry,
        onGoToEntrance = { navController.navigate(buildRouteWithoutQuery(Screen.AuthEntrance)) },
    )
}
