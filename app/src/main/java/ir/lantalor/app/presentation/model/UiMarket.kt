/*
 * Holds one market as screens show it: codes, Persian names, current and previous prices, ticker
 * and per-user flags. Instances are immutable, so changes such as the subscription lock are made
 * with copy, and Empty gives a zero-filled placeholder.
 */
package ir.lantalor.app.presentation.model

import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.PriceChangeStatus

/**
 * Bookmark, alert and lock flags default to false, so mappers may leave them out;
 * withSubscriptionMarketAccess sets isLockedBySubscription afterwards.
 */
data class UiMarket(
    val id: Int,
    val code: String,
    val nameFa: String,
    val baseCoinCode: String,
    val baseCoinNameFa: String,
    val baseCurrencyName: String,
    val quoteCurrencyCode: String,
    val quoteCurrencyNameFa: String,
    val price: Double,
    val yesterdayPrice: Double,
    val iconUrl: String,
    val priceChangeStatus: PriceChangeStatus,
    val minOrderSizeQuote: Double,
    val tradable: Boolean,
    val ticker: UiTicker,
    val isBookmarked: Boolean = false,
    val isBookmarkLoading: Boolean = false,
    val hasActivePriceAlert: Boolean = false,
    val currencyLayer: CurrencyLayer,
    val rank: Int,
    val hotRank: Int,
    val createdAt: Long,
    val isLockedBySubscription: Boolean = false
) {
    companion object {
        /**
         * Empty takes the largest rank and hotRank and the smallest createdAt, so it sorts after
         * every real market by rank and before every one by creation time; isBookmarkLoading keeps
         * its default.
         */
        val Empty = UiMarket(
            id = 0,
            code = "",
            nameFa = "",
            baseCoinCode = "",
            baseCoinNameFa = "",
            baseCurrencyName = "",
            quoteCurrencyCode = "",
            quoteCurrencyNameFa = "",
            price = 0.0,
            yesterdayPrice = 0.0,
            iconUrl = "",
            priceChangeStatus = PriceChangeStatus.STABLE,
            minOrderSizeQuote = 0.0,
            tradable = false,
            ticker = UiTicker.Empty,
            isBookmarked = false,
            hasActivePriceAlert = false,
            currencyLayer = CurrencyLayer.SMALL_CAP,
            rank = Int.MAX_VALUE,
            hotRank = Int.MAX_VALUE,
            createdAt = Long.MIN_VALUE,
            isLockedBySubscription = false
        )
    }
}
