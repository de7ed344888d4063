/*
 * Wraps the cached market lookup by code in a Result.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

class GetCachedMarketByCodeUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {
    suspend operator fun invoke(code: String): Result<Market> = runCatching {
        // A null lookup throws here, and runCatching turns that into a failed Result.
        marketRepository.getCachedMarketByCode(code)!!
    }
}
