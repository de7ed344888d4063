/*
 * Draws a price change as a coloured percentage label. PriceChangeText picks a colour from the
 * status and forces left-to-right layout, then hands the value to PercentageLabel, which formats
 * it and draws it on a single line.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.utils.StringUtils

@Composable
fun PriceChangeText(
    modifier: Modifier = Modifier,
    price: Double,
    status: PriceChangeStatus,
    style: TextStyle
) {
    // Only UP and DOWN get their own theme colours; any other status falls back to the normal text
    // colour.
    val priceChangeItemColor = when (status) {
        PriceChangeStatus.UP -> AppTheme.colors.up
        PriceChangeStatus.DOWN -> AppTheme.colors.down
        else -> AppTheme.colors.text
    }

    // Left-to-right is forced so the label lays out the same way even inside a right-to-left
    // screen.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        PercentageLabel(
            value = price,
            modifier = modifier,
            tint = priceChangeItemColor,
            style = style
        )
    }
}

/**
 * The signed percentage with two decimals and a trailing "%", on one line.
 */
@Composable
fun PercentageLabel(value: Double, modifier: Modifier, tint: Color, style: TextStyle) {
    // The caller's modifier bounds this text, so a value too long for that width is cut with an
    // ellipsis instead of wrapping.
    Text(
        text = StringUtils.formatSignedDouble(value, 2) + "%",
        modifier = modifier,
        color = tint,
        style = style,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
