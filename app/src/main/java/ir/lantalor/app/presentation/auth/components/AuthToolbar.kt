/*
 * Draws the top bar of the auth screens: a round back button, then either a title or the app logo,
 * and, when an action callback is given, a text action pushed to the far end of the row.
 * AuthToolbarWithBackground reuses AuthToolbar, adding a background and status-bar inset padding
 * through the modifier it passes, and never shows the action.
 */
package ir.lantalor.app.presentation.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * نوار Toolbar برای صفحات Auth
 * 
 * @param title عنوان صفحه (اگر null باشد، لوگوی برنامه نمایش داده می‌شود)
 * @param onBackClick کلیک دکمه بازگشت
 * @param modifier Modifier
 * @param onActionClick کلیک دکمه عمل (اختیاری)
 */
@Composable
fun AuthToolbar(
    title: String?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onActionClick: (() -> Unit)? = null
) {
    // heightIn keeps the row at least 56dp tall but lets it grow. Any top inset has to come from
    // the caller's modifier, as AuthToolbarWithBackground provides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 8.dp), // توجه: این padding فقط horizontal داره
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // دکمه بازگشت
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackClick),
            contentAlignment = Alignment.Center
        ) {
            // The tint follows the title. With a title the arrow uses the theme icon colour; in
            // logo mode (title null) it is white.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = "بازگشت",
                modifier = Modifier.size(24.dp),
                tint = if (title != null) AppTheme.colors.iconTint else Color.White
            )
        }

        // عنوان یا لوگو
        if (title != null) {
            Text(
                text = title,
                style = AppTypography.titleStyle,
                color = AppTheme.colors.titleColor
            )
        } else {
            // Color.Unspecified leaves the drawable's own colours untouched. Only the height is
            // fixed here, at 32dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_app_logo),
                contentDescription = "لوگوی ویستورا",
                modifier = Modifier.height(32.dp),
                tint = Color.Unspecified
            )
        }

        // فاصله‌ای که action رو به سمت چپ می‌چسبونه
        if (onActionClick != null) {
            // The weight-1 spacer takes all width left over in the Row, which pushes the action to
            // the end. When onActionClick is null neither is added, and the title or logo sits
            // right after the back button.
            Spacer(modifier = Modifier.weight(1f))

            IconButton(
                onClick = onActionClick,
                content = {
                    Text(
                        text = "ثبت login",
                        style = AppTypography.buttonLabel,
                        color = AppTheme.colors.primary
                    )
                }
            )
        }
    }
}

/**
 * Passes no onActionClick, so the action is never shown. The background is applied before
 * windowInsetsPadding, so the colour also fills the status-bar area while the row content starts
 * below it.
 */
@Composable
fun AuthToolbarWithBackground(
    title: String?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AuthToolbar(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier
            .background(color = AppTheme.colors.toolbarBackground, shape = RectangleShape)
            .windowInsetsPadding(WindowInsets.statusBars)
    )
}
