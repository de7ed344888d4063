/*
 * Shows a full-width, tappable row with a centred label and a small arrow icon after it. The
 * caller supplies the tap action and can replace the default label text; the icon's description
 * stays the default label either way.
 */
package ir.lantalor.app.presentation.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
internal fun MoreButton(
    modifier: Modifier = Modifier,
    text: String = "مشاهده همه",
    onClick: () -> Unit,
) {
    // `clickable` comes after the width and minimum-height modifiers, so the tap area spans the
    // whole width and is at least 56dp tall, not just the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is kept to one line and ellipsized, so a long custom text is cut off instead
        // of wrapping.
        Text(
            text = text,
            color = AppTheme.colors.actionText,
            style = AppTypography.label,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis
        )
        // A 2dp gap separates the label from the arrow, and the pair is centred as one group by
        // the row's arrangement.
        Spacer(Modifier.width(2.dp))
        // The arrow is fixed at 16dp and tinted with the theme's icon colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_more_arrow),
            contentDescription = "مشاهده همه",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.iconTint
        )
    }
}
