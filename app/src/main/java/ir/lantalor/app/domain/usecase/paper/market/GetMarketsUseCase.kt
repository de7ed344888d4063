/*
 * Loads the market list from the repository and returns it inside a Result, so failures arrive as
 * values.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

/**
 * Fetches the current market list safely.
 */
class GetMarketsUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {

    suspend operator fun invoke(forceRefresh: Boolean): Result<List<Market>> {
        return try {
            // forceRefresh goes straight to the repository, and this class keeps no cache of its
            // own.
            val markets = marketRepository.fetchMarkets(forceRefresh)
            Result.success(markets)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
