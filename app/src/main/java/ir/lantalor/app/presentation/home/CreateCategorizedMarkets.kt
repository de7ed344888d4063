/*
 * Builds up to three home sections, each holding at most three UI markets: lowest rank first,
 * newest by createdAt, and largest ticker priceChange.
 */
package ir.lantalor.app.presentation.home

import androidx.compose.runtime.toMutableStateList
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.markets.model.MarketList

internal fun createCategorizedMarkets(markets: List<Market>): List<MarketList> {
    val mostRankMarkets = markets.sortedBy { it.rank }.take(3).map { it.toUiMarket() }
    val latestMarkets = markets.sortedByDescending { it.createdAt }.take(3).map { it.toUiMarket() }
    // With a descending sort, a null priceChange (no ticker) ranks lowest and ends up last.
    val mostGainedMarkets =
        markets.sortedByDescending { it.ticker?.priceChange }.take(3).map { it.toUiMarket() }
    // All three lists hold the first min(n, 3) of the same markets, so either every section is
    // added or, for empty input, none is.
    return buildList {
        if (mostRankMarkets.isNotEmpty()) {
            add(MarketList(0,
                "معتبرترین ارزها", null, mostRankMarkets.toMutableStateList(), false, false, false))
        }
        if (latestMarkets.isNotEmpty()) {
            add(MarketList(1,
                "جدیدترین ارزها", null, latestMarkets.toMutableStateList(), false, false, false))
        }
        if (mostGainedMarkets.isNotEmpty()) {
            add(MarketList(2,
                "پرسودترین ارزها", null, mostGainedMarkets.toMutableStateList(), false, false, false))
        }
    }
}
