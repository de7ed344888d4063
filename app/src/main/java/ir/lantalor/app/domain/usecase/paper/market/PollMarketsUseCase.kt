package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

class PollMarketsUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
)
