/*
 * Builds the app's pill-shaped buttons in Jetpack Compose. Most variants (primary, small,
 * outlined, tinted) only prepare a Modifier chain of background, border and clip, then hand off to
 * ButtonContent. ButtonContent owns click handling, the dimmed disabled look and the cross-fade
 * between label and spinner. IconTextButton instead wraps Material3 Button and takes its colors
 * from ButtonDefaults.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Paints the theme primary color in a circle and clips before ButtonContent appends clickable, so
 * the ripple stays inside the circle; the label text is fixed inside this function.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    style: TextStyle,
) {
    val foreground = AppTheme.colors.onPrimary
    val shape = CircleShape
    ButtonContent(
        text = "ورود / ثبت\u200cنام",
        textStyle = style,
        modifier = modifier
            .background(
                AppTheme.colors.primary,
                shape
            )
            .clip(shape),
        leadingIcon = null,
        trailingIcon = null,
        onClick = onClick,
        enabled = true,
        contentColor = foreground,
    )
}

/**
 * Material3-backed button whose container and content colors switch to the theme disabled pair
 * when enabled is false. A loading state shows a spinner in place of the icons and text.
 */
@Composable
fun IconTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    fullWidth: Boolean = true,
    spacing: Dp = 4.dp,
    textStyle: TextStyle = AppTypography.button,
    iconSize: Dp = 16.dp,
    onClick: () -> Unit,
) {
    val shape = CircleShape

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.colors.primary,
        contentColor = AppTheme.colors.onPrimary,
        disabledContainerColor = AppTheme.colors.disabled,
        disabledContentColor = AppTheme.colors.onDisabled
    )

    // The lambda drops clicks while loading even though the Button stays enabled, so the enabled
    // colors stay in place during loading.
    Button(
        onClick = { if (!loading) onClick() },
        modifier = (if (fullWidth) modifier.fillMaxWidth() else modifier).heightIn(min = 48.dp),
        enabled = enabled,
        shape = shape,
        colors = buttonColors
    ) {
        // While loading, only the spinner is composed and the icons and text are removed, so the
        // button may shrink to fit the 20 dp spinner.
        if (loading) {
            Spinner(
                size = 20.dp,
                modifier = Modifier,
                color = LocalContentColor.current
            )
        } else {
            // Spacers are added only next to an icon that is present, so a text-only button gets
            // no stray gap.
            if (leadingIcon != null) {
                Icon(
                    painter = leadingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
                Spacer(modifier = Modifier.width(spacing))
            }
            Text(
                text = text,
                style = textStyle
            )
            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(spacing))
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        }
    }

}

/**
 * Shared body for the Modifier-based buttons. The caller's modifier supplies shape, background and
 * border. Label and spinner are stacked in one centered Box and cross-fade on loading. Clicks fire
 * only when onClick is non-null, enabled is true and loading is false.
 */
@Composable
fun ButtonContent(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = AppTheme.colors.onBackground,
    iconSize: Dp = 16.dp,
) {
    // The 0.38 alpha comes before the caller's modifier, so a disabled button dims its background
    // and border as well as its content. clickable follows the caller's clip, which bounds the
    // ripple. padding follows clickable, so the padded area still takes touches.
    Box(
        modifier = (if (enabled) Modifier else Modifier.alpha(0.38f))
            .then(modifier)
            .clickable(
                enabled = onClick != null && enabled && !loading,
                onClick = { onClick?.invoke() }
            )
            .padding(horizontal = 8.dp)
            .heightIn(min = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // Animates from 0 to 1 when loading turns true and back when it turns false. With loading
        // set, the row alpha goes 1 − 1 = 0 and the spinner's goes to 1.
        val iconAlpha = animateFloatAsState(
            targetValue = if (loading) 1f else 0f
        ).value

        // The Row stays composed while fading, so the Box keeps the label's size during loading
        // and the button does not jump in width.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.alpha(1f - iconAlpha)
        ) {
            if (leadingIcon != null) {
                Icon(
                    painter = leadingIcon,
                    contentDescription = "آیکن $text",
                    modifier = Modifier.size(iconSize),
                    tint = contentColor
                )
            }

            // text
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )

            if (trailingIcon != null) {
                Icon(
                    painter = trailingIcon,
                    contentDescription = "آیکن $text",
                    modifier = Modifier.size(iconSize),
                    tint = contentColor
                )
            }
        }

        // Always composed, at alpha 0 when not loading, so it can fade in over the label without
        // changing the layout.
        Spinner(
            size = 20.dp,
            modifier = Modifier.alpha(iconAlpha),
            color = contentColor
        )
    }
}

/**
 * Only clips to a circle and adds no background, so the button shows as colored text and icons
 * with a circular ripple.
 */
@Composable
fun SmallButton(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    onClick: () -> Unit,
    contentColor: Color = AppTheme.colors.onBackground,
    textStyle: TextStyle = AppTypography.buttonSmall,
    iconSize: Dp = 16.dp,
) {
    val shape = CircleShape
    ButtonContent(
        text = text,
        textStyle = textStyle,
        modifier = modifier.clip(shape),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick,
        contentColor = contentColor,
        iconSize = iconSize
    )
}

/**
 * contentColor is set to borderColor, so the label always matches the outline. The background is
 * drawn only when the caller gives a specified color.
 */
@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AppTypography.button,
    borderWidth: Dp = 2.dp,
    borderColor: Color = AppTheme.colors.onBackground,
    backgroundColor: Color = Color.Unspecified,
) {
    ButtonContent(
        text = text,
        textStyle = textStyle,
        modifier = modifier
            .then(
                if (backgroundColor.isSpecified) {
                    // Drawn before the border, so the border paints on top of the fill.
                    Modifier.background(
                        backgroundColor,
                        CircleShape
                    )
                } else Modifier
            )
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CircleShape
            )
            .clip(CircleShape),
        leadingIcon = null,
        trailingIcon = null,
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        contentColor = borderColor
    )
}

/**
 * Fills with the theme primary at 10% alpha. onClick defaults to null, which turns off clicks and
 * leaves a non-interactive chip.
 */
@Composable
fun TintedButton(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = AppTypography.label,
) {
    ButtonContent(
        text = text,
        textStyle = textStyle,
        modifier = modifier
            .background(
                AppTheme.colors.primary.copy(alpha = 0.1f),
                CircleShape,
            )
            .clip(CircleShape),
        leadingIcon = leadingIcon,
        trailingIcon = null,
        onClick = onClick,
        enabled = enabled,
    )
}
