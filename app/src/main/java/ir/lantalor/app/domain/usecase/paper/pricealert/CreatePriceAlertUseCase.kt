/*
 * Creates a price alert through the repository and returns the created alert, or a failed Result
 * instead of throwing.
 */
package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject

class CreatePriceAlertUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
) {

    suspend operator fun invoke(
        exchange: Int,
        market: Int,
        price: Double,
    ): Result<PriceAlert> = runCatching {
        // Arguments pass through unchanged, with no validation at this level.
        repository.createPriceAlert(exchange, market, price)
    }

}
