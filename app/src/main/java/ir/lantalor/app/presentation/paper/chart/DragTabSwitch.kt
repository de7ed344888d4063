/*
 * Turns horizontal drag deltas into a single tab change, one handler for the chart tabs and one
 * for the orders tabs. Each handler is a function object taking a pointer change and a drag
 * amount, so it can be passed straight in as a drag callback. Neither keeps state of its own: the
 * running sum and the fired flag live in Ref holders owned by the caller, shared across every call
 * of one gesture. The caller must reset them before the next gesture, or the flag stays set and
 * later drags are ignored.
 */
package ir.lantalor.app.presentation.paper.chart

import androidx.compose.ui.input.pointer.PointerInputChange

import ir.lantalor.app.presentation.paper.orders.OrdersTab

import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Switches to the neighbouring chart tab once the accumulated drag reaches the threshold; fires at most once per gesture.
internal class TabSwipeNestedScrollConnection(
    private val currentTab: ChartTabType,
    private val onTabSelected: (ChartTabType) -> Unit,
    private val consumed: Ref.BooleanRef,
    private val accumulated: Ref.FloatRef,
    private val threshold: Float,
) : (PointerInputChange, Float) -> Unit {
    /**
     * Example with threshold 100: deltas 40, 40 and 30 sum to 110, which is positive, so the tab
     * after currentTab is chosen; deltas -60 and -50 pick the tab before it.
     */
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        if (!consumed.element) {
            accumulated.element += dragAmount
            if (abs(accumulated.element) >= threshold) {
                val tabs = ChartTabType.entries
                val currentIndex = tabs.indexOf(currentTab)
                val targetIndex =
                    if (accumulated.element > 0f) {
                        (currentIndex + 1).coerceAtMost(tabs.lastIndex)
                    } else {
                        (currentIndex - 1).coerceAtLeast(0)
                    }
                // At the first or last tab the clamped target equals the current index, so nothing
                // fires, consumed stays false and the sum keeps growing; a drag back the other way
                // must first cancel that sum.
                if (targetIndex != currentIndex) {
                    // Marks the event consumed so pointer handlers that check consumption skip it
                    // once the switch is taken.
                    change.consume()
                    consumed.element = true
                    onTabSelected(tabs[targetIndex])
                }
            }
        }
    }
}

// Same as above for the orders tabs.
internal class OrdersDragHandler(
    private val tab: OrdersTab,
    private val onSelect: (OrdersTab) -> Unit,
    private val consumed: Ref.BooleanRef,
    private val accumulated: Ref.FloatRef,
    private val threshold: Float,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        if (!consumed.element) {
            accumulated.element += dragAmount
            if (abs(accumulated.element) >= threshold) {
                // Lookup and clamping use OrdersTab.entries in the same way, so the same edge
                // behaviour holds at the first and last orders tab.
                val currentIndex = OrdersTab.entries.indexOf(tab)
                val targetIndex =
                    if (accumulated.element > 0f) {
                        (currentIndex + 1).coerceAtMost(OrdersTab.entries.lastIndex)
                    } else {
                        (currentIndex - 1).coerceAtLeast(0)
                    }
                if (targetIndex != currentIndex) {
                    change.consume()
                    consumed.element = true
                    onSelect(OrdersTab.entries[targetIndex])
                }
            }
        }
    }
}
