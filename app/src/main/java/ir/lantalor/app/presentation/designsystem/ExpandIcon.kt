/*
 * A decorative chevron drawn from a drawable resource and tinted with the theme's icon colour.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * The small "opens a picker" chevron beside a selector's label (called by OrderTypeLabel).
 */
@Composable
fun ExpandIcon(modifier: Modifier = Modifier) {
    // A null content description keeps screen readers from announcing it; the neighbouring label
    // carries the meaning.
    Icon(
        painter = painterResource(R.drawable.expand_icon),
        contentDescription = null,
        modifier = modifier,
        tint = AppTheme.colors.icon
    )
}
