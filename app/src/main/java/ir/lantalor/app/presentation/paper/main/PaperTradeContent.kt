package ir.lantalor.app.presentation.paper.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection

import ir.lantalor.app.presentation.designsystem.LoginRequiredBanner
import ir.lantalor.app.presentation.designsystem.NoSubscriptionBanner
import ir.lantalor.app.presentation.designsystem.SubscribedBanner
import ir.lantalor.app.presentation.model.PaperTradeBannerType
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.OrdersTab
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.presentation.paper.orders.components.ConfirmCancelAllDialog
import ir.lantalor.app.presentation.paper.orders.components.ConfirmCancelDialog
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
import ir.lantalor.app.presentation.theme.AppTheme

import kotlinx.coroutines.launch

@Composable
fun OrderBookSection(
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
) {
    // The order book is always laid out left-to-right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        OrderBookContent(orderBookViewModel, orderInfoViewModel)
    }
}

/**
 * Each confirmation dialog shows while its flag in the view model's uiState is set. Confirm and
 * dismiss both go back to the view model, which owns those flags.
 */
@Composable
fun paperTradeOrderDialogs(openOrdersViewModel: OpenOrdersViewModel) {
    if (openOrdersViewModel.uiState.showCancelOrderConfirmation) {
        ConfirmCancelDialog(
            { openOrdersViewModel.cancelOrder() },
            { openOrdersViewModel.dismissCancelOrderDialog() },
        )
    }
    if (openOrdersViewModel.uiState.showCancelAllConfirmation) {
        ConfirmCancelAllDialog(
            { openOrdersViewModel.cancelAllOrders() },
            { openOrdersViewModel.dismissCancelAllDialog() },
        )
    }
}

@Composable
fun PaperTradeContent(
    viewModel: PaperTradeViewModel,
    marketsViewModel: MarketsViewModel,
    marketsUiState: MarketsViewModel.UiState,
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
    ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    orderHistoryViewModel: PaperOrderHistoryViewModel,
    assetsViewModel: PaperTradeAssetsViewModel,
    priceAlertViewModel: PriceAlertViewModel,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    orderListTarget: PaperOrdersCoordinatorViewModel.OrderListTarget?,
    onBannerClick: (PaperTradeBannerType) -> Unit,
) {
    // The selected orders tab is held here so the target effect can switch it and the list content
    // can read it.
    val ordersTab = remember { mutableStateOf(OrdersTab.OPEN) }
    val scope = rememberCoroutineScope()
    val paperBanner by viewModel.bannerToShow.collectAsState()
    // Position of the orders section, shifted by the optional banner and market header items.
    val ordersIndex =
        6 + (if (paperBanner != null) 1 else 0) +
            (
                if (viewModel.uiState.selectedMarket != null &&
                    (viewModel.uiState.marketTitle ?: viewModel.uiState.marketSymbol) != null
                ) {
                    // The market header counts only when a market is selected and it has a title
                    // or, failing that, a symbol.
                    1
                } else {
                    0
                }
            )

    // Runs again when the target or the computed index changes, so a banner appearing or
    // disappearing re-aims the scroll. With both the banner and the market header shown, the index
    // is 6 + 1 + 1 = 8; with neither, it is 6.
    LaunchedEffect(orderListTarget, ordersIndex) {
        // A null target means there is no request to show an order, so the list is left where it
        // is.
        orderListTarget ?: return@LaunchedEffect
        ordersTab.value =
            when (orderListTarget) {
                is PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder ->
                    OrdersTab.OPEN

                is PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder ->
                    OrdersTab.HISTORY
            }
        // Waiting one frame lets the tab switch recompose the list before the scroll runs.
        withFrameNanos { }
        listState.scrollToItem(ordersIndex)
    }

    LazyColumn(
        modifier =
            Modifier
                .background(AppTheme.colors.background)
                .fillMaxSize(),
        state = listState,
    ) {
        paperTradeListContent(
            viewModel = viewModel,
            paperBanner = paperBanner,
            ordersCoordinatorViewModel = ordersCoordinatorViewModel,
            openOrdersViewModel = openOrdersViewModel,
            orderHistoryViewModel = orderHistoryViewModel,
            assetsViewModel = assetsViewModel,
            marketsUiState = marketsUiState,
            onRetryMarkets = marketsViewModel::refresh,
            onOpenEntranceScreen = viewModel::openEntranceScreen,
            orderListTarget = orderListTarget,
            onBannerClick = onBannerClick,
            priceAlertViewModel = priceAlertViewModel,
            snackbarHostState = snackbarHostState,
            orderBookViewModel = orderBookViewModel,
            orderInfoViewModel = orderInfoViewModel,
            ordersTab = ordersTab,
            scope = scope,
            listState = listState,
            onScrollToTop = {
                scope.launch {
                    listState.scrollToItem(0)
                    // Scroll again after the next frame so the list settles at the top.
                    withFrameNanos { }
                    listState.scrollToItem(0)
                }
            },
        )
    }

    // The dialogs sit outside the LazyColumn, so they compose even when the orders items are
    // scrolled off screen.
    paperTradeOrderDialogs(openOrdersViewModel)
}

@Composable
fun PaperTradeBanner(
    type: PaperTradeBannerType,
    onBannerClick: (PaperTradeBannerType) -> Unit,
    onLoginClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    modifier: Modifier,
) {
    // Every banner reports its own type to onBannerClick. The login and subscribe actions are
    // separate callbacks.
    when (type) {
        PaperTradeBannerType.LoginRequired ->
            LoginRequiredBanner({ onBannerClick(type) }, onLoginClick, modifier)

        // This banner takes the subscribe action first and the banner click second, the reverse of
        // the login banner.
        PaperTradeBannerType.NoSubscription ->
            NoSubscriptionBanner(onSubscribeClick, { onBannerClick(type) }, modifier)

        PaperTradeBannerType.Subscribed ->
            SubscribedBanner({ onBannerClick(type) }, modifier)
    }
}
