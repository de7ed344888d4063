/*
 * Builds the orders area of the paper-trading screen: a header composable with tabs and the
 * selected tab's filter or header row, a lifecycle bridge, and a LazyListScope extension that adds
 * the matching list body. The header and the list both switch on an OrdersTab supplied by the
 * caller, so the caller must pass the same tab to both for them to agree. Each tab reads uiState
 * from its own view model. The coordinator view model supplies navigation to the entrance and the
 * scroll-to-order target. Filter sheets take their market choices from MarketsViewModel.UiState.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import ir.lantalor.app.domain.model.paper.OpenOrderFilters
import ir.lantalor.app.domain.model.paper.OrderHistoryFilters
import ir.lantalor.app.presentation.paper.main.PaperTradeActionHandler
import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orders.components.OpenOrdersFilterSheet
import ir.lantalor.app.presentation.paper.orders.components.OrderHistoryFilterSheet
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.wallet.components.WalletAssetsHeader

/**
 * Draws the tab strip and, beneath it, a filter or header row for the selected tab. That row is
 * shown only when the tab has something to filter or show, so signed-out, loading and failed-empty
 * states leave just the tabs.
 */
@Composable
fun OrdersHeader(
    openOrdersViewModel: OpenOrdersViewModel,
    historyViewModel: PaperOrderHistoryViewModel,
    tradeAssetsViewModel: PaperTradeAssetsViewModel,
    state: MarketsViewModel.UiState,
    onRetryMarkets: () -> Unit,
    selectedTab: OrdersTab,
    selectionStateSetter: (OrdersTab) -> Unit,
    sectionSwipeThreshold: Dp,
) {
    val openUi = openOrdersViewModel.uiState
    val historyUi = historyViewModel.uiState
    val assetsUi = tradeAssetsViewModel.uiState
    // The swipe modifier sits on the whole column, so a horizontal swipe anywhere in the header
    // past sectionSwipeThreshold changes the tab through selectionStateSetter.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .ordersTabSwipe(
                tab = selectedTab,
                onTabSelected = selectionStateSetter,
                threshold = sectionSwipeThreshold,
            ),
    ) {
        // Tabs come from OrdersTab.entries, so their on-screen order follows the enum's
        // declaration order.
        OrdersTabs(
            tabs = OrdersTab.entries,
            selected = selectedTab,
            onSelected = selectionStateSetter,
        )

        Spacer(modifier = Modifier.height(12.dp))

        when (selectedTab) {
            OrdersTab.OPEN -> {
                // The filter row needs a signed-in, finished load with either orders or
                // non-default filters; an initial error hides it unless orders are already
                // present. For example, with no orders, no error and default filters, this is
                // false. With no orders but a market filter set, it is true, so the user can still
                // change the filter that emptied the list. Filters are compared with a freshly
                // built OpenOrderFilters().
                val openHasRowContent =
                    openUi.isLoggedIn &&
                            !openUi.isLoading &&
                            (openUi.initialError == null || openUi.orders.isNotEmpty()) &&
                            (openUi.orders.isNotEmpty() || openUi.filters != OpenOrderFilters())
                if (openHasRowContent) {
                    // The market picker lists state.allMarkets, shows the markets error as its
                    // empty text, and calls onRetryMarkets when the market picker is dismissed.
                    OpenOrdersFilterSheet(
                        filters = openUi.filters,
                        markets = state.allMarkets,
                        isLoading = state.isLoading,
                        emptyText = state.error,
                        onMarketDismiss = onRetryMarkets,
                        onMarketSelected = openOrdersViewModel::setMarketFilter,
                        onTypeSelected = openOrdersViewModel::setTypeFilter,
                        onSideSelected = openOrdersViewModel::setSideFilter,
                    )
                    // The cancel-all layout needs at least one order; with filters set but no
                    // results, only the filter sheet appears.
                    if (openUi.orders.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // Keyed on the view model, so the same lambda instance is reused across
                        // recompositions and rebuilt only for a different view model.
                        val onCancelAll = remember(openOrdersViewModel) {
                            { openOrdersViewModel.showCancelAllConfirmation() }
                        }
                        OpenOrdersLayout(
                            state = openUi,
                            onCancelAllClick = onCancelAll,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            OrdersTab.HISTORY -> {
                // Applies the same visibility rule as the open tab, using the history state's
                // error and OrderHistoryFilters defaults.
                val historyHasRowContent =
                    historyUi.isLoggedIn &&
                            !historyUi.isLoading &&
                            (historyUi.error == null || historyUi.orders.isNotEmpty()) &&
                            (historyUi.orders.isNotEmpty() || historyUi.filters != OrderHistoryFilters())
                if (historyHasRowContent) {
                    // Besides market, type and side, history filters add a time range and a
                    // status, each routed to its own setter on the history view model.
                    OrderHistoryFilterSheet(
                        filters = historyUi.filters,
                        markets = state.allMarkets,
                        isLoading = state.isLoading,
                        emptyText = state.error,
                        onMarketDismiss = onRetryMarkets,
                        onMarketSelected = historyViewModel::setMarketFilter,
                        onTypeSelected = historyViewModel::setTypeFilter,
                        onSideSelected = historyViewModel::setSideFilter,
                        onTimeRangeSelected = historyViewModel::setTimeRangeFilter,
                        onStatusSelected = historyViewModel::setStatusFilter,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            OrdersTab.ASSETS -> {
                // Held in a local val so the null check below smart-casts it and lets wallets be
                // read.
                val portfolioForTab = assetsUi.portfolio
                // Requires a signed-in, finished load and a non-null portfolio with at least one
                // wallet. An assets error does not hide the row while a portfolio is present.
                val assetsHasTabContent =
                    assetsUi.isLoggedIn &&
                            !assetsUi.isLoadingAssets &&
                            (assetsUi.assetsError == null || portfolioForTab != null) &&
                            portfolioForTab != null &&
                            !portfolioForTab.wallets.isEmpty()
                if (assetsHasTabContent) {
                    // The refresh row shows isRefreshingAssets, which is separate from
                    // isLoadingAssets, so a refresh keeps this header on screen.
                    RefreshAssetSRow(
                        isRefreshing = assetsUi.isRefreshingAssets,
                        onRefresh = tradeAssetsViewModel::onRefreshClick,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    WalletAssetsHeader()
                }
            }
        }
    }
}

/**
 * Forwards resume and pause events of the current lifecycle to [coordinatorViewModel] and its
 * open orders while this composable is in the composition.
 */
@Composable
fun OrdersHistorySectionLifecycle(coordinatorViewModel: PaperOrdersCoordinatorViewModel) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so if the owner changes, the observer is removed from the old
    // lifecycle and a new one is attached to the new one.
    DisposableEffect(lifecycle) {
        // The observer also resumes and pauses the open orders' live updates.
        val observer = CoordinatorLifecycleObserver(coordinatorViewModel)
        lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops events from being forwarded after this
            // composable leaves the composition.
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Adds exactly one lazy item, holding the list body for selectedTab. The tabs and filters come
 * from OrdersHeader, not from here. orderListTarget is passed down only to the tab whose kind it
 * matches.
 */
fun LazyListScope.ordersListSection(
    selectedTab: OrdersTab,
    openOrdersViewModel: OpenOrdersViewModel,
    historyViewModel: PaperOrderHistoryViewModel,
    tradeAssetsViewModel: PaperTradeAssetsViewModel,
    coordinatorViewModel: PaperOrdersCoordinatorViewModel,
    orderListTarget: PaperOrdersCoordinatorViewModel.OrderListTarget?,
    onOrderTargetShown: (PaperOrdersCoordinatorViewModel.OrderListTarget) -> Unit,
    selectionHandler: PaperTradeSelectionHandler,
    actionHandler: PaperTradeActionHandler,
) {
    when (selectedTab) {
        OrdersTab.OPEN -> item {
            OpenOrdersList(
                state = openOrdersViewModel.uiState,
                onResetFilters = openOrdersViewModel::resetFilters,
                onLoadMore = openOrdersViewModel::loadMore,
                onRetryLoadMore = openOrdersViewModel::retryLoadMore,
                onRetryLoad = openOrdersViewModel::retryLoad,
                onRetryObservation = openOrdersViewModel::retryObservation,
                onGoToEntrance = coordinatorViewModel::goToEntrance,
                onCancelOrderClick = openOrdersViewModel::showCancelOrderConfirmation,
                // Only a target of this tab's kind scrolls a card into view.
                scrollToOrderKey = (orderListTarget as? PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder)?.orderKey,
                onScrollConsumed = { onOrderTargetShown(PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder(it)) },
            )
        }
        // History mirrors the open tab's scroll handling with HistoryOrder targets, and it has no
        // cancel or live-observation retry callbacks.
        OrdersTab.HISTORY -> item {
            OrderHistoryList(
                state = historyViewModel.uiState,
                onResetFilters = historyViewModel::resetFilters,
                onLoadMore = historyViewModel::loadMore,
                onRetryLoadMore = historyViewModel::retryLoadMore,
                onRetryLoad = historyViewModel::retryLoad,
                onGoToEntrance = coordinatorViewModel::goToEntrance,
                scrollToOrderKey = (orderListTarget as? PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder)?.orderKey,
                onScrollConsumed = { onOrderTargetShown(PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder(it)) },
            )
        }
        // Assets takes no scroll target. Selection and trade actions go to the shared handlers
        // instead of a view model.
        OrdersTab.ASSETS -> item {
            TradeAssetsList(
                state = tradeAssetsViewModel.uiState,
                onHistoryClick = tradeAssetsViewModel::onHistoryClick,
                onRefreshClick = tradeAssetsViewModel::onRefreshClick,
                onGoToEntrance = coordinatorViewModel::goToEntrance,
                selectionHandler = selectionHandler,
                actionHandler = actionHandler,
            )
        }
    }
}
