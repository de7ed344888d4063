/*
 * Builds the body of the market-choosing bottom sheet: a header, a search field, a tab strip, an
 * optional tradable-only toggle, a sort bar and a horizontal pager with one page per tab.
 * `MarketsViewModel` supplies the state and receives search, sort, filter and tab events. The
 * pager decides the current tab, and a `LaunchedEffect` writes that page's tab id back into the
 * view model's mutable state. Each tab has its own `LazyListState`, which survives recreation
 * through a saver that flattens index/offset pairs. Every sort or filter change scrolls all those
 * lists back to the top.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.AppCheckbox
import ir.lantalor.app.presentation.model.MarketSortType
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
internal fun MarketSelectionBottomSheetContent(
    model: MarketsViewModel,
    backgroundColor: Color,
    state: MarketsViewModel.UiState,
    onDismiss: () -> Unit,
    onItemSelect: (UiMarket) -> Unit,
    modifier: Modifier
) {
    // The count is clamped to at least 1, so the pager and the list of scroll states are never
    // empty before tabs arrive. With zero tabs this gives one page, and that page renders nothing
    // because `getOrNull(0)` is null.
    val tabCount = state.tabs.size.coerceAtLeast(1)
    val scope = rememberCoroutineScope()
    // Keyed on `tabCount`, so when the number of tabs changes a fresh list of states is built and
    // indices stay aligned with pages. Saved positions are restored only while the count is
    // unchanged.
    val listStates = rememberSaveable(tabCount, saver = marketListSaver) {
        List(tabCount) { LazyListState() }
    }
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MarketSelectionHeader(
            onClose = onDismiss
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.divider
        )

        SearchField(
            searchQuery = state.searchQuery,
            onSearchQueryChange = model::searchMarkets
        )

        // The initial page is read only when the pager state is first created. Later changes to
        // `selectedTabId` do not move the pager; tab clicks move it through `animateScrollToPage`.
        val pagerState = rememberPagerState(
            initialPage = state.indexOfTab(state.selectedTabId.orEmpty()),
            pageCount = { tabCount }
        )

        MarketTabs(
            tabs = state.tabs,
            selectedPage = pagerState.currentPage,
            pageScrollFraction = pagerState.currentPageOffsetFraction,
            onTabClick = { tabId ->
                scope.launch {
                    // The tab id is turned back into a page index at click time, using the state
                    // captured by this composition.
                    val index = state.indexOfTab(tabId)
                    pagerState.animateScrollToPage(index)
                }
            }
        )

        val subscription = state.stateData.activeSubscription
        // The filter toggle appears only for a logged-in user whose subscription is present,
        // active, not none and not empty. Otherwise the filter cannot be changed from here.
        if (state.isLoggedIn &&
            subscription != null &&
            subscription.isActive &&
            !subscription.isNone() &&
            !subscription.isEmpty()
        ) {
            // After a filter change the old scroll offsets refer to a different set of rows, so
            // every tab's list is reset to the top.
            TradableMarketsToggle(
                onToggle = { checked ->
                    model.onShowOnlyTradableMarketsChanged(checked)
                    scrollToTop(scope = scope, listStates = listStates)
                },
                checked = state.showOnlyTradableMarkets
            )
        }

        // Each column header alternates between its ascending and descending sort through
        // `toggleSort`, and then resets the scroll positions.
        SortBar(
            currentSort = state.currentSort,
            onNameClick = {
                model.toggleSort(MarketSortType.BY_NAME_ASC, MarketSortType.BY_NAME_DESC)
                scrollToTop(scope = scope, listStates = listStates)
            },
            onPriceClick = {
                model.toggleSort(MarketSortType.BY_PRICE_ASC, MarketSortType.BY_PRICE_DESC)
                scrollToTop(scope = scope, listStates = listStates)
            },
            onChangeClick = {
                model.toggleSort(MarketSortType.BY_CHANGE_PERCENTAGE_ASC, MarketSortType.BY_CHANGE_PERCENTAGE_DESC)
                scrollToTop(scope = scope, listStates = listStates)
            },
        )

        // Keep the selected tab in the view model in sync with the pager.
        LaunchedEffect(pagerState.currentPage) {
            // This guard is needed because the pager can have one page while `tabs` is empty, and
            // indexing would throw.
            if (state.tabs.isNotEmpty()) {
                val newTabId = state.tabs[pagerState.currentPage].id
                // The state is written only when the id actually differs, so settling on the
                // already selected tab changes nothing.
                if (model.mutableState.value.selectedTabId != newTabId) {
                    model.mutableState.update { it.copy(selectedTabId = newTabId) }
                }
            }
        }

        HorizontalPager(
            state = pagerState,
            key = { page -> state.tabs.getOrNull(page)?.id ?: page }
        ) { page ->
            if (state.tabs.getOrNull(page) == null) return@HorizontalPager
            MarketSelectionPageContent(
                uiState = state,
                selectedId = backgroundColor,
                listStates = listStates,
                viewModel = model,
                onItemSelect = onItemSelect,
                onDismiss = onDismiss,
                scope = scope,
                pagerState = pagerState,
                page = page,
            )
        }

    }
}

@Composable
internal fun TabContent(
    status: MarketsViewModel.BottomSheetContentStatus,
    backgroundColor: Color,
    markets: List<UiMarket>,
    listState: LazyListState,
    model: MarketsViewModel,
    onMarketClick: (UiMarket) -> Unit,
    onRetry: () -> Unit,
    uiState: MarketsViewModel.UiState,
    onLoginRequired: () -> Unit
) {
    // The view model decides the status, and each status value maps to exactly one composable
    // here.
    when (status) {
        MarketsViewModel.BottomSheetContentStatus.LOADING -> LoadingIndicator()
        MarketsViewModel.BottomSheetContentStatus.ERROR -> ErrorState(
            error = uiState.error,
            onRetry = model::refresh
        )

        MarketsViewModel.BottomSheetContentStatus.NOT_LOGGED_IN_FOR_BOOKMARKS -> LoginPrompt(
            onLoginClick = { model.goToEntrance() }
        )

        MarketsViewModel.BottomSheetContentStatus.NO_BOOKMARKS -> EmptyPinnedState(
            onGoToExplorer = onLoginRequired
        )

        MarketsViewModel.BottomSheetContentStatus.NO_RESULTS -> NoResultsState()
        // Locked markets are faded with the sheet's own colour.
        MarketsViewModel.BottomSheetContentStatus.SHOW_LIST -> MarketList(
            listState = listState,
            snackbarPrimaryWarningColor = backgroundColor,
            onMarketClick = onMarketClick,
            onToggleBookmark = model::onBookmarkMarketClicked,
            markets = markets,
            onDismiss = onRetry
        )
    }
}

@Composable
private fun TradableMarketsToggle(
    checked: Boolean,
    onToggle: (Boolean) -> Unit
) {
    // The whole row is clickable and passes the negated `checked` value, so tapping the label
    // behaves the same as tapping the checkbox.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle(!checked) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AppCheckbox(
            checked = checked,
            onCheckedChange = onToggle,
            size = 16.dp,
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = "نمایش بازارهای قابل معامله",
            style = AppTypography.body,
            color = AppTheme.colors.textPrimary
        )
    }
}

/**
 * One coroutine is launched per list so each scrolls on its own. `scrollToItem(0)` jumps straight
 * to the top without animation.
 */
private fun scrollToTop(
    scope: CoroutineScope,
    listStates: List<LazyListState>
) {
    listStates.forEach { listState ->
        scope.launch {
            listState.scrollToItem(0)
        }
    }
}

/**
 * Each state is flattened into two ints, index then offset. For example, two tabs at (3, 12) and
 * (0, 0) save as [3, 12, 0, 0], and `chunked(2)` rebuilds two states in the same order.
 */
private val marketListSaver = listSaver<List<LazyListState>, Int>(
    save = { stateList ->
        stateList.flatMap { state ->
            listOf(
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset
            )
        }
    },
    restore = { positions ->
        positions
            .asSequence()
            .chunked(2) { (index, offset) ->
                LazyListState(
                    firstVisibleItemIndex = index,
                    firstVisibleItemScrollOffset = offset
                )
            }
            .toList()
    }
)
