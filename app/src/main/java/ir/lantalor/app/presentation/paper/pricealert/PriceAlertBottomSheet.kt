/*
 * Shows the price-alert bottom sheet and wires it to PriceAlertViewModel. It collects uiState and
 * loads the default market and alerts whenever marketCode changes. When the current market is the
 * selected one, it writes that market's price into the view model's state. Every close request
 * goes through dismissSheet, which hides the sheet first and calls onDismiss after. Inside,
 * ScreenContent swaps between the create form and the alert list on showCreateDialog, and
 * PriceAlertSection gives both the same header, divider and bottom spacing.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun PriceAlertBottomSheet(
    snackbarHostState: SnackbarHostState,
    currentMarket: UiMarket,
    marketCode: String,
    onDismiss: () -> Unit,
    viewModel: PriceAlertViewModel
) {
    // collectAsState recomposes the sheet on each new uiState value.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on marketCode, this runs on first composition and again only when the code changes,
    // calling onOpenWithDefaultMarket before retryAlerts.
    LaunchedEffect(marketCode) {
        viewModel.onOpenWithDefaultMarket(marketCode)
        // Alerts made elsewhere, or changed since login (one that fired), show on opening.
        viewModel.retryAlerts()
    }

    // Refresh the price of the selected market when it is the same market as the current one
    LaunchedEffect(currentMarket.id, currentMarket.price) {
        // update may rerun its lambda if the state changes at the same time, so the lambda must
        // only compute a new value and have no side effects.
        viewModel.stateFlow.update { state ->
            val m = state.selectedMarket
            // A selected market counts as the current one on an equal id or on a code match
            // ignoring case, so code "btc" matches "BTC".
            if (m != null && (m.id == currentMarket.id || m.code.equals(currentMarket.code, ignoreCase = true))) {
                state.copy(currentPriceText = currentMarket.price)
            } else {
                // Returning the same state leaves the flow's value unchanged.
                state
            }
        }
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hiding comes first so the caller removes the sheet only after it is off screen; if hide is
    // cancelled, onDismiss is never reached.
    suspend fun hideSheet() {
        sheetState.hide()
        onDismiss()
    }

    // Launches in the composition's scope so plain callbacks can close the sheet; that scope is
    // cancelled when this composable leaves the composition.
    fun dismissSheet() {
        scope.launch {
            hideSheet()
        }
    }

    // A swipe or outside dismiss also goes through dismissSheet, which keeps the
    // hide-then-onDismiss order.
    ModalBottomSheet(
        onDismissRequest = { dismissSheet() },
        tag = "price_alert",
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = AppTheme.colors.surface,
        dragHandle = {},
        onSheetValueChange = {},
        snackbarHostState = snackbarHostState
    ) {
        ScreenContent(
            marketCode = marketCode,
            uiState = uiState,
            viewModel = viewModel,
            onBackClick = {},
            dismissSheet = { dismissSheet() },
            isBottomScreen = false
        )
    }
}

/**
 * Content runs in the Column's ColumnScope, so callers can give it weight(1f) to fill the space
 * between the header and the 16dp spacer.
 */
@Composable
private fun PriceAlertSection(
    title: String,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
    ) {
        SectionHeader(title)
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.divider
        )
        content()

        Spacer(Modifier.size(16.dp))
    }
}

@Composable
private fun SectionHeader(title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp)
    ) {
        // weight(1f) lets the title take the full row width.
        Text(
            text = title,
            color = AppTheme.colors.text,
            style = AppTypography.title,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The sheet body: the create form while showCreateDialog holds, otherwise the alert list.
 */
@Composable
private fun ScreenContent(
    marketCode: String,
    uiState: PriceAlertViewModel.UiState,
    viewModel: PriceAlertViewModel,
    onBackClick: () -> Unit,
    dismissSheet: () -> Unit,
    isBottomScreen: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Only one of the two sections is composed at a time.
        if (uiState.showCreateDialog) {
            // Back closes the whole sheet, as the close button does.
            BackHandler(onBack = dismissSheet)
            PriceAlertSection(title = "تنظیم هشدار قیمت", modifier = Modifier.fillMaxSize()) {
                CreatePriceAlertView(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    state = uiState,
                    onDismiss = dismissSheet,
                    onMarketSelect = { market -> market?.let { OnMarketSelectedRef(viewModel)(it) } },
                    onMarketClick = RetryMarketsRef(viewModel),
                    onAmountChange = OnTargetPriceChangeRef(viewModel),
                    // The sheet closes once the alert is created.
                    onConfirm = { viewModel.createAlert(dismissSheet) },
                )
            }
        } else {
            PriceAlertSection(title = "هشدارهای قیمت", modifier = Modifier.fillMaxSize()) {
                ScreenContent(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    state = uiState,
                    onRefresh = dismissSheet,
                    onItemClick = ToggleAlertRef(viewModel),
                    onDelete = DeleteAlertRef(viewModel),
                    onConfirm = OnShowCreateDialogRef(viewModel),
                    onRetry = RetryAlertsRef(viewModel),
                )
            }
        }
    }
}
