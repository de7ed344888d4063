package ir.lantalor.app.presentation.navigation.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberSheetState
import ir.lantalor.app.presentation.theme.AppTheme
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
    val sheetState = rememberSheetState()
    val scope = rememberCoroutineScope()
    val colors = AppTheme.colors

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        analyticsSecondaryId = "notification_permission",
        sheetState = sheetState,
        containerColor = colors.background,
    ) {
        Column {
            // Dismiss, logging the click
            Box(
                modifier = Modifier.clickable {
                    // Hiding is a suspend animation, so it runs in the composition's scope, and
                    // onDismiss fires only after the sheet has finished hiding.
                    scope.launch {
                        // The event is logged before hiding starts, so it is recorded even if the
                        // scope is cancelled during the animation.
                        Analytics.logEvent(null, "dismiss_click", "notification_permission")
                        sheetState.hide()
                        onDismiss()
                    }
                },
            )
            // Close without logging
            Box(
                modifier = Modifier.clickable {
                    // Same order as above, hide first and then onDismiss, just without the event.
                    scope.launch {
                        sheetState.hide()
                        onDismiss()
                    }
                },
            )
        }
    }
}
