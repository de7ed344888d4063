/*
 * Measure policy for the padded case of TextDiffBox: it measures the children, sizes a box from
 * them and then places each child with an extra top offset.
 */
package com.sylavio.compose.animatedtextdiff

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Lays out children like a Box, adding both paddings to the height
// and shifting the children down by the top padding.
internal class TextDiffBoxMeasurePolicy(
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val alignment: Alignment,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets the incoming constraints unchanged, so the paddings are not taken out of
        // the space a child may use.
        val placeables = measurables.map { measurable ->
            measurable.measure(constraints)
        }
        // Each dimension takes the largest child's size; with no children both are 0, and the
        // height is just the two paddings.
        val boxWidth = placeables.maxOfOrNull { it.width } ?: 0
        val boxHeight = placeables.maxOfOrNull { it.height } ?: 0
        val topPadding = topPadding.roundToPx()
        val bottomPadding = bottomPadding.roundToPx()
        // Example: children 100x40 and 80x20 px with paddings 8 and 4 px give a 100x52 layout, and
        // each child is aligned inside the 100x40 area.
        return layout(boxWidth, boxHeight + topPadding + bottomPadding) {
            placeables.forEach { placeable ->
                val position = alignment.align(
                    IntSize(placeable.width, placeable.height),
                    IntSize(boxWidth, boxHeight),
                    layoutDirection
                )
                // Adding the top padding after alignment shifts every child down by the same
                // amount and leaves the bottom padding as empty space.
                placeable.placeRelative(position.x, position.y + topPadding)
            }
        }
    }
}
