/*
 * Wraps content in a full-width box with the surface colour, a 1dp border and clipping to the
 * given shape, and centres the content.
 */
package ir.lantalor.app.presentation.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * The caller's modifier is chained after the background, border and clip, so padding passed in
 * acts as inner spacing. For example, padding of 16dp insets the content while the border stays on
 * the outer edge.
 */
@Composable
fun ProfileBox(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(AppTheme.radius.box),
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .background(
            color = AppTheme.colors.surface,
            shape = shape
        )
        .border(
            width = 1.dp,
            color = AppTheme.colors.border,
            shape = shape
        )
        .clip(shape)
        .then(modifier),
    contentAlignment = Alignment.Center,
    content = content
)
