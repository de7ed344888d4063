/*
 * Loads the market list from the public paper-trade API and joins each entry with its price and
 * 24-hour ticker from the supplied maps, both looked up by the entry's code. Failures become
 * domain exceptions by catch order, so the narrower network exceptions are caught before their
 * IOException parent.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toMarket
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.Ticker
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every failure, a refused connection included, is rethrown.
 */
internal suspend fun fetchMarketsSafe(
    api: PublicPaperTradeApi,
    pricesMap: Map<String, Double>,
    tickerMap: Map<String, Ticker>,
): List<Market>? = try {
    // A code missing from either map passes null to toMarket, so a market with no price entry
    // still appears in the list.
    api.getMarkets(null)
        .map { dto ->
            dto.toMarket(
                price = pricesMap[dto.code],
                ticker = tickerMap[dto.code]
            )
        }
} catch (e: InvalidPasswordException) {
    throw e
} catch (e: InvalidReferralCodeException) {
    throw e
} catch (e: IllegalArgumentException) {
    throw e
} catch (e: HttpException) {
    throw ApiCallHandler.toApiException(e)
} catch (e: UnknownHostException) {
    throw NoInternetException()
} catch (e: SocketTimeoutException) {
    throw NetworkTimeoutException()
} catch (e: ConnectException) {
    // connection refused
    throwServerUnreachable()
    // This null is the branch's value only if throwServerUnreachable returns, and it is why the
    // result type is nullable.
    null
} catch (e: IOException) {
    throw NetworkErrorException()
} catch (e: CancellationException) {
    // This branch sits ahead of the generic Exception branch so that coroutine cancellation
    // propagates unchanged.
    throw e
} catch (e: Exception) {
    throw Exception(e.message)
}
