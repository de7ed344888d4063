/*
 * Draws a circular loading spinner: a ring stroked with a sweep gradient that fades from
 * transparent to the full color, spun endlessly by an infinite transition. Stroke width and
 * rotation speed both come from the requested size. The pixel geometry is remembered per size and
 * density, so it is only recomputed when those inputs change.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun Spinner(size: Dp, modifier: Modifier = Modifier, color: Color = AppTheme.colors.primary) {
  val strokeWidthPercent = 0.12f
  // The stroke is 12% of the diameter; for example, a 40dp spinner gets a 4.8dp ring.
  val strokeWidthDp = size * strokeWidthPercent

  // Rotation period scales with the spinner size, clamped to a sane range
  val pixelsPerIteration = 30
  val minDurationMillis = 650
  val maxDurationMillis = 1200
  // Duration is size times 30, clamped to the range 650–1200. For example, 30dp gives 900 ms, 10dp
  // gives 300 and is raised to 650, and 50dp gives 1500 and is cut to 1200.
  val durationMillis = (size.value * pixelsPerIteration)
    .toInt()
    .coerceIn(minDurationMillis, maxDurationMillis)

  val infiniteTransition = rememberInfiniteTransition(label = "spinner")
  val animatedRotation by
    infiniteTransition.animateFloat(
      initialValue = 0f,
      targetValue = 360f,
      animationSpec = infiniteRepeatable(animation = tween(durationMillis, easing = LinearEasing)),
      label = "rotation"
  )

  val density = LocalDensity.current
  val strokeWidth = remember(strokeWidthDp, density) { with(density) { strokeWidthDp.toPx() } }
  val sizePx = remember(size, density) { with(density) { size.toPx() } }

  // The arc is inset by half the stroke width because a stroke is centred on its path. Without the
  // inset, the outer half of the ring would be clipped by the canvas bounds.
  val center = remember(strokeWidth) { strokeWidth / 2f }
  // The arc shrinks by a full stroke width so the ring, stroke included, exactly fills the canvas
  // of the given size.
  val arcSize = remember(sizePx, strokeWidth) { sizePx - strokeWidth }

  val gradient =
    remember(color) {
      // The colour stops run from transparent near 0° to opaque at 360°, which gives the ring a
      // fading tail. An unspecified centre places the sweep at the centre of the drawing area.
      Brush.sweepGradient(
        colorStops =
          arrayOf(
          0.0f to color.copy(alpha = 0f),
          0.02f to color.copy(alpha = 0f),
          0.5f to color.copy(alpha = 0.2f),
          0.75f to color.copy(alpha = 0.8f),
          1f to color,
        ),
        center = Offset.Unspecified,
      )
    }

  // The rotation is read inside the graphicsLayer block, so each frame updates only the layer and
  // does not recompose. The -120° offset turns the point where the gradient's opaque end meets its
  // transparent start.
  Canvas(modifier = modifier.size(size).graphicsLayer { rotationZ = animatedRotation - 120f }) {
    drawArc(
      brush = gradient,
      startAngle = 0f,
      sweepAngle = 360f,
      useCenter = false,
      topLeft = Offset(center, center),
      size = Size(arcSize, arcSize),
      style = Stroke(width = strokeWidth),
    )
  }
}
