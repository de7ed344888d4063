package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

import kotlinx.coroutines.launch

/**
 * The close button and the title share one Box; the title has no alignment of its own, so it sits
 * at the Box's default top-start corner.
 */
@Composable
private fun PettiesModalHeader(modifier: Modifier = Modifier, onClick: () -> Unit) {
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
        Text(
            text = "تبدیل خرده‌دارایی‌ها",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.title
        )
    }
}

@Composable
fun PettiesModal(
    items: List<Petties>,
    loading: Boolean,
    error: Throwable?,
    selectable: Boolean,
    title: String?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (selected: List<Petties>, currentAmount: Petties?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberSheetState()
    val scope = rememberCoroutineScope()
    // Remembered without keys, so ticked ids survive recomposition and new item lists, and reset
    // only when the modal leaves composition.
    val selectedIds = remember { mutableStateSetOf<String>() }

    ModalBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        tag = "wallet_petties",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        // hide() suspends and onClick cannot, so closing runs in the composition scope and is
        // cancelled if the modal leaves composition.
        PettiesModalHeader(onClick = { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } })
        SelectionSheetContent(
            title = title,
            items = items,
            loading = loading,
            error = error,
            selectable = selectable,
            selectedIds = selectedIds,
            scope = scope,
            sheetState = sheetState,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onRetry = onRetry,
        )
    }
}

private suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // onDismiss runs only after hide() returns; if the coroutine is cancelled during hide(),
    // onDismiss is skipped.
    sheetState.hide()
    onDismiss()
}
