/*
 * Fetches public market data through Retrofit: 24-hour tickers, currencies, markets, order books,
 * prices and recent trades. An optional market or code filter left null is dropped from the query,
 * so the unfiltered list is requested.
 */
package ir.lantalor.app.data.remote.api.paper

import ir.lantalor.app.data.remote.dto.paper.CurrencyResponse
import ir.lantalor.app.data.remote.dto.paper.MarketPriceResponse
import ir.lantalor.app.data.remote.dto.paper.MarketResponse
import ir.lantalor.app.data.remote.dto.paper.OrderBookResponse
import ir.lantalor.app.data.remote.dto.paper.RecentTradeResponse
import ir.lantalor.app.data.remote.dto.paper.TickerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PublicPaperTradeApi {

    @GET("/oms/ticker/24h")
    suspend fun getTicker24h(
        @Query("market") code: String? = null
    ): List<TickerResponse>

    /**
     * currencyLayer has no default, so callers must pass it, even if only as null to omit it.
     */
    @GET("/oms/currencies/")
    suspend fun getCurrencies(
        @Query("layer") currencyLayer: Int?
    ): List<CurrencyResponse>

    @GET("/oms/markets/")
    suspend fun getMarkets(
        @Query("code") code: String? = null
    ): List<MarketResponse>

    /**
     * The order book and recent trades calls both require a market code.
     */
    @GET("/oms/orderbook")
    suspend fun getOrderBook(@Query("market") market: String): OrderBookResponse

    @GET("/oms/ticker/price")
    suspend fun getMarketPrices(
        @Query("market") code: String? = null
    ): List<MarketPriceResponse>

    @GET("/oms/recent-trades/")
    suspend fun getRecentTrades(@Query("market") market: String): List<RecentTradeResponse>
}
