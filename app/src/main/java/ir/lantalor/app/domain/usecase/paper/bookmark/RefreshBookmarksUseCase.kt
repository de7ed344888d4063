package ir.lantalor.app.domain.usecase.paper.bookmark

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import javax.inject.Inject

class RefreshBookmarksUseCase @Inject constructor(
    private val bookmarkMarketRepository: BookmarkMarketRepository,
) {
    /**
     * Whatever refreshBookmarks returns is discarded, so callers learn only success or the thrown
     * exception.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        bookmarkMarketRepository.refreshBookmarks()
    }
}
