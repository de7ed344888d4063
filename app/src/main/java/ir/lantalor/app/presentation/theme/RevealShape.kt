/*
 * Clips content to a circle centred at a fixed point, whose radius grows with the animated
 * fraction from zero to the distance to the farthest corner.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlin.math.hypot

private class RevealShape(
    val centerX: Float,
    val centerY: Float,
    val fraction: Animatable<Float, AnimationVector1D>,
) : Shape {
    /**
     * A single path is reset and refilled on each outline request.
     */
    val path = Path()

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // For example, a size of 100 by 200 with the centre at (30, 50) gives maxDx 70 and maxDy
        // 150, so the maximum radius is about 165.5 and the circle at fraction 1 covers every
        // corner.
        val maxDx = maxOf(centerX, size.width - centerX)
        val maxDy = maxOf(centerY, size.height - centerY)
        val maxRadius = hypot(maxDx, maxDy)
        val radius = lerp(0f, maxRadius, fraction.value)
        path.reset()
        path.addOval(Rect(center = Offset(centerX, centerY), radius = radius))
        return Outline.Generic(path)
    }
}
