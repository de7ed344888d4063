/*
 * Declares market data access: a market list that can be observed, fetched, polled or looked up by
 * code, plus currency lists.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    fun observeMarkets(): Flow<List<Market>>
    suspend fun fetchMarkets(force: Boolean): List<Market>
    suspend fun getCurrenciesByLayer(layer: Int): List<Currency>
    /**
     * Nullable, so a code with no match can yield null.
     */
    suspend fun getCachedMarketByCode(code: String): Market?
    fun pollMarkets(intervalMillis: Long): Flow<List<Market>>
    suspend fun getMarketByCode(code: String): Market?
    suspend fun getCurrencies(): List<Currency>?
}
