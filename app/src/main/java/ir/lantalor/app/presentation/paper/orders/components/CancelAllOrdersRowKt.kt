/*
 * Shows a row with a small circular info button and a cancel-all button, with a persistent tooltip
 * anchored above the row. Tapping the circle shows or hides the tooltip from a coroutine, because
 * showing and dismissing are suspend calls. The cancel button reports its pixel width through
 * onSizeChanged into remembered state. That width is converted to dp on recomposition and passed
 * to TooltipContent, so the arrow under the bubble sits over the info circle. The cancel button
 * only forwards onCancelAll.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelAllOpenOrdersRow(onCancelAll: () -> Unit) {
    // isPersistent keeps the tooltip open until it is dismissed, so a second tap on the circle is
    // what hides it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // This scope is tied to the composition and lets the click handler start the suspend show and
    // dismiss calls.
    val scope = rememberCoroutineScope()
    val density: Density = LocalDensity.current
    val backgroundColor = AppTheme.colors.accent
    val alpha = 0.15f
    val backgroundColorWithAlpha = backgroundColor.copy(alpha = alpha)
    val spacing = 4.dp
    val buttonSize = 24.dp
    // spacerWidth is used as both the arrow width and the bubble's horizontal padding. spacing is
    // used as the arrow height, the bubble's vertical padding and the gap between row items.
    val spacerWidth = 10.dp
    // Measured width of the cancel button, used to place the tooltip arrow over the info button
    val cancelButtonWidthPx = remember { mutableIntStateOf(0) }
    // This is recomputed on every recomposition. It stays 0.dp until the first layout pass writes
    // the measured width, so until then the arrow sits near the bubble's end edge.
    val cancelButtonWidth: Dp = with(density) { cancelButtonWidthPx.intValue.toDp() }
    // The arrow's end padding skips the cancel button, the row gap and half of what is left of the
    // circle after the arrow's width. With a measured 80dp button, 80 + 4 + (24 - 10) / 2 = 91dp,
    // so the arrow spans 91 to 101dp from the end, and its centre at 96dp matches the circle's
    // centre at 80 + 4 + 12.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
        tooltip = {
            TooltipContent(
                backgroundColor = AppTheme.colors.accent,
                textColor = Color.White,
                triangleWidth = spacerWidth,
                triangleHeight = spacing,
                horizontalPadding = spacerWidth,
                verticalPadding = spacing,
                triangleEndPadding = cancelButtonWidth + spacing + (buttonSize - spacerWidth) / 2,
            )
        },
        state = tooltipState,
    ) {
        // The circle comes first and the cancel button last, so the button is nearest the row's
        // end edge, which is the order the arrow offset assumes.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .background(backgroundColorWithAlpha, CircleShape)
                    .clickable {
                        // Each tap flips the tooltip: a visible one is dismissed and a hidden one
                        // is shown.
                        scope.launch {
                            if (tooltipState.isVisible) {
                                tooltipState.dismiss()
                            } else {
                                tooltipState.show(MutatePriority.Default)
                            }
                        }
                    },
            )
            // Every size change stores the new width in pixels, which triggers recomposition and a
            // new arrow offset.
            CancelOrderButton(
                modifier = Modifier.onSizeChanged { cancelButtonWidthPx.intValue = it.width },
                label = "لغو همه",
                onClick = onCancelAll,
            )
        }
    }
}

/**
 * Stacks a rounded, width-capped bubble with fixed explanatory text above a small triangle drawn
 * in the same colour, so the two read as one shape. The triangle is pushed to the column's end and
 * then moved inward by triangleEndPadding.
 */
@Composable
fun TooltipContent(
    backgroundColor: Color,
    textColor: Color,
    triangleWidth: Dp,
    triangleHeight: Dp,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    triangleEndPadding: Dp,
) {
    val tooltipText = "با انتخاب «لغو همه»، تمام سفارش\u200cهای شما در این بازار لغو خواهند شد."
    Column(
        modifier = Modifier.wrapContentSize(),
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = 250.dp)
                .background(backgroundColor, RoundedCornerShape(AppTheme.radius.medium))
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        ) {
            Text(
                text = tooltipText,
                color = textColor,
                style = AppTypography.bodySmall,
            )
        }
        // The column wraps its content, so its width follows the bubble and Alignment.End places
        // the arrow at the bubble's end before the end padding moves it inward.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = triangleEndPadding)
                .size(triangleWidth, triangleHeight)
                .drawBehind {
                    // Downward arrow under the tooltip bubble
                    val trianglePath = Path().apply {
                        // The path runs from the top-left corner to the top-right corner and down
                        // to the bottom centre, forming a triangle that points down toward the
                        // anchor.
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width / 2, size.height)
                        close()
                    }
                    drawPath(trianglePath, color = backgroundColor)
                },
        )
    }
}
