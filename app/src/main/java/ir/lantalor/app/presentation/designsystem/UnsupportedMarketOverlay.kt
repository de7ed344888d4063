/*
 * Draws the content, then, if visible, covers it with the given colour at alpha 0.4, whatever
 * alpha the colour had.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

internal fun Modifier.overlay(visible: Boolean, color: Color): Modifier {
    val overlayColor = color.copy(alpha = 0.4f)
    return drawWithContent {
        drawContent()
        if (visible) {
            drawRect(overlayColor)
        }
    }
}
