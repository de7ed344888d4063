package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

class ObserveMarketsUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
)
