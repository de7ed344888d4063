package ir.lantalor.app.domain.usecase.paper.bookmark

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import javax.inject.Inject

class ToggleMarketBookmarkUseCase @Inject constructor(
    private val bookmarkMarketRepository: BookmarkMarketRepository,
) {
    suspend operator fun invoke(
        marketId: Int,
        symbol: String,
        isBookmarked: Boolean,
    ): Result<Unit> = runCatching {
        // A market already bookmarked is unbookmarked by its id, while a new one is added by
        // symbol. Any exception becomes a failed Result.
        if (isBookmarked) {
            bookmarkMarketRepository.unbookmarkMarket(marketId)
        } else {
            bookmarkMarketRepository.addBookmark(symbol)
        }
    }
}
