package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * A simple clickable filter chip, defaulting to a rounded shape of
 * [AppTheme.radius] chip radius and an [AppTheme.colors] chip background color.
 *
 * @param text Text to be displayed in the chip
 * @param onClick Called when this chip is clicked
 * @param modifier Modifier to be applied to the chip
 * @param enabled Controls the enabled state of the chip
 * @param shape Defines the chip's shape
 * @param contentPadding The spacing values to apply internally between the container and the content
 * @param selected Whether this chip is selected
 */
@Composable
fun FilterChip(
  text: AnnotatedString,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  shape: Shape = RoundedCornerShape(AppTheme.radius.chip),
  contentPadding: PaddingValues = PaddingValues(
    horizontal = 10.dp, vertical = 8.dp,
  ),
  selected: Boolean,
) {
  // The container color is chipBackground whether or not the chip is selected. With enabled set to
  // false, the Surface ignores clicks and onClick is never called.
  Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    color = AppTheme.colors.chipBackground,
  ) {
    // selected goes only to the content. The padding is applied inside the Surface, so the padded
    // area is still clipped to the shape and clickable.
    FilterChipContent(contentPadding, text, selected)
  }
}

/** The chip's padded label, in the high text colour while selected. */
@Composable
private fun FilterChipContent(contentPadding: PaddingValues, text: AnnotatedString, selected: Boolean) {
  Text(
    text,
    modifier = Modifier.padding(contentPadding),
    color = if (selected) AppTheme.colors.textHigh else AppTheme.colors.textMedium,
    style = AppTypography.labelSmRegular,
  )
}
