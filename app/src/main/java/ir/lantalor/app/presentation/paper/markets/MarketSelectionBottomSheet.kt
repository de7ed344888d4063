/*
 * Shows a modal bottom sheet for picking a market, driven by MarketsViewModel's state. The
 * composable collects that state and keeps a sheet state and a coroutine scope, then hands the
 * content two callbacks. Closing hides the sheet and then tells the view model. Picking a market
 * hides the sheet, passes the market to the view model and its onMarketClick callback, then clears
 * the search query and the showBottomSheet flag. In both paths hide() is awaited before the view
 * model hears of it.
 */
package ir.lantalor.app.presentation.paper.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.mapper.toDomainMarket
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContent
import ir.lantalor.app.presentation.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun MarketSelectionBottomSheet(
    viewModel: MarketsViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet reads the latest state
    // on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val backgroundColor = AppTheme.colors.background

    ModalBottomSheet(
        onDismissRequest = viewModel::onBottomSheetDismissed,
        sheetState = sheetState,
        containerColor = backgroundColor,
        content = {
            MarketSelectionBottomSheetColumn(
                backgroundColor = backgroundColor,
                viewModel = viewModel,
                uiState = uiState,
                onDismiss = { dismissSheet(scope, sheetState, viewModel) },
                onMarketClick = { market ->
                    scope.launch { selectMarket(sheetState, viewModel, market) }
                },
            )
        },
    )
}

private fun dismissSheet(
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: MarketsViewModel,
) {
    // Launched because the close callback is a plain, non-suspending lambda.
    scope.launch {
        sheetState.hide()
        viewModel.onBottomSheetDismissed()
    }
}

private suspend fun selectMarket(
    sheetState: SheetState,
    viewModel: MarketsViewModel,
    market: UiMarket,
) {
    sheetState.hide()

    val domainMarket = market.toDomainMarket()
    // The market passed on to onMarketClick is rebuilt from the domain model rather than being the
    // clicked UiMarket itself.
    val stateMarket = domainMarket.toUiMarket()
    // updateMarket applies the bookmark, alert and subscription state as it stands at this moment
    // and makes the market current.
    viewModel.updateMarket(domainMarket)
    // If no callback is set, the safe call skips this step.
    viewModel.onMarketClick?.invoke(stateMarket)

    // Clearing the query means the list starts unfiltered the next time the sheet opens.
    viewModel.mutableState.update {
        it.copy(
            searchQuery = "",
            showBottomSheet = false,
        )
    }
}

/**
 * The sheet's content: the picker filling a box of the sheet's colour (compiled as the
 * MarketSelectionBottomSheetColumn lambda).
 */
@Composable
private fun MarketSelectionBottomSheetColumn(
    backgroundColor: Color,
    viewModel: MarketsViewModel,
    uiState: MarketsViewModel.UiState,
    onDismiss: () -> Unit,
    onMarketClick: (UiMarket) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        MarketSelectionBottomSheetContent(viewModel, backgroundColor, uiState, onDismiss, onMarketClick, Modifier)
    }
}
