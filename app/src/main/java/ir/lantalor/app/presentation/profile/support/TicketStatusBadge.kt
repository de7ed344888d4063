/*
 * Draws a pill-shaped label for a ticket status. It picks background and text colors from the app
 * theme by status and shows the status's filterName in a small semibold style.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun TicketStatusBadge(status: TicketStatus, modifier: Modifier = Modifier) {
    val colors = AppTheme.colors

    // Only IN_REVIEW and CLOSED map to colors; any other status throws, so callers must pass one
    // of these two.
    val bg = when (status) {
        TicketStatus.IN_REVIEW -> colors.surfaceWarningTint
        TicketStatus.CLOSED -> colors.surfacePositiveTint
        else -> throw NoWhenBranchMatchedException()
    }

    // Text color follows the same two cases: a warning tone for review and a positive tone for
    // closed.
    val textColor = when (status) {
        TicketStatus.IN_REVIEW -> colors.textWarning
        TicketStatus.CLOSED -> colors.positive
        else -> throw NoWhenBranchMatchedException()
    }

    // Background comes before padding, so the circle fills the padded area, 6 dp on each side and
    // 2 dp above and below the text.
    Box(
        modifier = Modifier
            .background(color = bg, shape = CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = status.filterName,
            color = textColor,
            style = AppTypography.labelXsSemibold,
        )
    }
}
