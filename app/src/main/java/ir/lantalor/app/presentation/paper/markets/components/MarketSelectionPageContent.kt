package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import kotlinx.coroutines.CoroutineScope

/** Pager page content: the market list of the tab shown on the given page. */
class MarketSelectionPageContent(
    private val uiState: MarketsViewModel.UiState,
    private val selectedId: Long,
    private val listStates: List<LazyListState>,
    private val viewModel: MarketsViewModel,
    private val onItemSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : @Composable PagerScope.(Int) -> Unit {
    
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // A page with no matching tab yields a null id, which is then looked up like any other
        // key.
        val pageTabId = uiState.tabs.getOrNull(page)?.id
        val isLoggedIn = uiState.isLoggedIn
        val allMarkets = uiState.allMarkets
        val currentMarkets = uiState.visibleMarketsForTab(pageTabId)
        val isBookmarkTab = pageTabId == MarketsViewModel.UiState.bookmarksTab().id
        val bookmarkedMarketsForPage =
            uiState.marketsByTab()[pageTabId] ?: emptyList()
        
        // Branches are checked in order and the first match wins, so loading and error show only
        // while no markets exist at all; once any are cached, the list or empty states take over.
        val contentStatus = when {
            uiState.isLoading && allMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.LOADING
            uiState.error != null && allMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.ERROR
            // Logged-out users get the login prompt only when the tab has nothing visible.
            // Logged-in users get the empty-bookmarks state based on the raw bookmarks for the
            // tab.
            isBookmarkTab && currentMarkets.isEmpty() && !isLoggedIn -> MarketsViewModel.BottomSheetContentStatus.NOT_LOGGED_IN_FOR_BOOKMARKS
            isBookmarkTab && bookmarkedMarketsForPage.isEmpty() && isLoggedIn -> MarketsViewModel.BottomSheetContentStatus.NO_BOOKMARKS
            currentMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.NO_RESULTS
            else -> MarketsViewModel.BottomSheetContentStatus.SHOW_LIST
        }
        // listStates needs an entry for every page index, or this throws.
        MarketSelectionSheetTabContent(
            marketSelectionStatus = contentStatus,
            selectedId = selectedId,
            currentMarkets = uiState.visibleMarketsForTab(pageTabId),
            listState = listStates[page],
            viewModel = viewModel,
            onItemSelect = onItemSelect,
            onDismiss = onDismiss,
            uiState = uiState,
            onSortActionClicked = remember(uiState, scope, pagerState) {
                // Rebuilt whenever uiState, scope or pagerState changes.
                MarketSortSelectionAction(
                    uiState = uiState,
                    scope = scope,
                    pagerState = pagerState
                )
            }
        )
    }
}
