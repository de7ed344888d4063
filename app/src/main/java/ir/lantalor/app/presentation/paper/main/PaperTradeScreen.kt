/*
 * Builds the paper trading screen by taking nine view models, each from Hilt unless the caller
 * passes one, and handing them to helper composables for navigation, snackbars, lifecycle,
 * initialization and layout. The selected order list target is held here in one remembered state:
 * the selection handler gets that state object, and the layout reads its value and can change it
 * through a remembered setter. The list state and the pull-to-refresh state are also created here
 * once and passed down. The market symbol and initial order side reach only the initialization
 * step.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.designsystem.pullrefresh.rememberPullToRefreshLayoutState
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel.OrderListTarget
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Every view model parameter defaults to hiltViewModel(), so a caller may pass its own instances.
 * topInset does two jobs here: it adds a divider and is passed to the layout as isFullScreen.
 */
@Composable
fun PaperTradeScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    orderSide: OrderSide?,
    symbol: String?,
    tradeViewModel: PaperTradeViewModel = hiltViewModel(),
    orderBookViewModel: OrderBookViewModel = hiltViewModel(),
    orderInfoViewModel: OrderInfoViewModel = hiltViewModel(),
    ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel = hiltViewModel(),
    openOrdersViewModel: OpenOrdersViewModel = hiltViewModel(),
    orderHistoryViewModel: PaperOrderHistoryViewModel = hiltViewModel(),
    tradeAssetsViewModel: PaperTradeAssetsViewModel = hiltViewModel(),
    marketsViewModel: MarketsViewModel = hiltViewModel(),
    priceAlertViewModel: PriceAlertViewModel = hiltViewModel(),
    topInset: Boolean = false,
    scrollToTopRequestKey: Int = 0
) {
    // Collection follows the lifecycle, so updates stop while the screen is below STARTED. The
    // layout gets both this snapshot and the markets view model itself.
    val marketsUiState by marketsViewModel.state.collectAsStateWithLifecycle()
    val pullToRefreshLayoutState = rememberPullToRefreshLayoutState()
    val listState = rememberLazyListState()

    // Target order list shared by the selection handler and the layout
    val ordersState = remember { mutableStateOf<OrderListTarget?>(null) }

    // Scroll the list back to the top whenever a positive request key arrives
    LaunchedEffect(scrollToTopRequestKey) {
        // The default key of 0 means no request. Each request needs a new positive value, for
        // example going from 1 to 2, because an unchanged key does not restart the effect.
        if (scrollToTopRequestKey > 0) {
            // This jumps to the first item without animation.
            listState.scrollToItem(0)
        }
    }

    PaperTradeNavigation(tradeViewModel, tradeAssetsViewModel, navController)

    // Recreated only when the order view models change
    val selectionHandler = remember(openOrdersViewModel, orderHistoryViewModel) {
        // The handler gets the same mutable state object the layout reads. ordersState is
        // remembered without keys, so a recreated handler still sees the current target.
        PaperTradeSelectionHandler(
            openOrdersViewModel,
            orderHistoryViewModel,
            ordersState
        )
    }

    // This receives the same selection handler instance, so it works against the same order list
    // target as the layout.
    PaperTradeSnackbarHandler(
        snackbarHostState,
        orderInfoViewModel,
        priceAlertViewModel,
        marketsViewModel,
        openOrdersViewModel,
        ordersCoordinatorViewModel,
        selectionHandler
    )

    // The pull-to-refresh state given here is the same instance the layout shows.
    PaperTradeLifecycle(
        tradeViewModel,
        pullToRefreshLayoutState
    )

    // Initialize paper trade data
    PaperTradeInitialization(
        viewModel = tradeViewModel,
        marketCode = symbol,
        initialOrderSide = orderSide,
        orderBookViewModel = orderBookViewModel,
        orderInfoViewModel = orderInfoViewModel,
        paperOrdersCoordinatorViewModel = ordersCoordinatorViewModel,
        openOrdersViewModel = openOrdersViewModel,
        paperOrderHistoryViewModel = orderHistoryViewModel,
        paperTradeAssetsViewModel = tradeAssetsViewModel,
        marketsViewModel = marketsViewModel
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (topInset) {
            HorizontalDivider(color = AppTheme.colors.divider)
        }

        // Create stable lambda with remember
        val selectionStateSetter: (OrderListTarget?) -> Unit = remember { { ordersState.value = it } }

        // The layout reads ordersState.value here, so any write to that state, including through
        // selectionStateSetter, recomposes this call with the new target.
        PaperTradeLayout(
            paperTradeViewModel = tradeViewModel,
            marketsViewModel = marketsViewModel,
            marketsUiState = marketsUiState,
            orderBookViewModel = orderBookViewModel,
            orderInfoViewModel = orderInfoViewModel,
            ordersCoordinatorViewModel = ordersCoordinatorViewModel,
            openOrdersViewModel = openOrdersViewModel,
            orderHistoryViewModel = orderHistoryViewModel,
            assetsViewModel = tradeAssetsViewModel,
            priceAlertViewModel = priceAlertViewModel,
            pullToRefreshState = pullToRefreshLayoutState,
            listState = listState,
            snackbarHostState = snackbarHostState,
            isFullScreen = topInset,
            orderListTarget = ordersState.value,
            callback = selectionStateSetter
        )
    }
}
