/*
 * Renders one row of a recent-trades list and the header row above such a list, each as three
 * weighted columns for price, amount and time. Both rows use weights 0.34, 0.33 and 0.33, which
 * sum to 1. They also share the same 8dp spacing and the same start, end and center alignments, so
 * header labels sit over their item columns. A change to a weight or alignment in one row should
 * be mirrored in the other.
 */
package ir.lantalor.app.presentation.paper.recenttrades

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

/**
 * The price is tinted by the trade's price-change status, amount and time use the neutral color,
 * and each column is cut to one line with an ellipsis.
 */
@Composable
fun RecentTradeItemRow(item: UiRecentTradeItem) {
    // Because this when is used as an expression, it must cover every PriceChangeStatus value, so
    // adding a value to that enum stops compilation here until a color is chosen for it.
    val statusColor = when (item.priceChangeStatus) {
        PriceChangeStatus.UP -> AppTheme.colors.positive
        PriceChangeStatus.DOWN -> AppTheme.colors.negative
        PriceChangeStatus.STABLE -> AppTheme.colors.neutral
    }
    // The amount string is split into a number part and a suffix part, which are then appended to
    // one annotated string.
    val parsedAmount = StringUtils.parseSuffixNumber(item.amount)
    // This span style carries both the font and the neutral color, which is why the amount Text
    // below passes no style or color of its own.
    val amountSpanStyle = AppTypography.bodySm.copy(color = AppTheme.colors.neutral).toSpanStyle()
    val amountAnnotated = buildAnnotatedString {
        withStyle(amountSpanStyle) {
            append(parsedAmount.number)
        }
        // An empty suffix adds no span, so an amount without a suffix yields a single styled run.
        if (parsedAmount.suffix.isNotEmpty()) {
            withStyle(amountSpanStyle) {
                append(parsedAmount.suffix)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.price,
            modifier = Modifier.weight(0.34f),
            color = statusColor,
            style = AppTypography.bodySmSemibold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )
        Text(
            text = amountAnnotated,
            modifier = Modifier.weight(0.33f),
            textAlign = TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = item.time,
            modifier = Modifier.weight(0.33f),
            color = AppTheme.colors.neutral,
            style = AppTypography.bodySm,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The header labels include the given price and amount values in parentheses, and the row adds a
 * surface background and 16dp horizontal padding that the item rows do not have.
 */
@Composable
fun TradeInfoRow(amount: String, price: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "قیمت ($price)",
            modifier = Modifier.weight(0.34f),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyXsSemibold,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = "مقدار ($amount)",
            modifier = Modifier.weight(0.33f),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyXsSemibold,
            textAlign = TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = "زمان",
            modifier = Modifier.weight(0.33f),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyXsSemibold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
