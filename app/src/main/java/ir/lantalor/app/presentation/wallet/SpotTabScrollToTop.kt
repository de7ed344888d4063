/*
 * Animates a lazy list back to its first item each time the request key changes.
 */
package ir.lantalor.app.presentation.wallet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SpotTabScrollToTop(
    scrollToTopRequestKey: Int,
    listState: LazyListState
) {
    LaunchedEffect(scrollToTopRequestKey) {
        // Zero means no request, so the first composition with key 0 never scrolls.
        if (scrollToTopRequestKey > 0) {
            listState.animateScrollToItem(0)
        }
    }
}
