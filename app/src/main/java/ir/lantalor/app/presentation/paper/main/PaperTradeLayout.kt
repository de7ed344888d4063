/*
 * Shows one of three screens for paper trading, chosen from the trading view model's UI state: a
 * loading overlay, a retry error, or the main trading content. The main content is wrapped in a
 * pull-to-refresh container. Both pull-to-refresh and the error's retry call the same refreshAll.
 * All view models, the list and snackbar states, and the order-list target are passed down
 * unchanged. The market selection bottom sheet sits outside that choice and follows the markets UI
 * state.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ir.lantalor.app.presentation.designsystem.LoadingOverlay
import ir.lantalor.app.presentation.designsystem.NoInternetError
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayout
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.paper.markets.MarketSelectionBottomSheet
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel

/**
 * Reads the trading UI state on each recomposition and checks the branches in order, so the first
 * match wins.
 */
@Composable
fun PaperTradeLayout(
    paperTradeViewModel: PaperTradeViewModel,
    marketsViewModel: MarketsViewModel,
    marketsUiState: MarketsViewModel.UiState,
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
    ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    orderHistoryViewModel: PaperOrderHistoryViewModel,
    assetsViewModel: PaperTradeAssetsViewModel,
    priceAlertViewModel: PriceAlertViewModel,
    pullToRefreshState: PullToRefreshLayoutState,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    isFullScreen: Boolean,
    orderListTarget: PaperOrdersCoordinatorViewModel.OrderListTarget?,
    callback: (PaperOrdersCoordinatorViewModel.OrderListTarget?) -> Unit,
) {
    val uiState = paperTradeViewModel.uiState
    when {
        // The overlay shows only during the first load, before any market or error exists. Once a
        // market is loaded, later loading keeps the content on screen.
        uiState.isInitialMarketLoading && uiState.currentMarket == null && uiState.marketError == null -> {
            LoadingOverlay()
        }
        // The error screen needs both no market and an error. If a market is already shown, a
        // later error leaves the content in place.
        paperTradeViewModel.uiState.currentMarket == null && paperTradeViewModel.uiState.marketError != null -> {
            NoInternetError(onClick = paperTradeViewModel::refreshAll)
        }
        else -> {
            // This branch also covers a null market with no error and no loading. In that case
            // (false, null, null) the content is drawn without a current market.
            PaperTradeRefreshContent(
                paperTradeViewModel = paperTradeViewModel,
                marketsViewModel = marketsViewModel,
                marketsUiState = marketsUiState,
                orderBookViewModel = orderBookViewModel,
                orderInfoViewModel = orderInfoViewModel,
                ordersCoordinatorViewModel = ordersCoordinatorViewModel,
                openOrdersViewModel = openOrdersViewModel,
                orderHistoryViewModel = orderHistoryViewModel,
                assetsViewModel = assetsViewModel,
                priceAlertViewModel = priceAlertViewModel,
                pullToRefreshState = pullToRefreshState,
                listState = listState,
                snackbarHostState = snackbarHostState,
                isFullScreen = isFullScreen,
                orderListTarget = orderListTarget,
                callback = callback,
            )
        }
    }

    // The sheet sits after the when block, not inside a branch, so it can open over the loading
    // and error screens as well as the content.
    if (marketsUiState.showBottomSheet) {
        MarketSelectionBottomSheet(
            viewModel = marketsViewModel
        )
    }
}

/**
 * Adds window insets and pull-to-refresh around the trading content. Arguments are forwarded as
 * given, except that callback is passed on as onOrderTarget.
 */
@Composable
fun PaperTradeRefreshContent(
    paperTradeViewModel: PaperTradeViewModel,
    marketsViewModel: MarketsViewModel,
    marketsUiState: MarketsViewModel.UiState,
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
    ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    orderHistoryViewModel: PaperOrderHistoryViewModel,
    assetsViewModel: PaperTradeAssetsViewModel,
    priceAlertViewModel: PriceAlertViewModel,

    pullToRefreshState: PullToRefreshLayoutState,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    isFullScreen: Boolean,

    orderListTarget: PaperOrdersCoordinatorViewModel.OrderListTarget?,
    callback: (PaperOrdersCoordinatorViewModel.OrderListTarget?) -> Unit,
) {
    // Insets are only applied outside full-screen mode
    var modifier: Modifier = Modifier
    // The padding goes on the outer Box, so the refresh layout and the content fill only the
    // padded area.
    if (!isFullScreen) {
        modifier = modifier.systemBarsPadding()
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Its state is owned by the caller and not created here, so the refresh indicator keeps
        // its state across recompositions of this function. Pulling to refresh calls refreshAll.
        PullToRefreshLayout(
            modifier = Modifier
                .fillMaxSize(),
            state = pullToRefreshState,
            onRefresh = { paperTradeViewModel.refreshAll() },
            content = {
                PaperTradeContent(
                    viewModel = paperTradeViewModel,
                    marketsViewModel = marketsViewModel,
                    marketsUiState = marketsUiState,
                    orderBookViewModel = orderBookViewModel,
                    orderInfoViewModel = orderInfoViewModel,
                    ordersCoordinatorViewModel = ordersCoordinatorViewModel,
                    openOrdersViewModel = openOrdersViewModel,
                    orderHistoryViewModel = orderHistoryViewModel,
                    assetsViewModel = assetsViewModel,
                    priceAlertViewModel = priceAlertViewModel,
                    listState = listState,
                    snackbarHostState = snackbarHostState,
                    orderListTarget = orderListTarget,
                    onOrderTarget = callback,
                )
            }
        )
    }
}
