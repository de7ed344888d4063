/*
 * Loads paper-trading markets and currencies from a public API and keeps them in memory. A full
 * market load is one shared Deferred, started on a repository-owned IO scope under a mutex so that
 * callers arriving together await the same request. Its result is stored as the market list and a
 * by-code index, then emitted to observers. Single-market lookups fetch market, ticker and price
 * separately and merge the result into the same cache. Currencies have their own cache and mutex,
 * and each API call turns network and HTTP failures into domain exceptions.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toCurrency
import ir.lantalor.app.data.mapper.toMarket
import ir.lantalor.app.data.mapper.toTicker
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MarketRepositoryImpl @Inject constructor(
    internal val api: PublicPaperTradeApi
) : MarketRepository {

    /**
     * Has no replay or buffer, so an emit with no subscribers is dropped and a new observer gets
     * nothing until the next full load.
     */
    private val mutableMarketsFlow = MutableSharedFlow<List<Market>>()
    /**
     * Null means no full load has finished yet. An empty list still counts as cached.
     */
    internal var markets: List<Market>? = null
    private var currencies: List<Currency>? = null
    internal val marketsMutex = Mutex()
    private val currenciesMutex = Mutex()

    private val marketsFlow: SharedFlow<List<Market>> = mutableMarketsFlow.asSharedFlow()
    /**
     * Index used by getCachedMarketByCode. It is rebuilt on each full load and patched by
     * putMarket.
     */
    private val marketsByCode = mutableMapOf<String, Market>()
    /**
     * Kept so that a request still running is shared. Once it completes, isActive is false and the
     * next call starts a new fetch.
     */
    internal var marketsDeferred: Deferred<List<Market>>? = null
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
     * start here.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun observeMarkets(): Flow<List<Market>> = marketsFlow


    // مدیریت همزمانی برای جلوگیری از درخواست تکراری
    private suspend fun getMarketsDeferred(): Deferred<List<Market>> =
        marketsMutex.withLock {
            marketsDeferred?.takeIf { it.isActive } ?: scope.async {
                withContext(Dispatchers.IO) {
                    val tickers = fetchTickersSafe(api).orEmpty()
                    // Markets with a null price are dropped. For duplicate codes the last one
                    // wins: [(BTC,10),(ETH,null)] gives {BTC=10}.
                    val prices = api.getMarketPrices().mapNotNull { p -> p.price?.let { p.code to it } }.toMap()
                    // The cache is written inside the shared job, so it is filled once per fetch
                    // however many callers await it.
                    fetchMarketsSafe(api, prices, tickers).orEmpty().also { updateFullCache(it) }
                }
            }.also { marketsDeferred = it }
        }


    suspend fun getMarkets(useCache: Boolean): List<Market> {
        // 1. اگر استفاده از کش مجاز است و کش داریم، فوراً برگردان
        if (useCache){
            // Any non-null list is returned, including an empty one.
            markets?.let { return it }
        }

        // 2. وارد یک nonCancellable block میشیم تا برنامه نتونه درخواست رو کنسل کنه
        return withContext(NonCancellable) {
            // Only getting the Deferred is non-cancellable. If the caller is cancelled, its await
            // is cancelled, but the fetch keeps running in the repository scope. A failed fetch
            // rethrows its error to every awaiting caller.
            getMarketsDeferred()
        }.await()
    }

    override suspend fun getCurrencies(): List<Currency>? {
        // The lock is held across the network call, so concurrent callers wait and then read the
        // cache instead of fetching again.
        return currenciesMutex.withLock {

            currencies?.let { return@withLock it }

            withContext(Dispatchers.IO) {
                try {
                    currencies = api.getCurrencies(null).map { it.toCurrency() }
                    currencies
                } catch (e: InvalidPasswordException) {
                    throw e
                } catch (e: InvalidReferralCodeException) {
                    throw e
                } catch (e: IllegalArgumentException) {
                    throw e
                } catch (e: HttpException) {
                    // HTTP errors are sent to ApiCallHandler for mapping before the broader
                    // IOException and Exception branches can catch them.
                    throw ApiCallHandler.toApiException(e)
                } catch (e: UnknownHostException) {
                    throw NoInternetException()
                } catch (_: SocketTimeoutException) {
                    throw NetworkTimeoutException()
                } catch (_: ConnectException) {
                    throwServerUnreachable()

                    // The cache stays unset, so the next call tries again.
                    null
                } catch (e: IOException) {
                    throw NetworkErrorException()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown as it is, so that the generic branch below does not
                    // wrap it.
                    throw e
                } catch (e: Exception) {
                    // Wrapping keeps only the message; the original type and cause are lost.
                    throw Exception(e.message)
                }
            }
        }
    }

    override suspend fun getCachedMarketByCode(code: String): Market? {

        // A first lookup forces a full, uncached load so that the index is filled.
        if (markets == null) getMarkets(false)

        marketsByCode[code]?.let { return it }

        // A code missing from the full list falls back to a single-market fetch, which also adds
        // it to the cache.
        return getMarketByCode(code)
    }


    override fun pollMarkets(intervalMillis: Long): Flow<List<Market>> = flow {
        // Runs until the collector cancels. The wait starts after emit returns, and each round
        // bypasses the cache but shares any fetch already running.
        while (true) {
            emit(getMarkets(false))
            delay(intervalMillis)
        }
    }.flowOn(Dispatchers.IO)


    internal suspend fun updateFullCache(list: List<Market>) {
        // The list is replaced before the emit. While emit waits for subscribers, marketsByCode
        // still holds the previous entries.
        markets = list
        mutableMarketsFlow.emit(list)
        marketsByCode.clear()
        list.associateByTo(marketsByCode) { it.code }
    }

    /**
     * Updates only the cache. Nothing is emitted, so observers see the change only on the next
     * full load.
     */
    private fun putMarket(market: Market) {
        marketsByCode[market.code] = market

        // نسخه‌ی قبلی همین بازار حذف و نسخه‌ی جدید به انتهای لیست اضافه میشه
        markets = markets?.toMutableList()?.apply {

            // Example: with [A,B,C] and a new B, the list becomes [A,C,B].
            removeAll { it.code == market.code }
            add(market)
        } ?: listOf(market)

    }


    /**
     * Not cached. Each call hits the API with the given layer and maps errors as getCurrencies
     * does.
     */
    override suspend fun getCurrenciesByLayer(layer: Int): List<Currency> = try {

        val response = api.getCurrencies(
           currencyLayer = layer
        )

        response.map { item ->
            item.toCurrency()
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
        throwServerUnreachable()

    } catch (e: IOException) {
        throw NetworkErrorException()

    } catch (e: CancellationException) {
        throw e

    } catch (e: Exception) {
        // خطای نامشخص (خطای برنامه نویسی یا JSON نامعتبر)
        throw Exception(e.message)
    }


    override suspend fun fetchMarkets(force: Boolean): List<Market> {
        // Passing force=true skips the cache but still joins a fetch that is already running.
        return getMarkets(useCache = !force)
    }


    override suspend fun getMarketByCode(code: String): Market? {
        return try {
            val newApi = api.getMarkets(code)
            // The ticker and price endpoints return lists, so only the entry with exactly this
            // code is used. A missing entry leaves it null.
            val ticker = api.getTicker24h(code).find { it.code == code }?.toTicker()
            val priceDto = api.getMarketPrices(code).find { it.code == code }
            val price = priceDto?.price

            // An empty market response makes first() throw NoSuchElementException, which reaches
            // the generic branch below and is rethrown as a plain Exception.
            val market = newApi
                .first()
                .toMarket(
                    price = price,
                    ticker = ticker
                )

            putMarket(market)

            market
        } catch (e: InvalidPasswordException) {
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
            // one.
            throwServerUnreachable()
            null
        } catch (e: java.io.IOException) {
            throw NetworkErrorException()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }
}
