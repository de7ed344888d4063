/*
 * Fetches the currencies in the major-coins layer from the repository and returns them inside a
 * Result, so callers receive any thrown error as a value.
 */
package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

/**
 * Fetches the major-coins category market.
 */
class GetMajorCoinsUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {

    suspend operator fun invoke(): Result<List<Currency>> {
        return try {
            // The repository is given the layer's value, not the enum constant itself.
            Result.success(marketRepository.getCurrenciesByLayer(CurrencyLayer.MAJOR_COINS.value))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
