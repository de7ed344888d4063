/*
 * Maps market and ticker responses into domain models. The ticker is mapped on its own, and
 * toMarket then takes it together with a price supplied by the caller, filling every missing value
 * with a default.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.paper.MarketResponse
import ir.lantalor.app.data.remote.dto.paper.TickerResponse
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.Ticker
import ir.lantalor.app.utils.TimeUtils

fun TickerResponse.toTicker() = Ticker(
    high24h = high24h,
    low24h = low24h,
    volume24h = volume24h,
    quoteVolume24h = quoteVolume24h,
    priceChangePercent = priceChangePercent,
    priceChange = priceChange,
)

/**
 * A missing yesterdayPrice falls back to the current price and then to 0.0. For example, null with
 * price 42.0 gives 42.0, and both null give 0.0. A null layer becomes 0, and an unparseable
 * createdAt becomes Long.MIN_VALUE.
 */
fun MarketResponse.toMarket(
    price: Double?,
    ticker: Ticker?,
) = Market(
    id = id,
    code = code,
    nameFa = nameFa,
    baseCurrencyName = baseCurrencyName.orEmpty(),
    tradable = tradable,
    minOrderSizeQuote = minOrderSizeQuote,
    price = price ?: 0.0,
    yesterdayPrice = yesterdayPrice ?: price ?: 0.0,
    iconUrl = iconUrl.orEmpty(),
    currencyLayer = (layer ?: 0).let { layer -> CurrencyLayer.fromValue(layer) },
    ticker = ticker,
    // Missing or non-positive ranks sort last.
    rank = rank?.takeIf { it > 0 } ?: Int.MAX_VALUE,
    hotRank = hotRank?.takeIf { it > 0 } ?: Int.MAX_VALUE,
    createdAt = TimeUtils.parseIsoToMillis(createdAt) ?: Long.MIN_VALUE,
)
