/*
 * Draws the two-sided order book: a header of column titles and rows for single price levels, with
 * asks on one side and bids on the other. OrderBookType sets each side's look: volumeColor colours
 * the depth bar, contentOrder puts price or volume first, and barAlignment anchors the bar. That
 * lets one row composable serve both sides as mirror images. The single-column book also uses
 * depthBar.
 */
package ir.lantalor.app.presentation.paper.orderbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiOrderBookItem
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Column titles of the two-sided book (asks left, bids right): each side shows price and amount,
 * mirrored as the rows are.
 */
@Composable
fun SideBySideOrderBook(market: UiMarket) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Both halves take equal weight. Inside each half, SpaceBetween pushes the two titles from
        // LabelValueRow to its outer edges.
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceBetween) {
            // The left half lists price then amount and the right half amount then price. The
            // prices sit on the outer edges and the amounts meet in the middle.
            LabelValueRow("قیمت (${market.quoteCurrencyCode})", "مقدار (${market.baseCoinCode})")
        }
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceBetween) {
            LabelValueRow("مقدار (${market.baseCoinCode})", "قیمت (${market.quoteCurrencyCode})")
        }
    }
}

/**
 * Emits two bare Texts with no container, so the caller's layout places them. Inside a
 * SpaceBetween Row they land on opposite edges.
 */
@Composable
fun LabelValueRow(first: String, second: String) {
    Text(
        text = first,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodyXsSemibold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    Text(
        text = second,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodyXsSemibold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * One level of one side: the depth bar is anchored and the columns ordered by the side
 * ([OrderBookType.barAlignment], [OrderBookType.contentOrder]), so asks and bids mirror each other.
 */
@Composable
fun SideBySideRow(item: UiOrderBookItem, type: OrderBookType) {
    val colors = AppTheme.colors
    val barColor = type.volumeColor(colors)
    val priceColor = if (type == OrderBookType.ASK) colors.askColor else colors.bidColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .depthBar(item, type, barColor)
            .padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two cells are held as composable lambdas, so the when below can call them in either
        // order without repeating the Text setup.
        val price = @Composable {
            Text(text = item.price, color = priceColor, style = AppTypography.bodySm, maxLines = 1)
        }
        val volume = @Composable {
            Text(text = item.volume, color = colors.neutral, style = AppTypography.bodySm, maxLines = 1)
        }
        when (type.contentOrder) {
            ContentOrder.PRICE_FIRST -> { price(); volume() }
            ContentOrder.VOLUME_FIRST -> { volume(); price() }
        }
    }
}

/** The level's depth bar behind the row: item.percentage of the width, anchored on the side's edge. */
fun Modifier.depthBar(item: UiOrderBookItem, type: OrderBookType, color: Color) = drawBehind {
    // The bar width is a fraction of the row: a percentage of 0.25 on a 400 px row gives a 100 px
    // bar. Its x offset comes from the side's barAlignment, given the row width and the bar width.
    // The bar always spans the full height. Both callers apply it before padding, so it covers the
    // padded area too.
    val barWidth = item.percentage * size.width
    drawRoundRect(
        color = color,
        topLeft = Offset(type.barAlignment.calculateOffset(size.width, barWidth), 0f),
        size = Size(barWidth, size.height),
        cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
    )
}
