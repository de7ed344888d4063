/*
 * Builds the paper-trading screen as one lazy list: optional error and session banners, the market
 * bar, the order book beside the order form, and the orders area. PaperTradeContent owns the list
 * state, the selected orders tab and a coroutine scope, and hands them with the view models to
 * paperTradeListContent, which emits the items. When an order target arrives, PaperTradeContent
 * switches the tab and scrolls to the orders section, whose index it computes from the same
 * conditions paperTradeListContent uses to add the banners. The orders list clears the target once
 * it is shown, and cancel confirmations are drawn after the list.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.ConnectionErrorBanner
import ir.lantalor.app.presentation.designsystem.DesignSystemPreviewContent
import ir.lantalor.app.presentation.designsystem.LoginPromptBanner
import ir.lantalor.app.presentation.designsystem.SubscriptionBanner
import ir.lantalor.app.presentation.model.PaperTradeBannerType
import ir.lantalor.app.presentation.paper.markets.MarketSelectionSection
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBook
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoSection
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OrdersHeader
import ir.lantalor.app.presentation.paper.orders.OrdersHistorySectionLifecycle
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.OrdersTab
import ir.lantalor.app.presentation.paper.orders.ordersListSection
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.presentation.paper.orders.components.ConfirmCancelAllDialog
import ir.lantalor.app.presentation.paper.orders.components.ConfirmCancelDialog
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
import ir.lantalor.app.presentation.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only this subtree sees the direction override; the rest of the list keeps the inherited layout
 * direction.
 */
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
 * The order book (45% of the width) beside the order form (55%), compiled as the OrderBookAndInfoRow
 * lambda.
 */
@Composable
fun OrderBookContent(orderBookViewModel: OrderBookViewModel, orderInfoViewModel: OrderInfoViewModel) {
    // The two weights add up to 1, so the row is fully shared: on a 400 dp row the book gets 180
    // dp and the form 220 dp.
    Row(modifier = Modifier.fillMaxWidth()) {
        SingleColumnOrderBook(Modifier.weight(0.45f), orderBookViewModel)
        OrderInfoSection(Modifier.weight(0.55f), orderInfoViewModel)
    }
}

/**
 * Each flag is checked on its own. A dialog stays while its flag is true, so closing it depends on
 * the view model's cancel and dismiss calls changing that state.
 */
@Composable
fun paperTradeOrderDialogs(openOrdersViewModel: OpenOrdersViewModel) {
    // Positional callbacks: the first lambda calls cancelOrder, the second only dismisses.
    if (openOrdersViewModel.uiState.showCancelOrderConfirmation) {
        ConfirmCancelDialog(
            { openOrdersViewModel.cancelOrder() },
            { openOrdersViewModel.dismissCancelOrderDialog() },
        )
    }
    // Same pattern for cancelling all orders: confirm first, dismiss second.
    if (openOrdersViewModel.uiState.showCancelAllConfirmation) {
        ConfirmCancelAllDialog(
            { openOrdersViewModel.cancelAllOrders() },
            { openOrdersViewModel.dismissCancelAllDialog() },
        )
    }
}

