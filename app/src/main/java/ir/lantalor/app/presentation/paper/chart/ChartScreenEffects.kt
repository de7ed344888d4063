/*
 * Sets up the chart screen's side effects in Compose. A one-time setup hands the child view models
 * and the market code to ChartViewModel and routes the market list callbacks back into it. It then
 * either reloads the already selected market or requests the passed one. While the screen is at
 * least STARTED, a lifecycle-bound collector restarts recent-trade observation on each retry
 * event. Two further effects, keyed on the theme flag and on the navigation event, write the theme
 * into chart state and turn each event into a navigation call.
 */
package ir.lantalor.app.presentation.paper.chart

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.navigateToMarketOrder
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.paper.chart.ChartViewModel.ChartTheme
import ir.lantalor.app.presentation.paper.chart.ChartViewModel.NavEvent
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
internal fun ChartScreenEffects(
    context: Context, marketCode: String?, isDarkTheme: Boolean, navEvent: NavEvent?,
    navController: NavController, viewModel: ChartViewModel,
    orderBookViewModel: OrderBookViewModel, recentTradesViewModel: RecentTradesViewModel,
    marketsViewModel: MarketsViewModel
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so this runs once per entry into composition; the references must be assigned
    // before the market calls below, which reach the other view models through viewModel.
    LaunchedEffect(Unit) {
        viewModel.marketSymbol = marketCode
        viewModel.orderBookViewModel = orderBookViewModel
        viewModel.recentTradesViewModel = recentTradesViewModel
        viewModel.marketsViewModel = marketsViewModel
        marketsViewModel.onMarketClick = { viewModel.updateMarketAndPropagate(it) }
        marketsViewModel.onTabClick = { _ -> }
        marketsViewModel.onLoginRequired = { viewModel.goToEntrance() }

        // orderBookViewModel init
        val ob = orderBookViewModel._uiState
        ob.update { it.copy(orderLimit = 20) }

        // load chart for initial selected market
        val currentMarket = viewModel.uiState.value.currentMarket
        // Comparison ignores case, so a current code of btcusdt and a passed code of BTCUSDT count
        // as the same; a null or blank marketCode also counts as the same.
        val isDifferentCode = !marketCode.isNullOrBlank() && !currentMarket?.code.equals(marketCode, true)

        // With no current market, requestMarket runs even when marketCode is null.
        if (currentMarket != null && !isDifferentCode) {
            viewModel.loadChartUrl(currentMarket.code)
            viewModel.marketsViewModel?.updateMarket(currentMarket)
            viewModel.propagateMarket()
        } else {
            viewModel.requestMarket(marketCode)
        }
    }

    // start listening to recent trades only while chart screen is visible
    LaunchedEffect(recentTradesViewModel) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // onStart emits Unit so the first observation starts at once; each retry launches
            // another child, and all are cancelled when the lifecycle drops below STARTED.
            recentTradesViewModel.retryEvents.onStart { emit(Unit) }.collect {
                    launch {
                        recentTradesViewModel.observeRecentTrades().collect()
                    }
            }
        }
    }

    // change theme
    LaunchedEffect(isDarkTheme) {
        viewModel._uiState.update {
            it.copy(theme = if (isDarkTheme) ChartTheme.DARK else ChartTheme.LIGHT)
        }
    }

    // handle navEvent
    LaunchedEffect(navEvent) {
        // A null event does nothing.
        when (navEvent) {
            is NavEvent.BackButtonPressed -> navController.popBackOrFinish(context)

            is NavEvent.NavigateToPaperTradeScreen ->
                navController.navigateToMarketOrder(navEvent.marketCode, navEvent.orderSide)

            NavEvent.NavigateToEntranceScreen ->
                navController.navigate(Screen.AuthEntrance.buildRouteWithoutQuery())

            null -> {}
        }
    }
}
