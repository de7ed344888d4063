package ir.lantalor.app.data.repository.wallet

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toWallet
import ir.lantalor.app.data.remote.api.wallet.WalletApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.wallet.Wallet
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class WalletRepositoryImpl(
    private val api: WalletApi,
) {

    /**
     * Every failure leaves as a domain exception except a refused connection, which returns null.
     * The catch order matters: later types are subclasses of earlier ones.
     */
    private suspend fun getWallet(currency: String): Wallet? = withContext(Dispatchers.IO) {
        try {
            api.getWallet(currency).toWallet()
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: retrofit2.HttpException) {
            throw ApiCallHandler.toApiException(e)
        } catch (e: UnknownHostException) {
            throw NoInternetException()
        } catch (e: SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: ConnectException) {
            // ConnectException, UnknownHostException and SocketTimeoutException are all
            // IOExceptions, so they must be caught before the general IOException below.
            c.t()
            null
        } catch (e: IOException) {
            throw NetworkErrorException()
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }

    private suspend fun updatePortfolio(old: WalletPortfolio, markets: List<Market>): WalletPortfolio =
        withContext(Dispatchers.Default) {
            // Stays true only while every item without a matching market already has a price.
            var allPricesAvailable = true
            val updatedItems: List<WalletPortfolioItem> = old.items.map { item ->
                val market = markets.firstOrNull { item.symbol == it.symbol }
                if (market != null) {
                    item.copy(
                        currentPrice = market.lastPrice,
                        priceChange = market.priceChange,
                        priceChangePercent = market.priceChangePercent,
                        volume = market.volume,
                        isLoading = false,
                    )
                } else {
                    if (item.currentPrice == null) {
                        allPricesAvailable = false
                    }
                    // Items with no matching market keep their previous price and loading state.
                    // An empty list leaves the flag true.
                    item
                }
            }
            buildPortfolio(updatedItems, old.isHidden, allPricesAvailable)
        }

}
