package ir.lantalor.app.domain.usecase.paper.market

import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.repository.paper.MarketRepository
import javax.inject.Inject

class GetCurrenciesUseCase @Inject constructor(
    private val marketRepository: MarketRepository,
) {
    /**
     * Returns the list getCurrencies produces, and any exception becomes a failed Result instead
     * of reaching the caller.
     */
    suspend operator fun invoke(): Result<List<Currency>> = runCatching {
        marketRepository.getCurrencies().orEmpty()
    }
}
