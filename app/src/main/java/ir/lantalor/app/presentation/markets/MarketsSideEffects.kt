/*
 * Connects the markets view model to the screen: it initializes the view model with the chosen
 * currency layer, then turns each emitted effect into a snackbar, a market-order navigation or a
 * back step. Whenever the UI state holds a selected market, a modal shows it and reports close and
 * trade actions back.
 */
package ir.lantalor.app.presentation.markets

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.markets.MarketsViewModel.Effect
import ir.lantalor.app.presentation.markets.modal.MarketModal
import ir.lantalor.app.presentation.navigation.navigateToMarketOrder
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun MarketsSideEffects(
    viewModel: MarketsViewModel,
    snackBarHostState: SnackbarHostState,
    navController: NavController,
    selectedCurrencyLayer: Int? = null,
    index: Int? = null,
) {
    val context = LocalContext.current
    // Keyed on view model and context, so initialization and collection restart only when either
    // changes.
    LaunchedEffect(viewModel, context) {
        viewModel.initialize(selectedCurrencyLayer)
        viewModel.effects.collectLatest { effect -> when (effect) {
            // Snack bars run in the effect scope so a newer effect does not cancel them
            is Effect.ShowSnackBar -> launch { snackBarHostState.showSnackBar(effect.type, effect.message) }
            is Effect.NavigateToPaperTrade -> navController.navigateToMarketOrder(
                effect.marketCode,
                side = null,
            )
            Effect.BackPressed -> navController.popBackOrFinish(context)
        } }
    }
    // The trade callback is suspending, so it runs in the view model's scope and keeps running
    // after the modal leaves composition.
    viewModel.uiState.selectedMarket?.let { market ->
        MarketModal(
            market,
            viewModel::onCloseMarket,
            { viewModel.viewModelScope.launch { viewModel.onTradeClick(market) } },
            iconRes = index,
        )
    }
}
