/*
 * Provides the two no-results views used by the orders lists. One is a centred illustration with
 * an optional title and subtitle; the other is a filtered variant that only offers to clear the
 * filters.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Empty list: the illustration, then the title and the subtitle; a null text is left out.
 */
@Composable
fun emptyState(title: String?, subtitle: String?) {
    // Items are centred and 8.dp apart. A left-out null text takes no slot, so it leaves no gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The illustration follows AppTheme.isDarkTheme. An Unspecified tint keeps the drawing's
        // own colours instead of painting it in one colour.
        Icon(
            painter = painterResource(
                if (AppTheme.isDarkTheme) R.drawable.illu_empty_page_dark
                else R.drawable.illu_empty_page_light
            ),
            contentDescription = null,
            modifier = Modifier.width(120.dp),
            tint = Color.Unspecified
        )
        // Title and subtitle differ only in colour and style, and both are centred for multi-line
        // text.
        title?.let {
            Text(
                text = it,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMdSemibold,
                textAlign = TextAlign.Center
            )
        }
        subtitle?.let {
            Text(
                text = it,
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodySmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Empty list under active filters, with a button that clears them.
 */
@Composable
fun filteredEmptyState(onClearFilters: () -> Unit) {
    // The message and button text are fixed here; only the click action comes from the caller.
    ErrorMessageWithButton(
        message = "سفارشی با فیلترهای انتخاب‌شده یافت نشد",
        buttonText = "حذف فیلترها",
        onClick = onClearFilters
    )
}
