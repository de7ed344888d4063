/*
 * Hands a polling interval to the market repository and returns its flow of market lists
 * unchanged.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PollMarketsUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {
    /**
     * intervalMillis is not checked here, so zero or negative values get whatever handling the
     * repository gives them.
     */
    operator fun invoke(intervalMillis: Long): Flow<List<Market>> = marketRepository.pollMarkets(intervalMillis)
}
