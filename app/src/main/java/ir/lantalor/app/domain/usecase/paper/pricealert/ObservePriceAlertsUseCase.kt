/*
 * Gives callers the repository's stream of price alert lists through one injectable call,
 * returning that Flow without adding any operators.
 */
package ir.lantalor.app.domain.usecase.paper.pricealert

import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObservePriceAlertsUseCase @Inject constructor(
    private val repository: PriceAlertRepository,
) {
    /**
     * Errors are not wrapped in Result here; any exception in the stream reaches whoever collects
     * the Flow.
     */
    operator fun invoke(): Flow<List<PriceAlert>> = repository.observeAlerts()
}
