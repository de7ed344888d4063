/*
 * Shows the trading markets list inside a modal bottom sheet. TradingMarketsModal owns the sheet
 * state and a coroutine scope, and passes the loading, error, list and tab state and the callbacks
 * through MarketModalContent2 into TradingMarketContent. MarketModalContent2 stacks the header, a
 * search field and that content, and keeps the search query in local state, so typing filters the
 * lists without a round trip through the caller. The header's close button animates the sheet away
 * before onClose runs, while dismissals reported by the sheet itself call onClose at once.
 */
package ir.lantalor.app.presentation.markets.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.presentation.markets.components.TradingMarketContent
import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.paper.markets.components.SearchField
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

/**
 * Top bar with the close button at the row's start and a fixed title filling the rest of the
 * width.
 */
@Composable
fun TradingMarketsModalHeader(
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 48.dp size must match the trailing spacer's width, or the centered title drifts to
        // one side.
        IconButton(
            onClick = onClose, modifier = Modifier.size(48.dp),
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
            )
        }
        // weight(1f) stretches the title over the space between the button and the spacer, and
        // TextAlign.Center centers it within that span.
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
    isLoading: Boolean,
    error: Throwable?,
    allItems: List<Market>,
    tradingMarketLists: List<MarketList>,
    selectedTab: Int?,
    isSettingBookmarks: Boolean,
    onTabChange: (Int) -> Unit,
    onMarketClick: (UiMarket) -> Unit,
    onAddBookmark: (UiMarket) -> Unit,
    onSetBookmarks: (List<UiMarket>) -> Unit,
    isLoggedIn: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // The state is remembered, so the hide() call in the close handler works on the same instance
    // that the sheet is showing with.
    val sheetState = rememberModalBottomSheetState(true)
    // Click handlers cannot suspend, so this composition-bound scope runs the hide animation.
    val scope = rememberCoroutineScope()
    // onDismissRequest goes straight to onClose and skips the hide() step that the header's close
    // button uses.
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
                isLoading = isLoading,
                error = error,
                allItems = allItems,
                tradingMarketLists = tradingMarketLists,
                selectedTab = selectedTab,
                isSettingBookmarks = isSettingBookmarks,
                onTabChange = onTabChange,
                onMarketClick = onMarketClick,
                onAddBookmark = onAddBookmark,
                onSetBookmarks = onSetBookmarks,
                isLoggedIn = isLoggedIn,
                onRetry = onRetry,
            )
        }
    )
}

/**
 * The sheet's body: the header with its close button, a search field and the market tabs
 * filtered by the typed query.
 */
@Composable
fun ColumnScope.MarketModalContent2(
    onClose: () -> Unit,
    isLoading: Boolean,
    error: Throwable?,
    allItems: List<Market>,
    tradingMarketLists: List<MarketList>,
    selectedTab: Int?,
    isSettingBookmarks: Boolean,
    onTabChange: (Int) -> Unit,
    onMarketClick: (UiMarket) -> Unit,
    onAddBookmark: (UiMarket) -> Unit,
    onSetBookmarks: (List<UiMarket>) -> Unit,
    isLoggedIn: Boolean,
    onRetry: () -> Unit,
) {
    // fillMaxSize lets the weighted market content below take whatever height the header, the
    // search box and the spacers leave.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TradingMarketsModalHeader(onClose)
        // Remembered without keys, so the typed text survives recompositions.
        var query by remember { mutableStateOf("") }
        Box(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Each edit replaces query, which recomposes TradingMarketContent with the new
            // searchQuery.
            SearchField(query) { query = it }
        }
        Spacer(Modifier.height(20.dp))
        // Several names change here: isLoggedIn becomes isSelectable, onAddBookmark becomes
        // onMarketAction, onSetBookmarks becomes onSuggestionClick, and isSettingBookmarks becomes
        // isSuggestionSelectable.
        TradingMarketContent(
            isLoading = isLoading,
            error = error,
            markets = allItems,
            data = tradingMarketLists,
            selectedTab = selectedTab,
            isSelectable = isLoggedIn,
            onSelectTab = onTabChange,
            onMarketClick = onMarketClick,
            onMarketAction = onAddBookmark,
            onSuggestionClick = onSetBookmarks,
            isSuggestionSelectable = isSettingBookmarks,
            onRetry = onRetry,
            modifier = Modifier.weight(1f),
            searchQuery = query,
            isExpanded = true,
            backgroundColor = AppTheme.colors.background,
        )
        // Bottom gap that mirrors the 20.dp gap above the content.
        Spacer(Modifier.height(20.dp))
    }
}
