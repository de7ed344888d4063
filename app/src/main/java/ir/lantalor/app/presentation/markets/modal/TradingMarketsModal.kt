package ir.lantalor.app.presentation.markets.modal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberSheetState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

/**
 * Header row with a close button at the start, a centered title, and an equal blank slot at the
 * end.
 */
@Composable
fun TradingMarketsModalHeader(
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Its 48.dp size must match the trailing Spacer width, or the title drifts off center.
        IconButton(
            onClick = onClose, modifier = Modifier.size(48.dp),
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
            )
        }
        // weight(1f) gives the title all width left between the button and the Spacer, so
        // TextAlign.Center centers it in that span.
        Text(
            text = "\u0628\u0627\u0632\u0627\u0631\u200c\u0647\u0627\u06cc \u0645\u0639\u0627\u0645\u0644\u0627\u062a\u06cc",
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTypography.titleStyle,
        )
        // Keeps the title centered against the close button
        Spacer(Modifier.width(48.dp))
    }
}

@Composable
fun TradingMarketsModal(
    isRefreshing: Boolean,
    error: Throwable?,
    markets: List<UiMarket>,
    favorites: List<UiMarket>,
    selectedIndex: Int?,
    showHeader: Boolean,
    onMarketClick: (market: UiMarket) -> Unit,
    onSearchChange: (query: String) -> Unit,
    onFilterChange: (filter: String) -> Unit,
    onSortChange: (sort: String) -> Unit,
    enabled: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    val sheetState = rememberSheetState(true)
    // This scope is tied to this composition; if it leaves before hide() returns, the launched job
    // is cancelled and onClose may never run.
    val scope = rememberCoroutineScope()
    // Dismissal by the sheet itself calls onClose directly; only the header close button runs the
    // hide animation first.
    ModalBottomSheet(
        onDismissRequest = onClose,
        tag = "markets",
        sheetState = sheetState,
        containerColor = AppTheme.colors.background,
        dragHandle = null,
        content = {
            MarketModalContent2(
                onClose = {
                    // Hide the sheet with its animation before notifying the caller
                    scope.launch {
                        sheetState.hide()
                        onClose()
                    }
                },
                isRefreshing = isRefreshing,
                error = error,
                markets = markets,
                favorites = favorites,
                selectedIndex = selectedIndex,
                showHeader = showHeader,
                onMarketClick = onMarketClick,
                onSearchChange = onSearchChange,
                onFilterChange = onFilterChange,
                onSortChange = onSortChange,
                enabled = enabled,
                onRetry = onRetry,
            )
        }
    )
}
