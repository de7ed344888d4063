package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * دیالوگ تأیید با عنوان، پیام و دو دکمهٔ تأیید و انصراف.
 *
 * بستن دیالوگ (بک یا کلیک بیرون از آن) [onDismissClick] را صدا می‌زند.
 */
@Composable
fun ActionRequiredDialog(
    title: String,
    message: String,
    confirmColor: Color,
    confirmButtonText: String,
    dismissColor: Color = AppTheme.colors.dismissAction,
    dismissButtonText: String = "انصراف",
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit
) = Dialog(
    onDismissRequest = onDismissClick
) {
    // onDismissClick is wired both to onDismissRequest and into AlertContentLambda, so it can be
    // invoked from either path and must tolerate both.
    AlertContentLambda(
        0,
        title,
        message,
        confirmButtonText,
        confirmColor,
        onConfirmClick,
        dismissButtonText,
        dismissColor,
        onDismissClick
    )
}
