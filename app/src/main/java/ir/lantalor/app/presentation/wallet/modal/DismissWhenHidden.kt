/*
 * Hides the sheet, waits for hide to return, and only then calls onDismiss.
 */
package ir.lantalor.app.presentation.wallet.modal

import ir.lantalor.app.presentation.designsystem.modal.SheetState

suspend fun dismissWhenHidden(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    sheetState.hide()
    onDismiss()
}
