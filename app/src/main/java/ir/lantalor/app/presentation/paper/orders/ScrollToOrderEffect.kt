/*
 * Suspend helper that scrolls one order item into view when it matches the pending scroll key,
 * then reports that key as handled.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Rect
import ir.lantalor.app.presentation.model.UiUserOrder

internal suspend fun scrollToOrderEffect(
    scrollToOrderKey: String?,
    order: UiUserOrder,
    bringIntoViewRequester: BringIntoViewRequester,
    onScrollConsumed: (String) -> Unit,
    itemHeightPxDelegate: MutableIntState
) {
    if (scrollToOrderKey != order.stableKey) return
    if (itemHeightPxDelegate.intValue <= 0) return
    // Targets a one-pixel strip at the item's bottom edge; for example, a height of 120 gives top
    // 119 and bottom 120.
    val bottomY = (itemHeightPxDelegate.intValue - 1f).coerceAtLeast(0f)
    val targetRect = Rect(
        left = 0f,
        top = bottomY,
        right = 1f,
        bottom = itemHeightPxDelegate.intValue.toFloat()
    )
    bringIntoViewRequester.bringIntoView(targetRect)
    onScrollConsumed(order.stableKey)
}
