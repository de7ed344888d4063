/*
 * Renders the cancel action as a tinted, rounded button that shows either an optional text label
 * or, while busy, a small spinner. Its enabled state follows the spinner, so a busy button ignores
 * clicks and switches to a white container.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun CancelOrderButton(
    modifier: Modifier = Modifier,
    label: String? = null,
    showSpinner: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = !showSpinner,
        shape = RoundedCornerShape(AppTheme.radius.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.accent.copy(alpha = 0.2f),
            contentColor = AppTheme.colors.textAction,
            disabledContainerColor = Color.White,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp),
        modifier = modifier,
    ) {
        if (showSpinner) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            // With a null label and no spinner, the button has no content apart from its padding.
            label?.let { Text(it) }
        }
    }
}
