/*
 * Watches a lazy list's layout and calls a load callback when the last item is visible.
 * computeLoadMoreInfo reads the layout, and observeLoadMore turns it into a flow that reacts only
 * to changes.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Example: with 20 items and last visible index 19, this returns (true, 20). A list with 0 or 1
 * items never counts as at the bottom.
 */
internal fun computeLoadMoreInfo(listState: LazyListState): Pair<Boolean, Int> {
    val layoutInfo = listState.layoutInfo
    val totalItems = layoutInfo.totalItemsCount
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

    val isAtBottom = totalItems > 1 && lastVisibleItem >= totalItems - 1
    return isAtBottom to totalItems
}

suspend fun observeLoadMore(
    listState: LazyListState,
    onLoadMoreData: () -> Unit
) {
    // The item count in the pair makes a grown list a new value, so the callback can fire again
    // after a page loads.
    snapshotFlow { computeLoadMoreInfo(listState) }
        .distinctUntilChanged()
        .collect { (isLoadMore, _) ->
            if (isLoadMore) onLoadMoreData()
        }
}
