package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.repository.paper.RecentTradeRepository
import javax.inject.Inject

class ObserveRecentTradesUseCase @Inject constructor(
    private val recentTradeRepository: RecentTradeRepository,
)
