/*
 * Lays out one row of four 24-hour statistics read from market.ticker: two price cells built by
 * MarketDataColumn, then two volume cells built by MarketDataRtl. SpaceBetween spreads them across
 * the width. Prices go through formatNullableDouble and volumes through formatCompact, so each
 * kind of number has its own format.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

/**
 * The market's last 24 hours: lowest and highest price, then the base and quote volumes.
 */
@Composable
fun Last24hMarketData(market: UiMarket) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MarketDataColumn("کم‌ترین قیمت ۲۴h", StringUtils.formatNullableDouble(market.ticker.low24h))
        MarketDataColumn("بیشترین قیمت ۲۴h", StringUtils.formatNullableDouble(market.ticker.high24h))
        // The base volume is labelled with baseCoinCode and the quote volume with
        // quoteCurrencyCode, so each cell names the currency its figure is counted in.
        MarketDataRtl(market.baseCoinCode, StringUtils.formatCompact(market.ticker.volume24h))
        MarketDataRtl(market.quoteCurrencyCode, StringUtils.formatCompact(market.ticker.quoteVolume24h))
    }
}

/**
 * Puts the label over the value, each on one line. Only the value gets an ellipsis; a label that
 * is too long is clipped, because Text clips by default.
 */
@Composable
fun MarketDataColumn(label: String, value: String) {
    Column {
        Text(text = label, color = AppTheme.colors.textSecondary, style = AppTypography.caption, maxLines = 1)
        Text(
            text = value,
            color = AppTheme.colors.primaryText,
            style = AppTypography.bodySmSemibold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A 24h volume cell; [code] names the currency the volume is counted in.
 */
@Composable
fun MarketDataRtl(code: String, value: String) {
    Column {
        // The label is built from the caller's code. The value below uses the same style and
        // ellipsis as MarketDataColumn, so all four cells line up.
        Text(text = "حجم ۲۴h ($code)", color = AppTheme.colors.textSecondary, style = AppTypography.caption, maxLines = 1)
        Text(
            text = value,
            color = AppTheme.colors.primaryText,
            style = AppTypography.bodySmSemibold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
