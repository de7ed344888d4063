/*
 * Shows a 32dp spinner centered above a message line, in a column as wide as its parent and as
 * tall as its contents.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * No line limit is set on the message here, so long text wraps and makes the column taller.
 */
@Composable
fun LoadingWithMessage(
    message: String,
    modifier: Modifier = Modifier,
) {
    // The spinner and message stay centered on one axis, with an 8dp gap between them.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spinner(size = 32.dp)
        Spacer(modifier = Modifier.height(8.dp))
        // The message is the last child of the column, so it always sits below the spinner and the
        // spacer.
        Text(
            text = message,
            color = AppTheme.colors.secondaryText,
            style = AppTypography.bodyMedium
        )
    }
}
