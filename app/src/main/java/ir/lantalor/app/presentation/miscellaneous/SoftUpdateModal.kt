/*
 * Shows an optional update notice as a modal bottom sheet with an update action and a secondary
 * action. SoftUpdateModal owns the sheet state and a composition-scoped coroutine scope, and hands
 * the private content a dismiss lambda that hides the sheet before calling the caller's onDismiss.
 * The update action goes straight to UpdateViewModel.onUpdateClick with the current Context, so
 * whichever model instance is passed in receives the click.
 */
package ir.lantalor.app.presentation.miscellaneous

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.DualActionButtons
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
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
    // Opened in full, so the buttons under the illustration show without a drag.
    val sheetState = rememberModalBottomSheetState(true)
    // Tied to this composable's lifetime; click handlers cannot call suspend functions, so the
    // hide-then-dismiss sequence is launched here.
    val scope = rememberCoroutineScope()

    // onDismissRequest gets the caller's callback unchanged, so a dismissal the sheet itself
    // requests does not go through the hide step below.
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss,
        content = {
            SoftUpdateModalContent(
                viewModel = viewModel,
                onDismiss = {
                    // Hide the sheet first so the dismissal is animated.
                    scope.launch {
                        // hide() suspends until the animation ends. If the scope is cancelled
                        // because this leaves composition, onDismiss never runs.
                        sheetState.hide()
                        // Runs only after hide() returns, so the caller removes the sheet from
                        // composition once it is already off screen.
                        onDismiss()
                    }
                }
            )
        },
        tag = "soft_update",
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
    )
}

// The sheet's body: the same notice as the forced update, with update and later actions.
@Composable
private fun SoftUpdateModalContent(
    viewModel: UpdateViewModel,
    onDismiss: () -> Unit,
) {
    // Read during composition and closed over by the primary click, because onUpdateClick takes a
    // Context.
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        // Picks between the logo_dark and logo_light drawables by AppTheme.isDarkTheme, a
        // different pair from the nobita_logo drawables on the forced screen.
        Image(
            painter = painterResource(if (AppTheme.isDarkTheme) R.drawable.logo_dark else R.drawable.logo_light),
            contentDescription = null,
            modifier = Modifier.size(180.dp),
        )
        // Same heading text and style as the forced update screen.
        Text(
            text = "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0646\u0648\u0628\u06cc\u062a\u0627 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headingH5,
            textAlign = TextAlign.Center,
        )
        Text(
            text = "برای تجربه بهتر می\u200cتوانید اپلیکیشن نوبیتا را به\u200cروزرسانی کنید.",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The secondary action reuses the animated dismiss lambda, while the primary action only
        // calls onUpdateClick and leaves the sheet open.
        DualActionButtons(
            primaryLabel = "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0648\u0628\u06cc\u062a\u0627",
            onPrimaryClick = { viewModel.onUpdateClick(context) },
            secondaryLabel = "بعداً",
            secondaryContentColor = AppTheme.colors.textPrimary,
            onSecondaryClick = onDismiss,
        )
    }
}
