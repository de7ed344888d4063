package ir.lantalor.app.domain.usecase.paper.bookmark

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository
import javax.inject.Inject

class ObserveBookmarkedMarketsUseCase @Inject constructor(
    private val bookmarkMarketRepository: BookmarkMarketRepository,
)
