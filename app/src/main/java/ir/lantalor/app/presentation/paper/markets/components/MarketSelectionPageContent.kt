/*
 * Decides what one pager page of the market selector shows and passes it to TabContent. The page
 * index picks a tab id from uiState. That tab's markets, together with the loading, error and
 * login flags, choose a BottomSheetContentStatus. The same index picks the page's LazyListState,
 * so listStates needs an entry for every page index the pager can ask for.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Pager page content: the market list of the tab shown on the given page. */
@Composable
fun MarketSelectionPageContent(
    uiState: MarketsViewModel.UiState,
    selectedId: Color,
    listStates: List<LazyListState>,
    viewModel: MarketsViewModel,
    onItemSelect: (UiMarket) -> Unit,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
    page: Int,
) {
        // getOrNull gives a null id for a page past the end of tabs instead of throwing, and
        // orEmpty then turns it into an empty string for getMarketsForTab.
        val pageTabId = uiState.tabs.getOrNull(page)?.id
        val isLoggedIn = uiState.isLoggedIn
        val allMarkets = uiState.allMarkets
        val currentMarkets = uiState.getMarketsForTab(pageTabId.orEmpty())
        val isBookmarkTab = pageTabId == MarketsViewModel.UiState.BookmarksTab.id
        val bookmarkedMarketsForPage =
            uiState.marketsByTab[pageTabId] ?: emptyList()
        
        // Branches are checked in order, so loading and error win only while allMarkets is empty.
        // For example, an empty bookmark tab shows NOT_LOGGED_IN_FOR_BOOKMARKS when logged out,
        // and NO_BOOKMARKS when logged in with nothing in marketsByTab for it.
        val contentStatus = when {
            uiState.isLoading && allMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.LOADING
            uiState.error != null && allMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.ERROR
            isBookmarkTab && currentMarkets.isEmpty() && !isLoggedIn -> MarketsViewModel.BottomSheetContentStatus.NOT_LOGGED_IN_FOR_BOOKMARKS
            isBookmarkTab && bookmarkedMarketsForPage.isEmpty() && isLoggedIn -> MarketsViewModel.BottomSheetContentStatus.NO_BOOKMARKS
            currentMarkets.isEmpty() -> MarketsViewModel.BottomSheetContentStatus.NO_RESULTS
            else -> MarketsViewModel.BottomSheetContentStatus.SHOW_LIST
        }
        TabContent(
            status = contentStatus,
            backgroundColor = selectedId,
            markets = currentMarkets,
            listState = listStates[page],
            model = viewModel,
            onMarketClick = onItemSelect,
            onRetry = onDismiss,
            uiState = uiState,
            onLoginRequired = remember(uiState, scope, pagerState) {
                // Rebuilt whenever uiState, scope or pagerState changes. It turns the pager to the
                // tab at index 1 (the first currency tab after bookmarks).
                {
                    // With fewer than two tabs, no scroll is launched.
                    uiState.tabs.getOrNull(1)?.id?.let { tabId ->
                        scope.launch { pagerState.animateScrollToPage(uiState.indexOfTab(tabId)) }
                    }
                    // The explicit Unit gives the lambda a Unit result instead of the Job or null
                    // of the let chain.
                    Unit
                }
            }
        )
}
