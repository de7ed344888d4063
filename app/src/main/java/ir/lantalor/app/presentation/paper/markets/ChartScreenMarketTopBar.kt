/*
 * Shows the chart screen's market bar as a full-width row that holds the shared market title. A
 * tap on the title goes to the picker callback, and a tap on the star goes to the bookmark
 * callback with the shown market's id.
 */
package ir.lantalor.app.presentation.paper.markets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.model.UiMarket

/**
 * The chart screen's market bar: the trade bar's market title without its chart and price-alert
 * buttons. A tap opens the market picker; the star bookmarks the market.
 */
@Composable
fun ChartScreenMarketTopBar(
    market: UiMarket,
    onMarketTopBarClick: () -> Unit,
    onBookmarkClick: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bookmark lambda reads market.id when the star is tapped, so callers get a plain Int
        // and never need the whole market.
        PaperTradeMarketTitle(
            market = market,
            onItemClick = { onMarketTopBarClick() },
            onBookmarkClick = { onBookmarkClick(market.id) },
        )
    }
}
