package ir.lantalor.app.domain.usecase.paper.orderinfo

import ir.lantalor.app.domain.repository.paper.PaperTradeRepository
import javax.inject.Inject

class CancelAllOrdersUseCase @Inject constructor(
    private val paperTradeRepository: PaperTradeRepository
) {
    suspend fun cancelAllOrders(): Result<Unit> {
        // Any exception from cancelling all active orders comes back as a failed Result instead of
        // being thrown.
        return runCatching {
            paperTradeRepository.cancelAllActiveOrders()
        }
    }
}
