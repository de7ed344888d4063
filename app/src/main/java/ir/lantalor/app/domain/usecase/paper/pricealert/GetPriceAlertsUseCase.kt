/*
 * Fetches the price alert list from the repository, returning it as a successful Result or any
 * thrown exception as a failure.
 */
package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject

class GetPriceAlertsUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
) {

    suspend operator fun invoke(): Result<List<PriceAlert>> = runCatching {
        repository.fetchAlerts()
    }

}
