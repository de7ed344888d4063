/*
 * Shows a market ticker's change percentage, optionally under its price, as animated text coloured
 * by the sign of the change.
 */
package ir.lantalor.app.presentation.markets.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

/**
 * A market's price cell. variant 0 shows only the change percentage; any other value shows the
 * price above the change. Only a strictly positive or negative change gets its own color.
 */
@Composable
fun MarketPriceLambda(market: UiMarket, decimals: Int?, variant: Int = 1) {
    val priceChangePercent = market.ticker.priceChangePercent
    // Zero falls to neutral, and so does NaN, since both comparisons are false for it.
    val changeColor = when {
        priceChangePercent > 0.0 -> AppTheme.colors.positive
        priceChangePercent < 0.0 -> AppTheme.colors.negative
        else -> AppTheme.colors.neutral
    }
    // decimals goes to formatDecimal as given; the percent sign is appended afterwards.
    val change = StringUtils.formatDecimal(priceChangePercent, decimals) + "%"
    if (variant == 0) {
        AnimatedTextDiff(text = change, color = changeColor, style = AppTypography.bodyMdSemibold)
    } else {
        Column {
            // The price uses formatDecimal's default precision; decimals shapes only the
            // percentage.
            AnimatedTextDiff(
                text = StringUtils.formatDecimal(market.price),
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                style = AppTypography.bodyMdSemibold
            )
            Spacer(Modifier.height(4.dp))
            // In the two-line layout each text is held to one line; variant 0 sets no maxLines.
            AnimatedTextDiff(text = change, color = changeColor, maxLines = 1, style = AppTypography.bodySm)
        }
    }
}
