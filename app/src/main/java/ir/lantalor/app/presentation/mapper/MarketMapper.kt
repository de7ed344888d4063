package ir.lantalor.app.presentation.mapper

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.domain.model.paper.Ticker
import ir.lantalor.app.presentation.model.MarketDisplayInfo
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiTicker

/**
 * Only the first two "_" parts are used: "BTC_USDT" gives ("BTC", "USDT"), "A_B_C" gives ("A",
 * "B") and drops "C", and "USDT" gives ("USDT", ""), so a missing side is an empty string, never
 * null.
 */
fun String.splitPair(): Pair<String, String> {
    val parts = this.split("_")
    val base = parts.getOrNull(0).orEmpty()
    val quote = parts.getOrNull(1).orEmpty()
    return base to quote
}

fun Market.toDisplayInfo(): MarketDisplayInfo {
    val (baseCode, quoteCode) = code.splitPair()
    val (baseFa, quoteFa) = nameFa.split("/").let { parts ->
        parts.getOrNull(0)?.trim().orEmpty() to
                parts.getOrNull(1)?.trim().orEmpty()
    }

    return MarketDisplayInfo(
        baseCoinCode = baseCode,
        baseCoinNameFa = baseFa,
        baseCoinNameEn = baseCurrencyName,
        quoteCurrencyCode = quoteCode,
        quoteCurrencyNameFa = quoteFa,
        iconUrl = iconUrl,
    )
}

/**
 * The ticker is always rebuilt from the UiMarket's fields. A market that was mapped with
 * UiTicker.Empty therefore comes back with whatever values Empty holds, not with a null ticker.
 */
fun UiMarket.toDomainMarket(): Market {
    return Market(
        id = id,
        code = code,
        nameFa = nameFa,
        baseCurrencyName = baseCurrencyName,
        tradable = tradable,
        minOrderSizeQuote = minOrderSizeQuote,
        price = price,
        yesterdayPrice = yesterdayPrice,
        iconUrl = iconUrl,
        currencyLayer = currencyLayer,
        ticker = Ticker(
            high24h = ticker.high24h,
            low24h = ticker.low24h,
            volume24h = ticker.volume24h,
            quoteVolume24h = ticker.quoteVolume24h,
            priceChangePercent = ticker.priceChangePercent,
            priceChange = ticker.priceChange
        ),
        rank = rank,
        hotRank = hotRank,
        createdAt = createdAt
    )
}

/**
 * isHot is passed through as isBookmarked, and isBookmarkLoading always starts false.
 */
fun Market.toUiMarket(isHot: Boolean = false): UiMarket {
    val displayInfo = toDisplayInfo()
    val market = this

    // Only the sign of priceChange decides the status: 12.5 gives UP, -3 gives DOWN, and both 0
    // and a missing ticker or change give STABLE.
    val changeStatus = when {
        market.ticker?.priceChange == null -> PriceChangeStatus.STABLE
        market.ticker.priceChange > 0 -> PriceChangeStatus.UP
        market.ticker.priceChange < 0 -> PriceChangeStatus.DOWN
        else -> PriceChangeStatus.STABLE
    }

    // Any null ticker field becomes 0.0, and a null ticker becomes UiTicker.Empty, so the UI model
    // never holds nulls here.
    val ticker = market.ticker?.let {
        UiTicker(
            high24h = it.high24h ?: 0.0,
            low24h = it.low24h ?: 0.0,
            volume24h = it.volume24h ?: 0.0,
            quoteVolume24h = it.quoteVolume24h ?: 0.0,
            priceChangePercent = it.priceChangePercent ?: 0.0,
            priceChange = it.priceChange ?: 0.0
        )
    } ?: UiTicker.Empty

    // The code and name fields come from displayInfo, derived above. The price, rank and timestamp
    // fields are copied from the market unchanged.
    return UiMarket(
        id = market.id,
        code = market.code,
        nameFa = market.nameFa,
        baseCoinCode = displayInfo.baseCoinCode,
        baseCoinNameFa = displayInfo.baseCoinNameFa,
        baseCurrencyName = displayInfo.baseCoinNameEn,
        quoteCurrencyCode = displayInfo.quoteCurrencyCode,
        quoteCurrencyNameFa = displayInfo.quoteCurrencyNameFa,
        price = market.price,
        yesterdayPrice = market.yesterdayPrice,
        iconUrl = displayInfo.iconUrl,
        priceChangeStatus = changeStatus,
        minOrderSizeQuote = market.minOrderSizeQuote,
        tradable = market.tradable,
        ticker = ticker,
        isBookmarked = isHot,
        isBookmarkLoading = false,
        currencyLayer = market.currencyLayer,
        rank = market.rank,
        hotRank = market.hotRank,
        createdAt = market.createdAt,
    )
}
