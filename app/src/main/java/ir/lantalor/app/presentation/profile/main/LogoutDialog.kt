/*
 * Shows a modal logout confirmation and reports the user's choice as a Boolean through one
 * callback supplied by the caller. LogoutDialog places LogoutDialogContent inside a Compose Dialog
 * and passes it the same onResult, so dismissal and all three controls end in that single
 * callback. The dialog stays on screen for as long as it is composed, so the caller must stop
 * composing it once a result arrives.
 */
package ir.lantalor.app.presentation.profile.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Dialog shown for logging out.
 *
 * @param onResult receives the result of the dialog
 */
@Composable
fun LogoutDialog(modifier: Modifier = Modifier, onResult: (Boolean) -> Unit) {
    // A back press or a tap outside reports false, the same result as declining.
    Dialog(onDismissRequest = { onResult(false) }) {
        LogoutDialogContent(
            modifier = modifier,
            onResult = onResult,
        )
    }
}

/**
 * The dialog's card: close reports false, cancel reports false, and only the logout button
 * reports true.
 */
@Composable
fun LogoutDialogContent(modifier: Modifier, onResult: (Boolean) -> Unit) {
    // screenWidthDp is a whole number of dp, and the card is capped at 90% of it: 400 becomes
    // 360.dp, and fillMaxWidth then fills up to that cap. The background comes before the padding,
    // so the 12.dp inset lies inside the colored card.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Column(
        modifier = modifier
            .widthIn(max = (screenWidth * 0.9f).dp)
            .fillMaxWidth()
            .background(AppTheme.colors.surface, RoundedCornerShape(AppTheme.radius.large))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The full-width Box stacks the close button at its top-start and the title at its center,
        // so the title is centered on the whole card rather than in the space beside the icon.
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = { onResult(false) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            Text(
                "خروج از حساب کاربری",
                Modifier.align(Alignment.Center),
                color = AppTheme.colors.onSurface,
                style = AppTypography.title
            )
        }
        Spacer(Modifier.height(40.dp))
        Text(
            "آیا می\u200cخواهید از حساب کاربری خود خارج شوید؟",
            Modifier.padding(horizontal = 8.dp).heightIn(min = 76.dp),
            color = AppTheme.colors.onSurface,
            style = AppTypography.bodyMd,
            textAlign = TextAlign.Center
        )
        // Each button has weight 1f, so the two split the row's width equally after the 8.dp gap.
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The background draws the circular shape, and the clip that follows it keeps the
            // clickable's ripple inside the same circle.
            Box(
                Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .background(AppTheme.colors.surfaceVariant, CircleShape)
                    .clip(CircleShape)
                    .clickable { onResult(false) },
                contentAlignment = Alignment.Center
            ) {
                Text("انصراف", color = AppTheme.colors.onSurface, style = AppTypography.bodyMdSemibold)
            }
            // The logout button uses the error color with onPrimary text, unlike cancel, which
            // uses surfaceVariant with onSurface text.
            Box(
                Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .background(AppTheme.colors.error, CircleShape)
                    .clip(CircleShape)
                    .clickable { onResult(true) },
                contentAlignment = Alignment.Center
            ) {
                Text("خروج", color = AppTheme.colors.onPrimary, style = AppTypography.bodyMdSemibold)
            }
        }
    }
}
