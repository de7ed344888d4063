/*
 * Looks up one market by its code through the repository and returns the outcome as a Result
 * instead of throwing.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

/**
 * Fetches a single market ticker by code.
 */
class GetMarketByCodeUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {

    suspend operator fun invoke(code: String): Result<Market> {
        return try {
            // A null lookup makes !! throw NullPointerException, which the catch turns into a
            // failure Result.
            val market = marketRepository.getMarketByCode(code)!!
            Result.success(market)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
