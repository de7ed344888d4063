/*
 * Enables or disables an existing price alert through the repository, returning the updated alert
 * or a failed Result on exception.
 */
package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject

class UpdatePriceAlertUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
) {

    suspend operator fun invoke(
        alertId: Int,
        isEnabled: Boolean,
    ): Result<PriceAlert> = runCatching {
        repository.setAlertEnabled(alertId, isEnabled)
    }

}