/**
 * The caller owns orderListTarget. This function only clears it, through onOrderTarget(null), once
 * the orders list reports the target as shown.
 */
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
    onOrderTarget: (PaperOrdersCoordinatorViewModel.OrderListTarget?) -> Unit,
) {
    // The selected orders tab is shared three ways: the target effect writes it, the orders header
    // writes it on selection, and ordersListSection reads it. It uses remember, so it lasts across
    // recompositions but not after leaving composition.
    val ordersTab = remember { mutableStateOf(OrdersTab.OPEN) }
    // This scope is cancelled when the screen leaves composition. It drives scroll-to-top and is
    // handed to the selection handler.
    val scope = rememberCoroutineScope()
    // Null means no session banner. When one is present, every later item shifts down by one.
    val paperBanner by viewModel.bannerToShow.collectAsState()
    // Position of the orders section, shifted by the optional banner and market header items.
    val ordersIndex =
        6 + (if (paperBanner != null) 1 else 0) +
            (
                if (viewModel.uiState.currentMarket != null &&
                    (viewModel.uiState.subscriptionError ?: viewModel.uiState.marketError) != null
                ) {
                    // This counts the connection error banner using the exact condition
                    // paperTradeListContent uses to emit it. If the two drift apart, the scroll
                    // lands on the wrong item. Example: a session banner plus a market with a
                    // subscription error gives 6 + 1 + 1 = 8.
                    1
                } else {
                    0
                }
            )

    // Keyed on both target and index, so a new target, or a banner appearing or vanishing,
    // restarts the effect. A restart cancels any scroll in flight and scrolls again.
    LaunchedEffect(orderListTarget, ordersIndex) {
        // A null target means there is nothing to show, including after onOrderTargetShown has
        // cleared it.
        orderListTarget ?: return@LaunchedEffect
        // Switch first to the tab holding the target. The when has no else, so it must cover both
        // target kinds.
        ordersTab.value =
            when (orderListTarget) {
                is PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder ->
                    OrdersTab.OPEN

                is PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder ->
                    OrdersTab.HISTORY
            }
        // Suspend until the next frame, so the tab change is recomposed and the list holds the new
        // tab's items before scrolling.
        withFrameNanos { }
        // Jumps without animation to the first item that ordersListSection adds, below the header
        // and divider.
        listState.scrollToItem(ordersIndex)
    }

    // The caller's listState is used here, so the target effect and scroll-to-top move the same
    // list.
    LazyColumn(
        modifier =
            Modifier
                .background(AppTheme.colors.background)
                .fillMaxSize(),
        state = listState,
    ) {
        // ordersTab is passed as the MutableState itself, so the header inside the list can write
        // to it.
        paperTradeListContent(
            viewModel = viewModel,
            marketsViewModel = marketsViewModel,
            paperBanner = paperBanner,
            ordersCoordinatorViewModel = ordersCoordinatorViewModel,
            openOrdersViewModel = openOrdersViewModel,
            orderHistoryViewModel = orderHistoryViewModel,
            assetsViewModel = assetsViewModel,
            marketsUiState = marketsUiState,
            onRetryMarkets = marketsViewModel::refresh,
            onOpenEntranceScreen = viewModel::openEntranceScreen,
            orderListTarget = orderListTarget,
            onOrderTarget = onOrderTarget,
            onBannerClick = viewModel::dismissBanner,
            priceAlertViewModel = priceAlertViewModel,
            snackbarHostState = snackbarHostState,
            orderBookViewModel = orderBookViewModel,
            orderInfoViewModel = orderInfoViewModel,
            ordersTab = ordersTab,
            scope = scope,
            listState = listState,
            onScrollToTop = {
                scope.launch {
                    // scrollToItem jumps without animation.
                    listState.scrollToItem(0)
                    // Scroll again after the next frame so the list settles at the top.
                    withFrameNanos { }
                    listState.scrollToItem(0)
                }
            },
        )
    }

    // Composed outside the LazyColumn, so the dialogs do not depend on which list items are in
    // view.
    paperTradeOrderDialogs(openOrdersViewModel)
}

/**
 * Each banner callback reports its own type to onBannerClick, so the caller knows which banner was
 * acted on. Argument order differs: the type callback comes first for the login prompt and second
 * for the subscription banner.
 */
@Composable
fun PaperTradeBanner(
    type: PaperTradeBannerType,
    onBannerClick: (PaperTradeBannerType) -> Unit,
    onLoginClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    modifier: Modifier,
) {
    when (type) {
        PaperTradeBannerType.LoginRequired ->
            LoginPromptBanner({ onBannerClick(type) }, onLoginClick, modifier)

        PaperTradeBannerType.NoSubscription ->
            SubscriptionBanner(onSubscribeClick, { onBannerClick(type) }, modifier)

        // The subscribed type gets only the type callback and the modifier.
        PaperTradeBannerType.Subscribed ->
            DesignSystemPreviewContent({ onBannerClick(type) }, modifier)
    }
}

/**
 * The items of the trade list, in screen order (compiled as the PaperTradeLazyContent lambda): the
 * connection error banner (with a market and an error), the session banner, the market bar, the
 * order book with the order form, a gap, the orders lifecycle hook, the orders header with its
 * tabs, a divider and the selected orders tab. With no banners the orders tab is item 6, the index
 * PaperTradeContent scrolls to.
 */
