/*
 * Shows a bottom sheet that asks the user to turn on notification access, with a title, an
 * explanation and two equal-width buttons. Both buttons log an analytics event under the same
 * suffix. They then hide the sheet through the shared sheetState in a coroutine from scope, and
 * only afterwards call onDismiss. The allow button also starts the permission request before the
 * hide begins. Dismissals raised by the sheet itself skip logging and go straight to onDismiss.
 */
package ir.lantalor.app.presentation.navigation.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.OutlinedButton
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.designsystem.rememberNotificationPermissionState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

/**
 * [ModalBottomSheet] for the notification permission prompt.
 *
 * @param modifier Applied to the [ModalBottomSheet].
 *
 * @param onDismiss Dismisses the sheet.
 */
@Composable
fun NotificationPermissionModal(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Shared by the sheet and both buttons, so a button's hide() animates this same sheet.
    val sheetState = rememberModalBottomSheetState()
    // Coroutines launched here are tied to this composition; hide() suspends, so it cannot run
    // directly in onClick.
    val scope = rememberCoroutineScope()
    val colors = AppTheme.colors

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "notification_permission",
        sheetState = sheetState,
        containerColor = colors.background,
    ) {
        // Centres the title horizontally; the body text below gets its own horizontal padding
        // instead.
        Column(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(4.dp))
            Text(
                "دسترسی به اعلان\u200cها",
                color = colors.textPrimary,
                style = AppTypography.headingH5,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(color = colors.divider)
            Spacer(Modifier.height(12.dp))
            Text(
                "برای دریافت هشدارهای مهم معاملات و حساب، دسترسی به اعلان\u200cها را در تنظیمات گوشی خود فعال کنید.",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colors.textPrimary,
                style = AppTypography.bodyMd,
            )
            Spacer(Modifier.height(24.dp))
            // Read during composition because the state holder is composable. Only its second
            // element, the request action, is used here, and the allow button calls it later.
            val requestPermission = rememberNotificationPermissionState().second
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                // Dismiss, logging the click
                OutlinedButton(
                    "فعلا نه",
                    modifier = Modifier.weight(1f).height(48.dp),
                    textStyle = AppTypography.labelMdSemibold,
                    onClick = {
                        scope.launch {
                            Analytics.logSuffixedEvent(null, "dismiss_click", "notification_permission")
                            // Awaits the hide animation so the sheet is off screen before the
                            // caller removes it in onDismiss.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                )
                // Gap between the two weighted buttons; each takes half of the remaining row
                // width.
                Spacer(Modifier.width(8.dp))
                // Allow: logs, asks for the permission, then hides the sheet without another event.
                IconTextButton(
                    "فعال\u200cسازی",
                    modifier = Modifier.weight(1f).height(48.dp),
                    textStyle = AppTypography.labelMdSemibold,
                    onClick = {
                        Analytics.logSuffixedEvent(null, "allow_click", "notification_permission")
                        requestPermission()
                        scope.launch {
                            // Runs after requestPermission() returns; the sheet closes whether or
                            // not the permission is then granted.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                )
            }
            Spacer(Modifier.height(4.dp))
        }
    }
}
