/*
 * Wraps the shared ActionRequiredDialog twice with fixed texts: one dialog confirms cancelling a
 * single order, the other confirms cancelling all open orders. Both use the accent colour for the
 * confirm action and pass the two callbacks through unchanged.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.runtime.Composable
import ir.lantalor.app.presentation.designsystem.ActionRequiredDialog
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun ConfirmCancelDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ActionRequiredDialog(
        confirmColor = AppTheme.colors.accent,
        title = "لغو سفارش\u200c",
        message = "آیا از لغو این سفارش مطمئن هستید؟",
        confirmButtonText = "لغو شود",
        onConfirmClick = onConfirm,
        onDismissClick = onDismiss,
    )
}

/**
 * This has the same structure as the single-order dialog; only the title, message and button text
 * differ.
 */
@Composable
fun ConfirmCancelAllDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ActionRequiredDialog(
        confirmColor = AppTheme.colors.accent,
        title = "لغو همه سفارش\u200cهای باز",
        message = "با تأیید این عملیات، تمام سفارش\u200cهای باز شما لغو می\u200cشود. این کار برگشت\u200cپذیر نیست.",
        confirmButtonText = "لغو همه",
        onConfirmClick = onConfirm,
        onDismissClick = onDismiss,
    )
}
