package ir.lantalor.app.domain.repository.paper

import kotlinx.coroutines.flow.Flow

/**
 * clearBookmarks does not suspend, so session clearing can call it from plain code.
 */
interface BookmarkMarketRepository {
    fun observeBookmarks(): Flow<Set<Int>>
    suspend fun getBookmarks()
    suspend fun addBookmark(symbol: String)
    suspend fun toggleBookmark(marketId: Int)
    fun clearBookmarks()
}
