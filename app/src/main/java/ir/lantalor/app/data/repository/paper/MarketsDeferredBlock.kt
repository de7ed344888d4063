/*
 * Shares one in-flight markets fetch: callers reuse the pending marketsDeferred, or start one in
 * scope under marketsMutex.
 */
package ir.lantalor.app.data.repository.paper

import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

internal suspend fun MarketRepositoryImpl.marketsDeferredBlock() = marketsMutex.withLock {
    marketsDeferred ?: scope.async { fetchMarketsBlock() }.also {
        marketsDeferred = it
    }
}
