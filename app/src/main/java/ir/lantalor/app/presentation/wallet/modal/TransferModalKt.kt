package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberSheetState
import ir.lantalor.app.presentation.theme.AppTheme

import kotlinx.coroutines.launch

@Composable
private fun TransferModalCloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxSize()) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }

    }
}


@Composable
fun TransferModal(
    isDark: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberSheetState()
    // Cancelled when the modal leaves composition; it is passed down so the content can also hide
    // the sheet before dismissing.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        // Closing waits for the sheet to hide before calling onDismiss, in a coroutine because
        // hide() suspends.
        TransferModalCloseButton(onClick = { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } })
        WalletSheetContent(
            isDark = isDark,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Private top-level functions are file-scoped, so this and the PettiesModal copy do not clash in
 * the shared package.
 */
private suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    sheetState.hide()
    onDismiss()
}
