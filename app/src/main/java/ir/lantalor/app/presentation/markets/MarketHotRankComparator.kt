/*
 * Orders markets by hotRank in ascending order, delegating to the standard compareValues helper.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.model.UiMarket

class MarketHotRankComparator : Comparator<UiMarket> {
        override fun compare(o1: UiMarket, o2: UiMarket): Int {
            return compareValues(o1.hotRank, o2.hotRank)
        }
    }
