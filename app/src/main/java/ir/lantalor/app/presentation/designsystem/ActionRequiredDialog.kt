/*
 * Shows a modal confirmation dialog. ActionRequiredDialog opens a Dialog whose content calls
 * AlertContentLambda with mode 0. That call wraps itself in a rounded Surface and calls itself
 * once more with mode 1 to lay out the column. The confirm and dismiss callbacks pass unchanged
 * down to DualActionButtons, which gives the confirm callback to the primary button and the
 * dismiss callback to the secondary one. No state is kept here; every text and colour comes from
 * the parameters or from AppTheme.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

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

/**
 * Mode 0 draws the full-width rounded surface around mode 1, which lays out the title, divider,
 * message and the two action buttons.
 */
@Composable
fun AlertContentLambda(
    mode: Int,
    title: String,
    message: String,
    buttonLabel: String,
    buttonColor: Color,
    onConfirm: () -> Unit,
    secondaryLabel: String,
    secondaryColor: Color,
    onSecondary: () -> Unit,
) {
    // Only mode 0 adds the Surface; every other value, not just 1, falls through to the bare
    // column below.
    if (mode == 0) {
        // The Surface spans the width the Dialog window gives it, and its background is the
        // theme's secondary colour whatever button colours are passed.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.radius.sm),
            color = AppTheme.colors.secondary,
        ) {
            // Every argument is passed on unchanged except mode, so the recursion stops after one
            // level.
            AlertContentLambda(1, title, message, buttonLabel, buttonColor, onConfirm, secondaryLabel, secondaryColor, onSecondary)
        }
        // Without this return the Column below would be drawn a second time, outside the Surface.
        return
    }
    // Centering affects the title, which wraps its width; the message fills the width, so its own
    // Start alignment decides where its lines sit.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            title,
            modifier = Modifier.padding(vertical = 12.dp),
            color = AppTheme.colors.textHigh,
            textAlign = TextAlign.Center,
            style = AppTypography.headingH5,
        )
        // The divider has no padding, so it runs edge to edge between the title and the message.
        HorizontalDivider(color = AppTheme.colors.borderHigh)
        Text(
            message,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppTheme.colors.textHigh,
            textAlign = TextAlign.Start,
            style = AppTypography.bodySm,
        )
        Spacer(Modifier.height(12.dp))
        // The loading parameter is left at its default false and primaryEnabled is true, so here
        // the confirm button is always clickable and never shows a spinner.
        DualActionButtons(
            primaryLabel = buttonLabel,
            primaryContainerColor = buttonColor,
            onPrimaryClick = onConfirm,
            secondaryLabel = secondaryLabel,
            secondaryContentColor = secondaryColor,
            onSecondaryClick = onSecondary,
            primaryEnabled = true,
        )
        // The 16dp under the buttons is deeper than the 12dp above them, giving the bottom of the
        // surface more room than the gap over the buttons.
        Spacer(Modifier.height(16.dp))
    }
}
