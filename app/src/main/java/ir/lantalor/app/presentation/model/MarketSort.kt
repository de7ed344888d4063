/*
 * Sorts markets by ascending rank, breaking ties by code, or for UI markets by base coin, quote
 * currency, then code.
 */
package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.paper.Market

fun List<Market>.sortedByDefaultMarketOrder(): List<Market> =
    sortedWith(
        compareBy<Market> { it.rank }
            .thenBy { it.code }
    )

fun List<UiMarket>.sortedByDefaultUiMarketOrder(): List<UiMarket> =
    sortedWith(
        compareBy<UiMarket> { it.rank }
            .thenBy { it.baseCoinCode }
            .thenBy { it.quoteCurrencyCode }
            .thenBy { it.code }
    )
