package ir.lantalor.app.presentation.miscellaneous

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Two dismiss paths: the sheet's own onDismiss calls the callback directly, while the content's
 * dismiss animates first.
 */
@Composable
fun SoftUpdateModal(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UpdateViewModel = hiltViewModel(),
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        modifier = modifier,
        onDismiss = onDismiss,
        content = {
            SoftUpdateModalContent(
                viewModel = viewModel,
                onDismiss = {
                    // Hide the sheet first so the dismissal is animated.
                    scope.launch {
                        // hide() suspends until the animation ends. If the scope is cancelled
                        // because this leaves composition, onDismiss never runs.
                        sheetState.hide()
                        onDismiss()
                    }
                }
            )
        },
        tag = "soft_update",
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        sheetWindowInsets = null,
    )
}
