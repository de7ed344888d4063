/*
 * Draws a horizontal slider whose value is a fraction from 0 to 1, shown as a percentage in a
 * tooltip that floats above the thumb while the user touches it. SliderGestureLayer measures its
 * own width and reports it up into trackSize, turns touches into fractions through onValueChange,
 * and reports when an interaction starts and ends. The parent uses the width to place the thumb
 * and tooltip, and uses the interaction flag to fade the tooltip in and out. The track, ticks and
 * thumb are drawn inside the gesture box, so they share its measured width.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlin.math.roundToInt

@Composable
internal fun PercentageSliderWithTooltip(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    // Not read by the slider itself.
    showTicks: Boolean = true,
    enabled: Boolean = true,
) {
    // Zero until the gesture box has been laid out, so the pieces below skip or zero their
    // positions on the first frame.
    var trackSize by remember { mutableStateOf(IntSize.Zero) }
    var isInteracting by remember { mutableStateOf(false) }
    // Kept separate from isInteracting so the tooltip stays composed during its fade-out and is
    // removed only after the fade finishes.
    var showTooltip by remember { mutableStateOf(false) }
    val density = LocalDensity.current

    // Fades in within 150 ms when touched, and on release waits 300 ms before a 300 ms fade-out,
    // so a quick re-touch keeps the tooltip visible.
    val tooltipAlpha by animateFloatAsState(
        targetValue = if (isInteracting) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (isInteracting) 150 else 300,
            delayMillis = if (isInteracting) 0 else 300,
        ),
        finishedListener = {
            // Hide the tooltip once it has faded out.
            if (!isInteracting) showTooltip = false
        },
    )

    // Sets showTooltip before the fade-in has any effect, so the label is composed while its alpha
    // rises from 0.
    LaunchedEffect(isInteracting) {
        if (isInteracting) {
            showTooltip = true
        }
    }

    // Ends any running interaction when the slider is disabled, which starts the tooltip fade-out.
    LaunchedEffect(enabled) {
        if (!enabled) {
            isInteracting = false
        }
    }

    val thumbSize = 18.dp
    // Worked example: 18 dp at density 2 is 36 px, so the half width is 18 px.
    val thumbHalfWidthPx = with(density) { thumbSize.toPx() } / 2f
    // Keeps the thumb fully inside the track.
    val thumbOffsetX = if (trackSize.width > 0) {
        (trackSize.width * value).coerceIn(thumbHalfWidthPx, trackSize.width - thumbHalfWidthPx)
    } else {
        // Before layout there is no width to clamp against, so the thumb sits at the start.
        0f
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(28.dp)
            .graphicsLayer { alpha = if (enabled) 1f else 0.5f },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Placed before the gesture layer so it is composed first and the slider parts follow it.
        ThumbTooltip(
            visible = showTooltip && trackSize.width > 0,
            value = value,
            alpha = tooltipAlpha,
            offsetX = thumbOffsetX,
        )
        SliderGestureLayer(
            onSizeChanged = { trackSize = it },
            onValueChange = onValueChange,
            onInteractionChange = { isInteracting = it },
            enabled = enabled,
        ) {
            SliderTrack(
                value = value,
                trackSize = trackSize,
            )
            SliderTicks(
                value = value,
                trackSize = trackSize,
            )
            SliderThumb(
                offsetX = thumbOffsetX,
                thumbSize = thumbSize,
            )
        }
    }
}

@Composable
fun SliderGestureLayer(
    onSizeChanged: (IntSize) -> Unit,
    onValueChange: (Float) -> Unit,
    onInteractionChange: (Boolean) -> Unit,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .onGloballyPositioned { onSizeChanged(it.size) }
            .pointerInput(enabled) {
                // pointerInput is keyed on enabled, so toggling it restarts this block; while
                // disabled, no gesture handling is installed.
                if (!enabled) return@pointerInput
                awaitEachGesture {
                    // Each gesture begins with the first press, and the slider jumps to the
                    // pressed spot before any drag.
                    val down = awaitFirstDown()
                    onInteractionChange(true)

                    // Reads the width of this pointer-input node. At width 0 the fraction stays 0,
                    // which avoids dividing by zero.
                    val trackWidth = size.width
                    var fraction = 0f
                    if (trackWidth != 0) {
                        // Worked example: width 400 and a press at x = 100 gives 0.25, and a press
                        // at x = -20 is clamped to 0.
                        fraction = (down.position.x.coerceIn(0f, trackWidth.toFloat()) / trackWidth)
                            .coerceIn(0f, 1f)
                    }
                    onValueChange(fraction)

                    // Follows only the pointer that started the gesture, until it is lifted or
                    // cancelled.
                    drag(down.id) { change ->
                        val width = size.width
                        var dragFraction = 0f
                        if (width != 0) {
                            dragFraction = (change.position.x.coerceIn(0f, width.toFloat()) / width)
                                .coerceIn(0f, 1f)
                        }
                        onValueChange(dragFraction)
                        // Consumes each move so that parents which also handle drags do not act on
                        // it.
                        change.consume()
                    }

                    // Give a following pointer event a short moment before ending the interaction.
                    withTimeoutOrNull(200L) {
                        // Any event on the Main pass within 200 ms ends the wait early. Otherwise
                        // the timeout returns null and the interaction ends anyway.
                        awaitPointerEvent(PointerEventPass.Main)
                    }
                    onInteractionChange(false)
                }
            },
    ) {
        content()
    }
}

@Composable
fun SliderThumb(
    offsetX: Float,
    thumbSize: Dp,
) {
    // The offset is measured to the thumb's centre, so half its width is subtracted to place its
    // left edge.
    val thumbRadius = with(LocalDensity.current) { thumbSize.toPx() } / 2f
    Box(
        modifier = Modifier
            .offset { IntOffset((offsetX - thumbRadius).roundToInt(), 0) }
            .size(thumbSize)
            .border(3.dp, SolidColor(AppTheme.colors.outline), CircleShape)
            .clip(CircleShape)
            .background(AppTheme.colors.primary),
    )
}

@Composable
fun BoxScope.SliderTicks(
    value: Float,
    trackSize: IntSize,
) {
    val totalWidth = trackSize.width
    // Without a measured width the tick positions would all collapse to 0, so nothing is drawn.
    if (totalWidth == 0) return

    val density = LocalDensity.current
    // Fixed ticks at one quarter, one half and three quarters of the track.
    val positions = listOf(0.25f, 0.5f, 0.75f)
    val tickWidth = 2.dp
    val tickWidthPx = with(density) { tickWidth.toPx() }
    for (position in positions) {
        // Centres each tick on its position. Worked example: width 400 and a 4 px tick give 400 ×
        // 0.25 − 2 = 98 px for the first tick.
        val posX = totalWidth * position - tickWidthPx / 2f
        // A tick at exactly the current value counts as covered, so a value of 0.5 paints the
        // middle tick in the primary colour.
        val isCovered = value >= position
        val tickHeight = 12.dp
        val color = if (isCovered) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.outline
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(posX.roundToInt(), 0) }
                .width(tickWidth)
                .height(tickHeight)
                .align(Alignment.CenterStart)
                .background(color, RoundedCornerShape(tickHeight)),
        )
    }
}

@Composable
fun ThumbTooltip(
    visible: Boolean,
    value: Float,
    alpha: Float,
    offsetX: Float,
) {
    // Returning early removes the tooltip from composition, not just from view.
    if (!visible) return

    val density = LocalDensity.current
    val tooltipWidth = 36.dp
    val tooltipHeight = 20.dp
    // Rounds to the nearest whole percent. Worked example: 0.456 becomes 45.6, which rounds to
    // "46%".
    val label = "${(100 * value).roundToInt()}%"

    TooltipLabel(
        tooltipWidth = tooltipWidth,
        tooltipHeight = tooltipHeight,
        label = label,
        alpha = alpha,
        modifier = Modifier.offset {
            with(density) {
                // Centres the tooltip horizontally on the thumb and raises it by its bubble
                // height, so it sits above the track.
                IntOffset(
                    x = (offsetX - tooltipWidth.toPx() / 2).roundToInt(),
                    y = -tooltipHeight.roundToPx(),
                )
            }
        },
    )
}

@Composable
fun BoxScope.SliderTrack(
    value: Float,
    trackSize: IntSize,
) {
    val density = LocalDensity.current
    val trackHeight = 4.dp

    // The inactive track spans the full width. The active fill is drawn over it afterwards, so the
    // order matters.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(trackHeight)
            .align(Alignment.Center)
            .clip(CircleShape)
            .background(AppTheme.colors.outline),
    )

    val totalWidth = trackSize.width
    if (totalWidth > 0) {
        // The fill runs from the start to value × width, converted from pixels to dp. Worked
        // example: 400 px × 0.5 = 200 px, which is 100 dp at density 2.
        Box(
            modifier = Modifier
                .width(with(density) { (totalWidth * value).toDp() })
                .height(trackHeight)
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .background(AppTheme.colors.primary),
        )
    }
}

@Composable
fun TooltipLabel(
    tooltipWidth: Dp,
    tooltipHeight: Dp,
    label: String,
    alpha: Float,
    modifier: Modifier,
) {
    val fillColor = AppTheme.colors.primary
    val textColor = AppTheme.colors.onPrimary
    val corner = AppTheme.radius.small
    val arrowWidth = 10.dp
    val arrowHeight = 5.dp
    val inset = 3.dp
    // Extends the arrow up into the bubble so no gap shows where the two shapes meet.
    val overlap = 1.dp

    Box(
        modifier = modifier
            .graphicsLayer { this.alpha = alpha }
            .width(tooltipWidth)
            .height(tooltipHeight + arrowHeight),
        contentAlignment = Alignment.TopCenter,
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val w = size.width
            // The bubble takes the full height minus the arrow strip at the bottom.
            val bubbleHeight = size.height - arrowHeight.toPx()
            val centerX = w / 2

            drawRoundRect(
                color = fillColor,
                size = Size(w, bubbleHeight),
                cornerRadius = CornerRadius(corner.toPx()),
            )

            // Arrow below the bubble, pointing at the thumb.
            val path = Path().apply {
                // The arrow is a trapezoid: arrowWidth wide at its top and inset wide at the
                // bottom tip. Worked example: at 36 dp wide with centre 18 dp, the top runs from
                // 13 to 23 dp and the bottom from 16.5 to 19.5 dp.
                moveTo(centerX - arrowWidth.toPx() / 2, bubbleHeight - overlap.toPx())
                lineTo(centerX + arrowWidth.toPx() / 2, bubbleHeight - overlap.toPx())
                lineTo(centerX + inset.toPx() / 2, size.height)
                lineTo(centerX - inset.toPx() / 2, size.height)
                close()
            }

            drawPath(
                path = path,
                color = fillColor,
            )
        }

        // The bottom padding of arrowHeight keeps the text out of the arrow strip.
        Box(
            modifier = Modifier
                .padding(top = inset, bottom = arrowHeight)
                .padding(horizontal = 2.dp)
                .height(tooltipHeight),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = textColor,
                textAlign = TextAlign.Center,
                style = AppTypography.labelSmall,
            )
        }
    }
}
