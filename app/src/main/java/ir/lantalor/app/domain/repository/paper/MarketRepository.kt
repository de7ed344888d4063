package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.Market
import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    fun observeMarkets(): Flow<List<Market>>
    suspend fun fetchMarkets(force: Boolean): List<Market>
    suspend fun fetchMarketById(id: Int): List<Currency>
    suspend fun fetchMarketBySymbol(symbol: String): Market?
    fun observeCandles(intervalMillis: Long): Flow<List<Market>>
    /**
     * Takes symbols as one String rather than a collection, so the caller formats it.
     */
    suspend fun fetchTicker(symbols: String): Market?
    suspend fun refreshMarkets(): List<Currency>?
}
