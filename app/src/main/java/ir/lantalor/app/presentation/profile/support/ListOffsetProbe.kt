/*
 * Reads one value from a LazyListState, chosen by mode. Mode 0 returns computeLoadMoreInfo's
 * result, mode 1 returns whether the list has scrolled past its very top, and any other mode
 * returns a pair of item offsets.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.foundation.lazy.LazyListState

internal class ListOffsetProbe(private val listState: LazyListState, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        when(mode){
            0 -> {
                return computeLoadMoreInfo(
                    listState = listState,
                )
            }
            1 -> return (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
            else -> {
                // Each offset is null while its keyed item is not among the visible items.
                val offsetA = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key == "MyTickets" }?.offset?.toFloat()
                val offsetB = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key == "Nav" }?.offset?.toFloat()
                return Pair(offsetA, offsetB)
            }
        }
    }
}
