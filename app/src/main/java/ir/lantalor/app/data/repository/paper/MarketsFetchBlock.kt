/*
 * Refreshes markets by overlaying prices from one getMarketPrices call onto the existing list,
 * then caches and returns it.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.remote.utils.ApiCallHandler
import kotlinx.coroutines.sync.withLock

internal suspend fun MarketRepositoryImpl.fetchMarketsBlock() = try {
    val existing = ApiCallHandler.safeApiCall { markets }
    val allSettled =
        api.getMarketPrices(
            code = null,
        ).associate { it.code to it.price }
    val marketList = ApiCallHandler.safeApiCall {
        // A market with no entry in the price map keeps its old price.
        existing.orEmpty().map { market ->
            market.copy(price = allSettled[market.code] ?: market.price)
        }
    }
    updateFullCache(marketList)
    marketList
} finally {
    // Clearing the deferred, even on failure, lets the next caller start a new fetch.
    marketsMutex.withLock { marketsDeferred = null }
}
