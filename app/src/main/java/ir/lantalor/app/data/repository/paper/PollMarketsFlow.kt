/*
 * Polls markets endlessly: after each delay it fetches fully while markets is null, otherwise
 * updates.
 */
package ir.lantalor.app.data.repository.paper

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

internal fun MarketRepositoryImpl.pollMarkets(interval: Long) = flow {
    while (true) {
        delay(interval)
        // Failed ticks emit nothing and polling continues.
        runCatching {
            if (markets == null) fetchMarkets(false)
            else requestUpdateMarketsData()
        }.onSuccess {
            emit(it)
        }
    }
}
