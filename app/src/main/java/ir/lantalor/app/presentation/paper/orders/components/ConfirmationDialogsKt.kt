package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.runtime.Composable
import ir.lantalor.app.presentation.designsystem.ActionRequiredDialog
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun ConfirmCancelDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Asks before cancelling a single order; onConfirm is wired only to the primary button.
    ActionRequiredDialog(
        icon = AppTheme.colors.accent,
        title = "لغو سفارش\u200c",
        description = "آیا از لغو این سفارش مطمئن هستید؟",
        primaryButtonText = "لغو شود",
        onPrimaryClick = onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
fun ConfirmCancelAllDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Same dialog for cancelling every open order; its text states the action cannot be undone.
    ActionRequiredDialog(
        icon = AppTheme.colors.accent,
        title = "لغو همه سفارش\u200cهای باز",
        description = "با تأیید این عملیات، تمام سفارش\u200cهای باز شما لغو می\u200cشود. این کار برگشت\u200cپذیر نیست.",
        primaryButtonText = "لغو همه",
        onPrimaryClick = onConfirm,
        onDismiss = onDismiss,
    )
}
