package ir.lantalor.app.domain.repository.paper

import kotlinx.coroutines.flow.Flow

/**
 * clearBookmarks does not suspend, so session clearing can call it from plain code.
 */
interface BookmarkMarketRepository {
    fun observeBookmarks(): Flow<*>
    suspend fun getBookmarks(): Any?
    suspend fun addBookmark(symbol: String): Any?
    suspend fun toggleBookmark(marketId: Int): Any?
    fun clearBookmarks()
}
