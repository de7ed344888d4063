/*
 * Shows a two-way sell/buy switch. BuySellToggle turns its Boolean into index 0 or 1, and
 * BuySellToggleContent draws the rounded background and hosts SegmentedSelector in its constraints
 * scope. SegmentedSelector sizes an animated thumb from the box's maximum width and height and
 * lays equal clickable cells over it. A tapped cell reports its index, which BuySellToggle turns
 * back into a Boolean.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Titles and colors are parallel lists: index 0 is sell and index 1 is buy, so both lists must
 * keep that order.
 */
@Composable
fun BuySellToggle(isBuy: Boolean, onSelect: (Boolean) -> Unit) {
    val sellStr = "فروش"
    val buyStr = "خرید"
    val titles = listOf(sellStr, buyStr)
    val colors = listOf(
        AppTheme.colors.sell,
        AppTheme.colors.buy
    )
    // Any index other than 1 is reported as sell (false).
    BuySellToggleContent(
        titles = titles,
        selectedIndex = if (isBuy) 1 else 0, // 1 = buy, 0 = sell
        colors = colors,
        onSelect = {
            onSelect(it == 1)
        }
    )
}

/**
 * colors must have an entry at selectedIndex, because the thumb colour is read as
 * colors[selectedIndex].
 */
@Composable
fun BuySellToggleContent(
    titles: List<String>,
    selectedIndex: Int,
    colors: List<Color>,
    onSelect: (Int) -> Unit,
) {
    // Fixed 48dp pill background; the segments are drawn on top of it.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = AppTheme.colors.containerBackground,
                shape = CircleShape
            )
    ) {
        // Being an extension on BoxWithConstraintsScope, SegmentedSelector reads this box's
        // maxWidth, the full width, and maxHeight, the 48dp.
        SegmentedSelector(
            titles = titles,
            selectedIndex = selectedIndex,
            colors = colors,
            onSelect = onSelect,
        )
    }
}

/**
 * A thumb in the selected segment's colour slides behind one equally wide clickable cell per title
 * (content of a BoxWithConstraints; compiled as the SegmentedSelector lambda).
 */
@Composable
fun BoxWithConstraintsScope.SegmentedSelector(
    titles: List<String>,
    selectedIndex: Int,
    colors: List<Color>,
    onSelect: (Int) -> Unit,
    thumbPadding: Dp = 4.dp,
) {
    // For example, a 320dp width with two titles gives 160dp segments.
    val segmentWidth = maxWidth / titles.size
    // With 160dp segments, index 1 targets 164dp and index 0 targets 4dp, so a selection change
    // slides the thumb instead of jumping.
    val thumbX = animateDpAsState(segmentWidth * selectedIndex + thumbPadding, label = "thumbX")
    // 160dp minus 8dp gives 152dp, which leaves 4dp of gap on each side inside the segment.
    val thumbWidth = animateDpAsState(segmentWidth - thumbPadding * 2, label = "thumbWidth")
    // 48dp minus 8dp gives 40dp; the width and height animate only when the constraints change.
    val thumbHeight = animateDpAsState(maxHeight - thumbPadding * 2, label = "thumbHeight")
    // The thumb is emitted before the Row, so it is drawn beneath the labels.
    Box(
        modifier = Modifier
            .offset(thumbX.value, thumbPadding)
            .width(thumbWidth.value)
            .height(thumbHeight.value)
            .background(colors[selectedIndex], CircleShape)
    )
    // The Row fills the box, so each weight(1f) cell is exactly segmentWidth wide and lines up
    // with a thumb position.
    Row(modifier = Modifier.fillMaxSize()) {
        titles.forEachIndexed { index, title ->
            val isSelected = index == selectedIndex
            // Keyed by index, each cell keeps the same interaction source across recompositions;
            // with indication null there is no ripple, so the thumb is the only tap feedback.
            val interactionSource = remember(index) { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(interactionSource = interactionSource, indication = null) { onSelect(index) },
                contentAlignment = Alignment.Center
            ) {
                // The selected label changes colour and style so it reads against the thumb
                // colour.
                Text(
                    text = title,
                    color = if (isSelected) AppTheme.colors.textOnAction else AppTheme.colors.textHigh,
                    style = if (isSelected) AppTypography.labelSmRegular else AppTypography.bodySm
                )
            }
        }
    }
}
