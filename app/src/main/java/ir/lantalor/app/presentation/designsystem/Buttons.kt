package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * ردیف دو دکمه‌ای با عرض برابر: دکمهٔ ثانویه با پس‌زمینهٔ شفاف و دکمهٔ اصلی با رنگ‌های قابل تنظیم.
 *
 * @param primaryLabel متن دکمهٔ اصلی
 * @param primaryContainerColor رنگ پس‌زمینهٔ دکمهٔ اصلی
 * @param primaryContentColor رنگ محتوای دکمهٔ اصلی
 * @param onPrimaryClick کلیک دکمهٔ اصلی
 * @param loading حالت بارگذاری دکمهٔ اصلی
 * @param spinnerColor رنگ نشانگر بارگذاری
 * @param secondaryLabel متن دکمهٔ ثانویه
 * @param secondaryContentColor رنگ متن دکمهٔ ثانویه
 * @param onSecondaryClick کلیک دکمهٔ ثانویه
 * @param primaryEnabled فعال یا غیرفعال بودن دکمهٔ اصلی
 */
@Composable
@Suppress("LongParameterList")
fun DualActionButtons(
    modifier: Modifier = Modifier,
    primaryLabel: String,
    primaryContainerColor: Color = AppTheme.colors.primary,
    primaryContentColor: Color = AppTheme.colors.onPrimary,
    onPrimaryClick: () -> Unit,
    loading: Boolean = false,
    spinnerColor: Color = Color.White,
    secondaryLabel: String,
    secondaryContentColor: Color,
    onSecondaryClick: () -> Unit,
    primaryEnabled: Boolean = true
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top
) {
    // Both buttons take weight(1f), so they split the width left after the 16dp side padding and
    // 8dp gap equally. This one is always enabled, and its label colour is handed to
    // RowTextContent rather than set in the button colours.
    Button(
        onClick = onSecondaryClick,
        modifier = Modifier
            .weight(1f),
        shape = RoundedCornerShape(AppTheme.radius.button),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(4.dp, 10.dp)
    ) { RowTextContent(0, secondaryLabel, secondaryContentColor) }
    // Only primaryEnabled disables this button, switching it to the theme's disabled colours.
    // loading goes only to RowScopeLoadingLabel, so onPrimaryClick can still fire while loading is
    // true.
    Button(
        onClick = onPrimaryClick,
        modifier = Modifier
            .weight(1f),
        enabled = primaryEnabled,
        shape = RoundedCornerShape(AppTheme.radius.button),
        colors = ButtonDefaults.buttonColors(
            containerColor = primaryContainerColor,
            contentColor = primaryContentColor,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent
        ),
        contentPadding = PaddingValues(4.dp, 10.dp)
    ) { RowScopeLoadingLabel(0, loading, spinnerColor, primaryLabel) }
}

/** A button's one-line label: kind 0 in labelMdSemibold with an ellipsis, else labelXsSemibold. */
@Composable
fun RowTextContent(kind: Int, text: String, color: Color) {
    if (kind == 0) {
        Text(text, color = color, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.labelMdSemibold)
    } else {
        Text(text, color = color, style = AppTypography.labelXsSemibold)
    }
}

/**
 * A button's label or spinner. Kind 0 keeps the label (at alpha 0) under the spinner so the button
 * keeps its width; other kinds swap the label for the spinner.
 */
@Composable
fun RowScopeLoadingLabel(kind: Int, loading: Boolean, spinnerColor: Color, label: String) {
    if (kind == 0) {
        Box(contentAlignment = Alignment.Center) {
            Text(label, modifier = Modifier.alpha(if (loading) 0f else 1f), style = AppTypography.labelMdSemibold)
            if (loading) {
                Spinner(size = 15.dp, color = spinnerColor)
            }
        }
    } else if (loading) {
        Spinner(size = 16.dp, color = spinnerColor)
    } else {
        Text(label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.labelSmSemibold)
    }
}
