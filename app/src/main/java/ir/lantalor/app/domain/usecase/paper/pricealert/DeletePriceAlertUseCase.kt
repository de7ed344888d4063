/*
 * Deletes one price alert by id, turning any repository exception into a failed Result.
 */
package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject

class DeletePriceAlertUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
) {

    suspend operator fun invoke(
        alertId: Int,
    ): Result<Unit> = runCatching {
        repository.deleteAlert(alertId)
        // Forces the success value to Unit, whatever deleteAlert returns.
        Unit
    }

}