fun LazyListScope.paperTradeListContent(
    viewModel: PaperTradeViewModel,
    marketsViewModel: MarketsViewModel,
    paperBanner: PaperTradeBannerType?,
    ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    orderHistoryViewModel: PaperOrderHistoryViewModel,
    assetsViewModel: PaperTradeAssetsViewModel,
    marketsUiState: MarketsViewModel.UiState,
    onRetryMarkets: () -> Unit,
    onOpenEntranceScreen: () -> Unit,
    orderListTarget: PaperOrdersCoordinatorViewModel.OrderListTarget?,
    onOrderTarget: (PaperOrdersCoordinatorViewModel.OrderListTarget?) -> Unit,
    onBannerClick: (PaperTradeBannerType) -> Unit,
    priceAlertViewModel: PriceAlertViewModel,
    snackbarHostState: SnackbarHostState,
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
    ordersTab: MutableState<OrdersTab>,
    scope: CoroutineScope,
    listState: LazyListState,
    onScrollToTop: () -> Unit,
) {
    // The two banner conditions below must stay in step with ordersIndex in PaperTradeContent,
    // which counts the same items.
    val uiState = viewModel.uiState
    // The subscription error wins over the market error; either needs a market on screen.
    if (uiState.currentMarket != null && (uiState.subscriptionError ?: uiState.marketError) != null) {
        // Retry reloads everything through refreshAll. isLoading drives the banner's loading
        // state.
        item {
            ConnectionErrorBanner(
                loading = uiState.isLoading,
                onRetry = viewModel::refreshAll,
                modifier = Modifier.fillParentMaxWidth()
            )
        }
    }
    // Login opens the entrance screen. Subscribing opens the plans screen with two null arguments.
    if (paperBanner != null) {
        item {
            PaperTradeBanner(
                type = paperBanner,
                onBannerClick = onBannerClick,
                onLoginClick = onOpenEntranceScreen,
                onSubscribeClick = { viewModel.openSubscriptionPlansScreen(null, null) },
                modifier = Modifier.fillParentMaxWidth()
            )
        }
    }
    // Items from here on always appear. With no banners, the market bar is item 0, the order book
    // 1, the spacer 2, the lifecycle hook 3, the header 4 and the divider 5.
    item {
        MarketSelectionSection(Modifier, marketsViewModel, marketsUiState, priceAlertViewModel, snackbarHostState)
    }
    item {
        OrderBookSection(orderBookViewModel, orderInfoViewModel)
    }
    item {
        Spacer(Modifier.height(16.dp))
    }
    // As a lazy item, the orders lifecycle hook is composed only while it is in or near view, not
    // for the whole screen.
    item {
        OrdersHistorySectionLifecycle(ordersCoordinatorViewModel)
    }
    // The header gets the tab as a value plus a setter. A tab change there updates the shared
    // state and recomposes this list with the new selection.
    item {
        OrdersHeader(
            openOrdersViewModel = openOrdersViewModel,
            historyViewModel = orderHistoryViewModel,
            tradeAssetsViewModel = assetsViewModel,
            state = marketsUiState,
            onRetryMarkets = onRetryMarkets,
            selectedTab = ordersTab.value,
            selectionStateSetter = { ordersTab.value = it },
            sectionSwipeThreshold = 72.dp,
        )
    }
    item {
        HorizontalDivider(color = AppTheme.colors.divider)
    }
    // Not wrapped in item: ordersListSection adds its own items to this scope, and the first of
    // them is the index PaperTradeContent scrolls to. It receives the target so it can show it and
    // then report it as shown.
    ordersListSection(
        selectedTab = ordersTab.value,
        openOrdersViewModel = openOrdersViewModel,
        historyViewModel = orderHistoryViewModel,
        tradeAssetsViewModel = assetsViewModel,
        coordinatorViewModel = ordersCoordinatorViewModel,
        orderListTarget = orderListTarget,
        // A target that has been scrolled to is consumed.
        onOrderTargetShown = { onOrderTarget(null) },
        selectionHandler = PaperTradeSelectionHandler(scope, viewModel, listState, 0),
        actionHandler = PaperTradeActionHandler(viewModel, 0),
    )
}
