/*
 * Composes the chart screen from five view models. ChartScreen collects their state and passes it
 * down through ChartContent and ChartTabPager to ChartTabContentBuilder, which draws the market
 * bar, the chart card and the order book or recent trades for the selected tab. The selected tab
 * lives in ChartScreen. Changes from the tab row and from horizontal swipes both return through
 * onTabSelected. The web view's full-screen callback fills webFullScreenState, which draws an
 * overlay above the whole screen. Pull-to-refresh calls refreshAll, and the view model's
 * refreshEvents reset the indicator.
 */
package ir.lantalor.app.presentation.paper.chart

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.designsystem.FullScreenError
import ir.lantalor.app.presentation.designsystem.LoadingOverlay
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.designsystem.NoInternetError
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayout
import ir.lantalor.app.presentation.designsystem.pullrefresh.RefreshIndicatorState
import ir.lantalor.app.presentation.designsystem.pullrefresh.rememberPullToRefreshLayoutState
import ir.lantalor.app.presentation.home.HomeViewModel
import ir.lantalor.app.presentation.navigation.main.HeaderContent
import ir.lantalor.app.presentation.navigation.navigateToHome
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.navigateToProfile
import ir.lantalor.app.presentation.navigation.navigateToSubscriptionPlans
import ir.lantalor.app.presentation.paper.markets.ChartScreenMarketTopBar
import ir.lantalor.app.presentation.paper.markets.MarketSelectionBottomSheet
import ir.lantalor.app.presentation.paper.markets.components.Last24hMarketData
import ir.lantalor.app.presentation.paper.orderbook.SideBySideOrderBook
import ir.lantalor.app.presentation.paper.orderbook.SideBySideRow
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradeItemRow
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel
import ir.lantalor.app.presentation.paper.recenttrades.TradeInfoRow
import ir.lantalor.app.presentation.paper.orderbook.OrderBookType
import ir.lantalor.app.presentation.model.UiOrderBookItem
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Chart screen: header, pull-to-refresh chart content with swipeable tabs,
 * market selection sheet and the full-screen web chart overlay.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun ChartScreen(
    controller: NavController,
    marketCode: String?,
    chartViewModel: ChartViewModel = hiltViewModel(),
    orderBookViewModel: OrderBookViewModel = hiltViewModel(),
    recentTradesViewModel: RecentTradesViewModel = hiltViewModel(),
    marketsViewModel: MarketsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
) {
    // Passed only to ChartScreenEffects.
    val context = LocalContext.current
    val isDark = AppTheme.isDarkTheme

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values freeze while the screen is in the background.
    val chartState by chartViewModel.uiState.collectAsStateWithLifecycle()
    val orderBookUiState by orderBookViewModel.uiState.collectAsStateWithLifecycle()
    // Despite the name, this value is used as a pair of order book lists, asks first and bids
    // second, and is handed down as `pair`.
    val orderBookState by orderBookViewModel.orderBookState.collectAsStateWithLifecycle()
    val recentTradesUiState by recentTradesViewModel.uiState.collectAsStateWithLifecycle()
    // This list is what the recent trades tab renders. The tab's loading check reads the separate
    // items field inside recentTradesUiState.
    val recentTradesState by
        recentTradesViewModel.tradeItems.collectAsStateWithLifecycle()
    val marketsState by marketsViewModel.state.collectAsStateWithLifecycle()

    // rememberSaveable keeps the chosen tab across configuration changes. A fresh screen starts on
    // the first ChartTabType entry.
    val selectedTab = rememberSaveable { mutableStateOf(ChartTabType.entries.first()) }

    // null means no overlay. Only the web view's full-screen callback sets it, and plain remember
    // drops it when the activity is recreated.
    val webFullScreenState = remember { mutableStateOf<ChartWebFullScreenContent?>(null) }

    // The second lambda forwards web chart state changes to the view model. The third opens the
    // full-screen overlay with the content it receives.
    val webView = rememberChartWebView(
        chartState,
        { chartViewModel.onWebChartStateChanged(it) },
        { webFullScreenState.value = it },
    )

    val pullToRefreshState = rememberPullToRefreshLayoutState()

    // Resets the refresh indicator on every refresh event of the view model.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collector starts once and runs for as long as ChartScreen stays
        // in composition.
        chartViewModel.refreshEvents.collect {
            pullToRefreshState.setIndicatorState(RefreshIndicatorState.DEFAULT)
        }
    }

    // navEvents is collected with a null initial value, so ChartScreenEffects sees null until the
    // first navigation event arrives.
    ChartScreenEffects(
        context = context,
        marketCode = marketCode,
        isDarkTheme = isDark,
        navEvent = chartViewModel.navEvents.collectAsStateWithLifecycle(initialValue = null).value,
        navController = controller,
        viewModel = chartViewModel,
        orderBookViewModel = orderBookViewModel,
        recentTradesViewModel = recentTradesViewModel,
        marketsViewModel = marketsViewModel,
    )

    // Children drawn later in this Box stack on top, which is why the bottom sheet and the
    // full-screen overlay come after the Column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The header reads homeViewModel.uiState fields directly rather than collecting a
            // flow. hasSubscription and daysLeft both come from activeSubscription being non-null.
            HeaderContent(
                avatar = homeViewModel.uiState.avatar,
                isLoggedIn = homeViewModel.uiState.isLoggedIn,
                subtitle = homeViewModel.uiState.activeSubscription?.subtitle,
                hasSubscription = homeViewModel.uiState.activeSubscription != null,
                daysLeft = homeViewModel.uiState.activeSubscription?.daysUntilExpiry,
                onProfileClick = { controller.navigateToProfile() },
                onSubscriptionClick = { controller.navigateToSubscriptionPlans() },
                onLoginClick = { controller.navigate(Screen.AuthEntrance.buildRouteWithoutQuery()) },
                onBackClick = controller::navigateToHome,
            )
            HorizontalDivider(color = AppTheme.colors.divider)

            // weight(1f) gives the body all the height left below the header and divider.
            Box(modifier = Modifier.weight(1f)) {
                // Full-screen loading and error appear only while no market is loaded yet. Once
                // currentMarket is set, a later reload or failure falls through to the content,
                // which stays visible.
                when {
                    chartState.isLoadingMarket && chartState.currentMarket == null -> LoadingOverlay()

                    chartState.marketError != null && chartState.currentMarket == null ->
                        NoInternetError(onClick = chartViewModel::refreshAll)

                    else -> {
                        // Pulling runs refreshAll, and the indicator is returned to DEFAULT by the
                        // refreshEvents collector above.
                        PullToRefreshLayout(
                            modifier = Modifier.fillMaxSize(),
                            state = pullToRefreshState,
                            onRefresh = chartViewModel::refreshAll,
                        ) {
                            ChartContent(
                                webView = webView,
                                marketsState = marketsState,
                                chartState = chartState,
                                orderBookState = orderBookUiState,
                                pair = orderBookState,
                                recentTradesState = recentTradesUiState,
                                items = recentTradesState,
                                tabType = selectedTab.value,
                                onTabSelected = { selectedTab.value = it },
                                onTradesRetry = recentTradesViewModel::retry,
                                onOrderBookRetry = orderBookViewModel::retry,
                                onWebRetry = chartViewModel::retryWeb,
                                onMarketTopBarClick = marketsViewModel::onMarketTopBarClicked,
                                onBookmarkClick = marketsViewModel::onBookmarkMarketClicked,
                                onBuyClick = { chartViewModel.orderSideClick(OrderSide.BUY) },
                                onSellClick = { chartViewModel.orderSideClick(OrderSide.SELL) },
                            )
                        }
                    }
                }
            }
        }

        // The sheet takes the markets view model itself and is shown only while the markets state
        // asks for it.
        if (marketsState.showBottomSheet) {
            MarketSelectionBottomSheet(viewModel = marketsViewModel)
        }

        webFullScreenState.value?.let { content ->
            val market = chartState.currentMarket
            // Example: nameFa " BTC/ USDT " is trimmed, split on "/" and rejoined as "BTC / USDT".
            // If nameFa is null or blank, baseCurrencyName is used, and if that is also empty the
            // title below is the prefix word alone.
            val fullScreenTitle = market?.nameFa?.trim()?.split("/")?.joinToString(" / ") { it.trim() }.orEmpty().ifBlank {
                market?.baseCurrencyName.orEmpty()
            }
            // The overlay is drawn last in the outer Box, so it covers the header, the content and
            // any open bottom sheet.
            ChartWebFullScreenOverlay(
                content = content,
                title = if (fullScreenTitle.isBlank()) "نمودار" else "نمودار ".plus(fullScreenTitle),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Swipeable tab content with the trade buttons row below it.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ChartContent(
    webView: WebView,
    marketsState: MarketsViewModel.UiState,
    chartState: ChartViewModel.UiState,
    orderBookState: OrderBookViewModel.UiState,
    pair: Pair<*, *>,
    recentTradesState: RecentTradesViewModel.UiState,
    items: List<*>,
    tabType: ChartTabType,
    onTabSelected: (ChartTabType) -> Unit,
    onTradesRetry: () -> Unit,
    onOrderBookRetry: () -> Unit,
    onWebRetry: () -> Unit,
    onMarketTopBarClick: () -> Unit,
    onBookmarkClick: (Int) -> Unit,
    onBuyClick: () -> Unit,
    onSellClick: () -> Unit,
) {
    // navigationBarsPadding keeps the buy and sell buttons above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(
                AppTheme.colors.background,
                RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets the pager take all the height the fixed-size buttons row leaves, so the
        // buttons stay pinned to the bottom.
        ChartTabPager(
            modifier = Modifier.weight(1f),
            webView = webView,
            marketsState = marketsState,
            chartState = chartState,
            orderBookState = orderBookState,
            pair = pair,
            recentTradesState = recentTradesState,
            tabType = tabType,
            items = items,
            onTradesRetry = onTradesRetry,
            onOrderBookRetry = onOrderBookRetry,
            onTabSelected = onTabSelected,
            onWebRetry = onWebRetry,
            onMarketTopBarClick = onMarketTopBarClick,
            onBookmarkClick = onBookmarkClick
        )

        TradeButtonsRow(
            onBuyClick = onBuyClick,
            onSellClick = onSellClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
        )
    }
}

/** Lazy tab content; a horizontal swipe past the threshold switches to the neighbouring tab. */
@Composable
fun ChartTabPager(
    modifier: Modifier,
    webView: WebView,
    marketsState: MarketsViewModel.UiState,
    chartState: ChartViewModel.UiState,
    orderBookState: OrderBookViewModel.UiState,
    pair: Pair<*, *>,
    recentTradesState: RecentTradesViewModel.UiState,
    tabType: ChartTabType,
    items: List<*>,
    onTradesRetry: () -> Unit,
    onOrderBookRetry: () -> Unit,
    onTabSelected: (ChartTabType) -> Unit,
    onWebRetry: () -> Unit,
    onMarketTopBarClick: () -> Unit,
    onBookmarkClick: (Int) -> Unit,
) {
    // The 72 dp swipe threshold is converted to pixels for the current density. At density 2 it is
    // 144 px.
    val swipeThresholdPx = with(LocalDensity.current) { 72.dp.toPx() }
    // The whole tab content is one lazy item, so it scrolls vertically as a single block.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(tabType, swipeThresholdPx) {
                // accumX sums horizontal movement since the drag began. swipeFired allows at most
                // one tab change per drag, and all three drag callbacks below reset both.
                var accumX = 0f
                var swipeFired = false
                // detectHorizontalDragGestures claims a pointer only after horizontal touch slop,
                // so vertical drags still reach the LazyColumn's scrolling.
                detectHorizontalDragGestures(
                    onDragStart = {
                        accumX = 0f
                        swipeFired = false
                    },
                    onDragEnd = {
                        accumX = 0f
                        swipeFired = false
                    },
                    onDragCancel = {
                        accumX = 0f
                        swipeFired = false
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        accumX += dragAmount
                        if (!swipeFired && kotlin.math.abs(accumX) > swipeThresholdPx) {
                            // Set before switching, so further movement in the same drag cannot
                            // skip another tab.
                            swipeFired = true
                            // Positive dx = finger moved left-to-right ("swipe right").
                            val targetIndex = if (accumX > 0f) tabType.ordinal - 1 else tabType.ordinal + 1
                            // Past the first or last tab, getOrNull returns null and the swipe
                            // does nothing. Tabs do not wrap around.
                            ChartTabType.entries.getOrNull(targetIndex)?.let(onTabSelected)
                        }
                    },
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item(
            content = {
                ChartTabContentBuilder(
                    tabType = tabType,
                    webView = webView,
                    marketsState = marketsState,
                    chartState = chartState,
                    orderBookState = orderBookState,
                    pair = pair,
                    recentTradesState = recentTradesState,
                    items = items,
                    onTabSelected = onTabSelected,
                    onTradesRetry = onTradesRetry,
                    onOrderBookRetry = onOrderBookRetry,
                    onWebRetry = onWebRetry,
                    onMarketTopBarClick = onMarketTopBarClick,
                    onBookmarkClick = onBookmarkClick,
                )
            }
        )
    }
}

/**
 * The chart tab's content as one block: the market bar, the last 24h figures, the chart card, the
 * tab row with the selected tab's header, then the order book or the recent trades.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChartTabContentBuilder(
    tabType: ChartTabType,
    webView: WebView,
    marketsState: MarketsViewModel.UiState,
    chartState: ChartViewModel.UiState,
    orderBookState: OrderBookViewModel.UiState,
    pair: Pair<*, *>,
    recentTradesState: RecentTradesViewModel.UiState,
    items: List<*>,
    onTabSelected: (ChartTabType) -> Unit,
    onTradesRetry: () -> Unit,
    onOrderBookRetry: () -> Unit,
    onWebRetry: () -> Unit,
    onMarketTopBarClick: () -> Unit,
    onBookmarkClick: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The bar, the 24h figures and the chart card appear above the tab row for both tabs. Only
        // the part after ChartTabs changes with the selection.
        ChartScreenMarketTopBar(marketsState.currentMarket, onMarketTopBarClick, onBookmarkClick)
        Last24hMarketData(marketsState.currentMarket)
        ChartCard(webView, chartState, onWebRetry)
        ChartTabs(Modifier.fillMaxWidth(), tabType, onTabSelected)
        when (tabType) {
            ChartTabType.ORDER_BOOK -> {
                SideBySideOrderBook(marketsState.currentMarket)
                // Unchecked casts: `pair` must hold two lists of UiOrderBookItem, asks in first
                // and bids in second.
                val asks = pair.first as List<UiOrderBookItem>
                val bids = pair.second as List<UiOrderBookItem>
                val errorMessage = orderBookState.errorMessage
                when {
                    // An error wins over loading; loading shows only while there are no rows yet.
                    errorMessage != null -> FullScreenError(errorMessage, onOrderBookRetry)
                    // Example: with isLoading true and two empty lists, the spinner shows. With
                    // rows already present, they stay visible during a reload.
                    orderBookState.isLoading && asks.isEmpty() && bids.isEmpty() -> ChartTabLoading()
                    // One row per price level, as many as the longer side has.
                    else -> repeat(maxOf(asks.size, bids.size)) { index ->
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Both halves take weight 1f, so asks and bids split the width evenly
                            // even when one side has no row at that index.
                            Box(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                                asks.getOrNull(index)?.let { SideBySideRow(it, OrderBookType.ASK) }
                            }
                            Box(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
                                bids.getOrNull(index)?.let { SideBySideRow(it, OrderBookType.BID) }
                            }
                        }
                    }
                }
            }

            ChartTabType.RECENT_TRADE -> {
                // currentMarket is read without a null check, so this tab expects the markets
                // state to hold a market.
                TradeInfoRow(marketsState.currentMarket.baseCoinCode, marketsState.currentMarket.quoteCurrencyCode)
                val errorMessage = recentTradesState.errorMessage
                when {
                    errorMessage != null -> FullScreenError(errorMessage, onTradesRetry)
                    // Loading shows only while the state's own item list is empty. The rows below
                    // come from the separate `items` list.
                    recentTradesState.isLoading && recentTradesState.items.isEmpty() -> ChartTabLoading()
                    else -> items.forEach { RecentTradeItemRow(it as UiRecentTradeItem) }
                }
            }
        }
    }
}

/**
 * Replaces the rows of either tab while its first load is running: a 24 dp spinner centred in a
 * full-width box with 24 dp padding.
 */
@Composable
private fun ChartTabLoading() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Spinner(size = 24.dp)
    }
}
