/*
 * Bookmarks stream as a Flow of integer market ids; they are added by symbol but removed by id.
 */
package ir.lantalor.app.domain.repository.paper

import kotlinx.coroutines.flow.Flow

interface BookmarkMarketRepository {
    fun observeBookmarks(): Flow<Set<Int>>
    suspend fun refreshBookmarks()
    suspend fun addBookmark(symbol: String)
    suspend fun unbookmarkMarket(marketId: Int)
    fun clearBookmarks()
}
