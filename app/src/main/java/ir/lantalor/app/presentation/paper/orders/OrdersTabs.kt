/*
 * Draws a horizontally scrolling row of order tabs with an animated underline beneath the selected
 * one, plus a modifier that turns a horizontal swipe into a move to the neighbouring tab. Each
 * OrdersTabItem reports its measured x position and width in pixels, and OrdersTabs converts these
 * to dp, caches them per tab and animates the underline toward the selected tab's bounds. The
 * selected tab is scrolled into view whenever its index changes. The caller owns the selection:
 * tab clicks and the swipe modifier only report the new tab through callbacks.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlin.math.abs

@Composable
fun Modifier.ordersTabSwipe(
    tab: OrdersTab,
    onTabSelected: (OrdersTab) -> Unit,
    threshold: Dp,
) = with(LocalDensity.current) {
    val thresholdPx = threshold.toPx()
    // Keying on tab restarts the detector after each selection change, so the ordinal used below
    // is always the current one and the local drag state starts fresh.
    pointerInput(tab, thresholdPx) {
        var accumulatedDrag = 0f
        var swipeTriggered = false
        detectHorizontalDragGestures(
            onDragStart = {
                accumulatedDrag = 0f
                swipeTriggered = false
            },
            onDragEnd = {
                accumulatedDrag = 0f
                swipeTriggered = false
            },
            onDragCancel = {
                accumulatedDrag = 0f
                swipeTriggered = false
            },
        ) { _, dragAmount ->
            accumulatedDrag += dragAmount
            // Once per gesture, move to the neighbouring tab when the drag passes the threshold
            val nextTab = if (swipeTriggered || abs(accumulatedDrag) < thresholdPx) {
                null
            } else {
                // A negative total (a left drag) picks the next entry and a positive total picks
                // the previous one, with getOrNull giving null past either end, so a swipe beyond
                // the first or last tab does nothing. For example, with ordinal 0, a threshold of
                // 48px and a drag of -60px, entry 1 is chosen.
                OrdersTab.entries.getOrNull(tab.ordinal + if (accumulatedDrag < 0f) 1 else -1)
            }
            if (nextTab != null) {
                // This stops a long drag from skipping several tabs; only drag end or cancel
                // clears the flag.
                swipeTriggered = true
                accumulatedDrag = 0f
                onTabSelected(nextTab)
            }
        }
    }
}

@Composable
internal fun OrdersTabs(
    tabs: List<OrdersTab>,
    selected: OrdersTab,
    onSelected: (OrdersTab) -> Unit,
) {
    val density = LocalDensity.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val listState = rememberLazyListState()
    // Keying on tabs drops measurements from an earlier tab list.
    var bounds by remember(tabs) {
        mutableStateOf(emptyMap<OrdersTab, TabBounds>())
    }
    var rowWidth by remember {
        mutableStateOf(0.dp)
    }
    // This is null until the selected tab has been measured, or when the tab is not in the list;
    // the underline then has zero width and is hidden.
    val current = bounds[selected]
    val targetOffset = run {
        when {
            current == null -> 0.dp
            // Measured x counts from the left, but in RTL the BottomStart alignment and the offset
            // count from the right edge. The value is therefore mirrored: with a row of 360dp and
            // a tab at 200dp that is 80dp wide, the underline sits 80dp from the right.
            isRtl -> (rowWidth - current.offset - current.width).coerceAtLeast(0.dp)
            else -> current.offset
        }
    }
    // Offset and width share one 220ms tween so the underline slides and resizes together.
    val indicatorOffset by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = tween(durationMillis = 220),
        label = "ordersTabIndicatorOffset",
    )
    val indicatorWidth by animateDpAsState(
        targetValue = current?.width ?: 0.dp,
        animationSpec = tween(durationMillis = 220),
        label = "ordersTabIndicatorWidth",
    )
    val selectedIndex = tabs.indexOf(selected)
    // indexOf returns -1 for a tab that is not in the list, and the check skips scrolling in that
    // case.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { rowWidth = with(density) { it.size.width.toDp() } },
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            itemsIndexed(tabs) { _, item ->
                OrdersTabItem(
                    title = item.title,
                    selected = selected == item,
                    onClick = { onSelected(item) },
                    onBounds = { offset, width ->
                        val newBounds = TabBounds(
                            offset = with(density) { offset.toDp() },
                            width = with(density) { width.toDp() },
                        )
                        if (bounds[item] != newBounds) {
                            bounds = bounds + (item to newBounds)
                        }
                    },
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = AppTheme.colors.borderMedium,
        )
        // This keeps the underline off screen until the selected tab has a measured width.
        if (indicatorWidth > 0.dp) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = indicatorOffset)
                    .width(indicatorWidth)
                    .height(2.dp)
                    .background(
                        color = AppTheme.colors.borderAction,
                        shape = RectangleShape,
                    ),
            )
        }
    }
}

@Composable
fun OrdersTabItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    onBounds: (Float, Float) -> Unit,
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The position callback sits before the padding modifiers, so the reported width includes the
    // 2dp side padding. The clickable area also covers the padding.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            )
            .onGloballyPositioned { coordinates ->
                onBounds(
                    coordinates.positionInParent().x,
                    coordinates.size.width.toFloat(),
                )
            }
            .padding(horizontal = 2.dp)
            .padding(top = 8.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The selected tab gets the high-emphasis colour and the semibold style, and the
            // others use the medium pair.
            Text(
                text = title,
                modifier = Modifier
                    .padding(vertical = 2.dp),
                color = if (selected) {
                    AppTheme.colors.textHigh
                } else {
                    AppTheme.colors.textMedium
                },
                style = if (selected) {
                    AppTypography.bodyMdSemibold
                } else {
                    AppTypography.bodyMd
                },
            )
        }
    }
}
