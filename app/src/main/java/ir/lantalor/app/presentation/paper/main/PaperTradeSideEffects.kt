/*
 * Composable helpers that connect the paper trading screen to its view models' one-off flows:
 * wiring the child view models together at start, resetting the pull-to-refresh indicator, routing
 * navigation events, and showing snackbars. Each helper starts its work in a LaunchedEffect, so
 * the work runs while the helper is in composition and is cancelled when it leaves. The
 * initialization helper must hand the children to PaperTradeViewModel before that view model's
 * events can refer to them. Every snackbar source shares the one SnackbarHostState passed in.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.designsystem.pullrefresh.RefreshIndicatorState
import ir.lantalor.app.presentation.designsystem.showSnackEvent
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRoute
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PaperTradeInitialization(
    viewModel: PaperTradeViewModel,
    marketCode: String?,
    initialOrderSide: OrderSide?,
    orderBookViewModel: OrderBookViewModel,
    orderInfoViewModel: OrderInfoViewModel,
    paperOrdersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    paperOrderHistoryViewModel: PaperOrderHistoryViewModel,
    paperTradeAssetsViewModel: PaperTradeAssetsViewModel,
    marketsViewModel: MarketsViewModel
) {
    // Keyed on Unit, so setup runs once each time this enters composition; a later marketCode or
    // initialOrderSide argument does not rerun it.
    LaunchedEffect(Unit) {
        // Wires the child view models together and selects the initial market
        viewModel.setupChildViewModels(
            marketCode,
            initialOrderSide,
            orderBookViewModel,
            orderInfoViewModel,
            paperOrdersCoordinatorViewModel,
            openOrdersViewModel,
            paperOrderHistoryViewModel,
            paperTradeAssetsViewModel,
            marketsViewModel
        )
    }
}

@Composable
fun PaperTradeLifecycle(
    viewModel: PaperTradeViewModel,
    pullToRefreshState: PullToRefreshLayoutState
) {
    LaunchedEffect(Unit) {
        // The content of each event is ignored: any emission resets the indicator to DEFAULT.
        viewModel.events.collect {
            pullToRefreshState.setIndicatorState(
                RefreshIndicatorState.DEFAULT
            )
        }
    }
}

@Composable
fun PaperTradeNavigation(
    viewModel: PaperTradeViewModel,
    paperTradeAssetsViewModel: PaperTradeAssetsViewModel,
    navController: NavController
) {
    // The initial value is null, so nothing navigates before the first event arrives; each new
    // value restarts the LaunchedEffect below with that value as its key.
    val navEvent = viewModel.navEvents.collectAsState(initial = null).value

    LaunchedEffect(navEvent) {
        when (navEvent) {
            is PaperTradeViewModel.NavEvent.NavigateToChartScreen -> {
                // The market code travels as the coin_code query parameter.
                navController.navigate(
                    route = Screen.Chart.buildRoute(
                        query = mapOf("coin_code" to navEvent.marketCode)
                    )
                )
            }

            // This branch navigates to the auth entrance route, which is built without any query.
            PaperTradeViewModel.NavEvent.NavigateToEntranceScreen -> {
                navController.navigate(
                    route = Screen.AuthEntrance.buildRouteWithoutQuery()
                )
            }

            is PaperTradeViewModel.NavEvent.NavigateToSubscriptionScreen -> {
                // Both query values are nullable: the currency layer's value and the plan id are
                // turned into strings only when present, and otherwise null goes into the map as
                // is.
                navController.navigate(
                    route = Screen.SubscriptionPlans.buildRoute(
                        query = mapOf(
                            "currency_layer" to navEvent.targetCurrencyLayer?.value?.toString(),
                            "plan_id" to navEvent.targetPlanId?.toString()
                        )
                    )
                )
            }

            // The null case covers the initial state and is required for the when to be exhaustive
            // over the nullable event.
            null -> {}
        }
    }

    // Keyed on the view model instance, so collection restarts only when a different instance is
    // passed; collectLatest cancels an unfinished handler when a newer effect arrives.
    LaunchedEffect(paperTradeAssetsViewModel) {
        paperTradeAssetsViewModel.effectFlow.collectLatest { effect ->
            when (effect) {
                PaperTradeAssetsViewModel.Effect.NavigateToHistory -> {
                    navController.navigate(
                        route = Screen.OrderHistory.buildRouteWithoutQuery()
                    )
                }
            }
        }
    }
}

@Composable
fun PaperTradeSnackbarHandler(
    snackController: SnackbarHostState,
    orderInfoViewModel: OrderInfoViewModel,
    priceAlertViewModel: PriceAlertViewModel,
    marketsViewModel: MarketsViewModel,
    openOrdersViewModel: OpenOrdersViewModel,
    paperOrdersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
    onOrderTargetRequested: (PaperOrdersCoordinatorViewModel.OrderListTarget) -> Unit
) {
    // Each source gets its own LaunchedEffect so all flows are collected at once; inside one
    // collector, the next event waits until the current handler returns.
    LaunchedEffect(Unit) {
        orderInfoViewModel.events.collect { event ->
            val result = snackController.showSnackEvent(event.event)
            // A retry happens only when the user pressed the action and the event was tagged
            // RETRY_MAKE_ORDER; any other action type or a dismissal does nothing.
            if (result == SnackbarResult.ActionPerformed &&
                event.actionType == OrderInfoViewModel.SnackbarActionType.RETRY_MAKE_ORDER
            ) {
                orderInfoViewModel.validateOrderInput()
            }
        }
    }

    LaunchedEffect(Unit) {
        // Price alert events are shown as they are, and the snackbar result is ignored.
        priceAlertViewModel.snackEvents.collect { event ->
            snackController.showSnackEvent(
                snackEvent = event
            )
        }
    }

    LaunchedEffect(Unit) {
        marketsViewModel.eventFlow.collect { event ->
            // The markets view model emits only snack events on this flow.
            snackController.showSnackEvent(
                snackEvent = event as SnackEvent
            )
        }
    }

    // Open order events are shown as they are, with no action handling.
    LaunchedEffect(Unit) {
        openOrdersViewModel.events.collect { event ->
            snackController.showSnackEvent(
                snackEvent = event
            )
        }
    }

    LaunchedEffect(Unit) {
        paperOrdersCoordinatorViewModel.snackEventFlow.collect { event ->
            val result = snackController.showSnackEvent(
                snackEvent = event.snackEvent
            )
            // The action only runs when the event carries a target; a null target makes the action
            // press a no-op.
            if (result == SnackbarResult.ActionPerformed) {
                event.target?.let { onOrderTargetRequested(it) }
            }
        }
    }
}
