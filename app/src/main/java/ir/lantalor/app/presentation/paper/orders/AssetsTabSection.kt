/*
 * Draws a tappable icon-and-label row that animates in and out with the visible flag, while the
 * caller supplies the colours, the placement modifier and the click action.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * The transfer entry beside the wallet total (PortfolioSummaryCard): an icon and label that open
 * the transfer sheet, shown while visible is true.
 */
@Composable
fun AssetsTabSection(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    textColor: Color,
    iconColor: Color,
) {
    // The caller's modifier is applied to the animated wrapper, so its placement holds while the
    // row animates in or out. Only the inner row is clickable.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because it only decorates the label next to it.
            Icon(
                painter = painterResource(R.drawable.ic_transfer),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = iconColor,
            )
            Spacer(Modifier.width(4.dp))
            Text(text = "انتقال", color = textColor, style = AppTypography.caption)
        }
    }
}
