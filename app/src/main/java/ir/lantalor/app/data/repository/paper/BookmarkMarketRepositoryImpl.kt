/*
 * Keeps an in-memory set of bookmarked market ids in step with a remote API and exposes it as a
 * read-only state flow. Each remote call reads the generation under the lock before the request,
 * then writes its result only if the generation is unchanged afterwards. This way a clear that
 * lands while a request is in flight makes that request's result be dropped. Refresh replaces the
 * whole set, adding merges the returned id, and removing subtracts the given id.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi
import ir.lantalor.app.data.remote.dto.paper.BookmarkMarketRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BookmarkMarketRepositoryImpl
    @Inject
    constructor(
        private val bookmarkApi: BookmarkMarketApi,
    ) : BookmarkMarketRepository {
        // Passes the symbol straight through as the market code.
        override suspend fun addBookmark(symbol: String) = bookmarkMarket(symbol)

        private val bookmarkState = MutableStateFlow<Set<Int>>(emptySet())
        private val bookmarks: StateFlow<Set<Int>> = bookmarkState.asStateFlow()
        private val lock = Any()

        // Bumped on every clear so that results of older requests are dropped.
        private var generation = 0

        override suspend fun refreshBookmarks() {
            ApiCallHandler.safeApiCall {
                // Takes a snapshot before the suspending call, so the lock is not held across
                // network I/O.
                val requestGeneration = synchronized(lock) { generation }

                val response = bookmarkApi.getBookmarkedMarkets()

                synchronized(lock) {
                    // For example, the snapshot is 0 and a clear during the call raises generation
                    // to 1, so 0 != 1 and the response is ignored.
                    if (requestGeneration == generation) {
                        bookmarkState.value =
                            response
                                .map { it.id.toInt() }
                                .toSet()
                    }
                }
            }
        }

        suspend fun bookmarkMarket(marketCode: String) {
            ApiCallHandler.safeApiCall {
                val requestGeneration = synchronized(lock) { generation }

                val response =
                    bookmarkApi.addBookmarkedMarket(
                        request = BookmarkMarketRequest(marketCode),
                    )

                synchronized(lock) {
                    if (requestGeneration == generation) {
                        // Set addition leaves the set unchanged if the id is already present.
                        bookmarkState.update { currentIds ->
                            currentIds + response.id.toInt()
                        }
                    }
                }
            }
        }

        override suspend fun unbookmarkMarket(marketId: Int) {
            ApiCallHandler.safeApiCall {
                val requestGeneration = synchronized(lock) { generation }

                // The response is not used, and the local removal relies only on the passed
                // marketId.
                bookmarkApi.deleteBookmarkedMarket(marketId)

                synchronized(lock) {
                    if (requestGeneration == generation) {
                        bookmarkState.update { currentIds ->
                            currentIds - marketId
                        }
                    }
                }
            }
        }

        override fun clearBookmarks() {
            synchronized(lock) {
                // Bumping and emptying happen under the same lock as every write, so any request
                // that checks afterwards sees a mismatch.
                generation += 1
                bookmarkState.value = emptySet()
            }
        }

        override fun observeBookmarks(): Flow<Set<Int>> =
            bookmarks
    }
