/*
 * Describes one market tab: id, title, optional currency layer, flags for the bookmark, hot-coins
 * and all tabs, and a Compose-observed list of markets.
 */
package ir.lantalor.app.presentation.markets.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.model.UiMarket

data class MarketList(
    val id: Int,
    val title: String,
    val layer: CurrencyLayer?,
    val items: SnapshotStateList<UiMarket>,
    val isBookmarkTab: Boolean,
    val isHotCoinsTab: Boolean,
    val isAll: Boolean,
)
