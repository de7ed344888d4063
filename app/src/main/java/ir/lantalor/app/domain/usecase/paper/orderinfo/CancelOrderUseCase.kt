/*
 * Cancels one paper-trade order, identified by orderId, through the repository and wraps the
 * outcome in a Result for the caller to inspect.
 */
package ir.lantalor.app.domain.usecase.paper.orderinfo

import ir.lantalor.app.domain.repository.paper.PaperTradeRepository
import javax.inject.Inject

class CancelOrderUseCase @Inject constructor(
    private val paperTradeRepository: PaperTradeRepository
) {
    suspend fun cancelOrder(orderId: Int): Result<Unit> {
        return runCatching {
            paperTradeRepository.cancelOrder(orderId)
        }
    }
}
