package ir.lantalor.app.domain.repository.paper

import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    fun observeMarkets(): Flow<*>
    suspend fun fetchMarkets(force: Boolean): Any?
    suspend fun fetchMarketById(id: Int): Any?
    suspend fun fetchMarketBySymbol(symbol: String): Any?
    fun observeCandles(intervalMillis: Long): Flow<*>
    /**
     * Takes symbols as one String rather than a collection, so the caller formats it.
     */
    suspend fun fetchTicker(symbols: String): Any?
    suspend fun refreshMarkets(): Any?
}
