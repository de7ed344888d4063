package ir.lantalor.app.data.repository.paper

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toMarket
import ir.lantalor.app.data.mapper.toTicker
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Market

class MarketRepositoryImpl(
    private val api: PublicPaperTradeApi
) {

    suspend fun getMarkets(forceNetwork: Boolean): List<Market> {
        return fetchMarkets(forceNetwork = forceNetwork)
    }


    suspend fun getMarketByCode(code: String): Market? {
        return try {
            val newApi = api.getMarkets(code)
            // With no entry matching the code, ticker or price stays null and the market is still
            // built.
            val ticker = api.getTicker24h(code).find { it.code == code }?.toTicker()
            val priceDto = api.getMarketPrices(code).find { it.code == code }
            val price = priceDto?.price

            // An empty market list makes first() throw, which reaches the last catch as a plain
            // Exception.
            val market = newApi
                .first()
                .toMarket(
                    price = price,
                    ticker = ticker
                )

            putMarket(market)

            market
        } catch (e: InvalidPasswordException) {
            // Rethrown unchanged so the last catch does not rewrap them.
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: retrofit2.HttpException) {
            throw ApiCallHandler.toApiException(e)
        } catch (e: java.net.UnknownHostException) {
            throw NoInternetException()
        } catch (e: java.net.SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: java.net.ConnectException) {
            // ConnectException is an IOException, so this catch must stay above the IOException
            // one; it is the only failure that returns null instead of throwing.
            c.t()
            null
        } catch (e: java.io.IOException) {
            throw NetworkErrorException()
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }

}
