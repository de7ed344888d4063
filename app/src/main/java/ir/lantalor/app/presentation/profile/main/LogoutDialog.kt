package ir.lantalor.app.presentation.profile.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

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
