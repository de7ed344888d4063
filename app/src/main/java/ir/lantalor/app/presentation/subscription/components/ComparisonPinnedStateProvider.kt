/*
 * Works out, from a lazy list's scroll state, whether a pinned comparison header should show and
 * which section it should name. Calling the provider with no arguments returns a
 * ComparisonPinnedState. Each call first records the list indices of the plans header, the end
 * marker and every section item the first time they are laid out, using -1 in the shared mutable
 * states to mean "not seen yet". It then checks the first visible item against the header and the
 * end marker, and picks the last section that has scrolled into place.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The three mutable index holders persist between calls and must start at -1. sectionItemIndices
 * must hold at least sectionCount entries, because ids below sectionCount index into it directly.
 */
internal class ComparisonPinnedStateProvider(
    val viewportEndProvider: () -> Int,
    val listState: LazyListState,
    val planHeaderIndex: MutableIntState,
    val endIndex: MutableIntState,
    val sectionItemIndices: MutableState<IntArray>,
    val sectionCount: Int
) : Function0<ComparisonPinnedState> {
    override fun invoke(): ComparisonPinnedState {
        val viewportEnd = viewportEndProvider()
        val layoutInfo = listState.layoutInfo
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        // Remember the list indices of the header, the end marker and each section item once they are laid out
        for (item in visibleItemsInfo) {
            val tag = item.key
            if (tag == "cmp_plans_header") {
                // Only the first index seen is kept, so later layouts never move a recorded
                // position.
                if (planHeaderIndex.intValue == -1) {
                    planHeaderIndex.intValue = item.index
                }
            } else if (tag == "cmp_end") {
                if (endIndex.intValue == -1) {
                    endIndex.intValue = item.index
                }
            } else {
                val key = tag.toString()
                if (key.startsWith("cmp_section_item_")) {
                    // For example, "cmp_section_item_2" gives id 2. A suffix that is not a number
                    // skips the item.
                    val id = key.substringAfter("cmp_section_item_").toIntOrNull() ?: continue
                    if (id in 0..<this.sectionCount && this.sectionItemIndices.value[id] == -1) {
                        val currentIndices = this.sectionItemIndices.value
                        // A fresh array is written back instead of changing the old one in place,
                        // so the MutableState receives a new value and its readers see the change.
                        val newArray = IntArray(currentIndices.size)
                        for (i in currentIndices.indices) {
                            newArray[i] = currentIndices[i]
                        }
                        newArray[id] = item.index
                        this.sectionItemIndices.value = newArray
                    }
                }
            }
        }
        val index = planHeaderIndex.intValue
        if (index == -1) {
            return ComparisonPinnedState(isVisible = false, currentSectionIndex = 0)
        }
        val firstIndex = listState.firstVisibleItemIndex
        val scrollOffset = listState.firstVisibleItemScrollOffset
        // For example, with the header at index 3, a first visible index of 3 and an offset of 10
        // counts as passed, while an offset of 0 does not.
        val hasPassed = firstIndex > index || (firstIndex == index && scrollOffset > 0)
        var actuallyPassed = hasPassed
        val endIdx = endIndex.intValue
        if (endIdx != -1) {
            val currentLayoutInfo = listState.layoutInfo
            val endItem = currentLayoutInfo.visibleItemsInfo.find { it.index == endIdx }
            // When the end marker is laid out, it counts as visible once its top offset reaches
            // viewportEnd. When it is not laid out, it counts only if it has already scrolled
            // above the first visible item.
            val isEndVisible = if (endItem != null) {
                endItem.offset <= viewportEnd
            } else {
                firstIndex > endIdx
            }
            // The pin hides again as soon as the end of the comparison is reached.
            actuallyPassed = actuallyPassed && !isEndVisible
        }
        if (!actuallyPassed) {
            return ComparisonPinnedState(isVisible = false, currentSectionIndex = 0)
        }
        // The pinned section is the last one whose item has scrolled up to the viewport end
        var lastPassedSectionPos = 0
        for (sectionPos in this.sectionItemIndices.value.indices) {
            val itemIdx = this.sectionItemIndices.value[sectionPos]
            if (itemIdx != -1) {
                // Sections above the first visible item always count as passed, and visible ones
                // count once their top offset is at most viewportEnd. Because later positions
                // overwrite earlier ones, the highest passing position wins. For example, with
                // indices [4, 9, -1], firstIndex 6 and item 9 at an offset at or below
                // viewportEnd, the result is 1. The result defaults to 0.
                if (itemIdx >= firstIndex) {
                    val currentLayoutInfo = listState.layoutInfo
                    val itemInfo = currentLayoutInfo.visibleItemsInfo.find { it.index == itemIdx }
                    val itemPassed =
                        if (itemInfo != null) itemInfo.offset <= viewportEnd else false
                    if (itemPassed) {
                        lastPassedSectionPos = sectionPos
                    }
                } else {
                    lastPassedSectionPos = sectionPos
                }
            }
        }
        return ComparisonPinnedState(
            isVisible = true,
            currentSectionIndex = lastPassedSectionPos
        )
    }
}
