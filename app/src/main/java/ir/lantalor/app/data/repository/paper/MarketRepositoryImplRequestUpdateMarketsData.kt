/*
 * Refreshes the cached market list with fresh 24h tickers and prices from the API, matched to each
 * market by code, then writes the merged list to the full cache. Failures are translated: HTTP
 * errors go through ApiCallHandler, network errors become domain exceptions, and auth, argument
 * and cancellation exceptions are rethrown unchanged.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toTicker
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Market
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MarketRepositoryImpl.requestUpdateMarketsData(): List<Market>? {
    return try {
        // اول tickers و بعد قیمت‌ها رو بگیر
        val tickers = api.getTicker24h(null).associate { response ->
            response.code to response.toTicker()
        }
        val prices = api.getMarketPrices(null).associate { response ->
            response.code to response.price
        }

        // A null markets list yields an empty result, which still overwrites the cache; a market
        // whose code is missing from a response keeps its previous value.
        val updatedMarkets = markets.orEmpty().map { market ->
            val updatedPrice = prices[market.code] ?: market.price
            val updatedTicker = tickers[market.code] ?: market.ticker
            Market.copyWithPriceAndTicker(
                market = market,
                price = updatedPrice,
                ticker = updatedTicker
            )
        }
        updateFullCache(updatedMarkets)
        updatedMarkets


    } catch (e: InvalidPasswordException) {
        throw e

    } catch (e: InvalidReferralCodeException) {
        throw e

    } catch (exception: IllegalArgumentException) {
        throw exception

    } catch (exception: retrofit2.HttpException) {
        throw ApiCallHandler.toApiException(exception)

    } catch (exception: UnknownHostException) {
        throw NoInternetException()

    } catch (exception: SocketTimeoutException) {
        throw NetworkTimeoutException()

    } catch (exception: ConnectException) {
        throwServerUnreachable()
        null

    } catch (exception: IOException) {
        throw NetworkErrorException()

    } catch (exception: CancellationException) {
        throw exception

    } catch (exception: Exception) {
        // Only the message survives, so the original type and cause are lost.
        throw Exception(exception.message)
    }
}
