/*
 * Describes a market with its prices, tradability, layer, optional ticker, ranks and creation
 * time, and can be written to a Parcel through the Parcelize plugin.
 */
package ir.lantalor.app.domain.model.paper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Market(
    val id: Int,
    val code: String,
    val nameFa: String,
    val baseCurrencyName: String,
    val tradable: Boolean,
    val minOrderSizeQuote: Double,
    val price: Double,
    val yesterdayPrice: Double,
    val iconUrl: String,
    val currencyLayer: CurrencyLayer,
    val ticker: Ticker?,
    val rank: Int,
    val hotRank: Int,
    val createdAt: Long
): Parcelable {
    companion object {
        /**
         * Builds a new Market equal to the given one except for price and ticker, like copy(price
         * = price, ticker = ticker).
         */
        fun copyWithPriceAndTicker(
            market: Market,
            price: Double,
            ticker: Ticker?
        ): Market {
            // Every field is listed by hand, so a new constructor parameter with no default stops
            // this from compiling until it is added here, and one with a default silently gets
            // that default.
            return Market(
                id = market.id,
                code = market.code,
                nameFa = market.nameFa,
                baseCurrencyName = market.baseCurrencyName,
                tradable = market.tradable,
                minOrderSizeQuote = market.minOrderSizeQuote,
                price = price,
                yesterdayPrice = market.yesterdayPrice,
                iconUrl = market.iconUrl,
                currencyLayer = market.currencyLayer,
                ticker = ticker,
                rank = market.rank,
                hotRank = market.hotRank,
                createdAt = market.createdAt
            )
        }

    }
}
