/*
 * Passes the repository's bookmark flow through unchanged, so a caller invokes this use case like
 * a function to observe the bookmarks.
 */
package ir.lantalor.app.domain.usecase.paper.bookmark

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveBookmarkedMarketsUseCase @Inject constructor(
    private val bookmarkMarketRepository: BookmarkMarketRepository,
) {
    operator fun invoke(): Flow<Set<Int>> = bookmarkMarketRepository.observeBookmarks()
}
