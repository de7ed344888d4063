/*
 * Returns the market repository's stream of market lists as is, adding no mapping, filtering or
 * error handling.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveMarketsUseCase @Inject constructor(
    val marketRepository: MarketRepository,
) {
    /**
     * Errors from the flow reach the collector, since nothing here catches them.
     */
    operator fun invoke(): Flow<List<Market>> = marketRepository.observeMarkets()
}
