/*
 * Lays out the paper-trade market header and, when the state asks for it, the price alert sheet
 * for the current market. The top bar is fed from state.currentMarket and sends each click to
 * MarketsViewModel, while showPriceAlert and isLoggedIn together decide whether
 * PriceAlertBottomSheet is composed.
 */
package ir.lantalor.app.presentation.paper.markets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertBottomSheet
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel

@Composable
fun MarketSelectionSection(
    modifier: Modifier,
    viewModel: MarketsViewModel,
    state: MarketsViewModel.UiState,
    priceAlertViewModel: PriceAlertViewModel,
    snackbarHostState: SnackbarHostState,
) {
    Column(
        modifier = modifier,
    ) {
        // The bookmark lambda reads currentMarket from the state of this composition, so it sends
        // the id of the market the bar is showing.
        PaperTradeMarketTopBar(
            market = state.currentMarket,
            onItemClick = { viewModel.onMarketTopBarClicked() },
            onPriceAlertClick = viewModel::onPriceAlertClicked,
            onBookmarkClick = {
                viewModel.onBookmarkMarketClicked(state.currentMarket.id)
            },
            onChartClick = viewModel::onGoToChartClicked,
        )
    }

    // Login is checked again inside, so a logged-out user with showPriceAlert true sees no sheet
    // and onDismiss is never called.
    if (state.showPriceAlert) {
        PriceAlertSection(
            state = state,
            onDismiss = viewModel::onDismissPriceAlert,
            snackbarHostState = snackbarHostState,
            priceAlertViewModel = priceAlertViewModel,
        )
    }
}

/**
 * Takes onDismiss as a plain callback rather than the ViewModel, so the caller decides what
 * closing the sheet does.
 */
@Composable
fun PriceAlertSection(
    state: MarketsViewModel.UiState,
    onDismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    priceAlertViewModel: PriceAlertViewModel,
) {
    if (state.isLoggedIn) {
        // marketCode comes from the same currentMarket passed beside it, so both always describe
        // one market.
        PriceAlertBottomSheet(
            snackbarHostState = snackbarHostState,
            currentMarket = state.currentMarket,
            marketCode = state.currentMarket.code,
            onDismiss = onDismiss,
            viewModel = priceAlertViewModel,
        )
    }
}
