/*
 * Converts a domain price alert into its UI model, taking display fields from an optional market.
 */
package ir.lantalor.app.presentation.mapper

import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiPriceAlert

/**
 * Names and icon come from the alert's market when it is known; otherwise the code is split.
 */
fun PriceAlert.toUiPriceAlert(market: UiMarket?): UiPriceAlert {
    // The split codes serve only as fallbacks when market or its code field is null.
    val (baseCode, quoteCode) = marketCode.splitPair()
    // Without a market, nameFa and baseCoinNameFa become empty strings and iconUrl is null.
    return UiPriceAlert(
        id = id,
        marketCode = marketCode,
        marketNameFa = market?.nameFa.orEmpty(),
        baseCoinCode = market?.baseCoinCode ?: baseCode,
        quoteCurrencyCode = market?.quoteCurrencyCode ?: quoteCode,
        baseCoinNameFa = market?.baseCoinNameFa.orEmpty(),
        iconUrl = market?.iconUrl,
        targetPrice = targetPrice,
        isEnabled = isEnabled,
    )
}
