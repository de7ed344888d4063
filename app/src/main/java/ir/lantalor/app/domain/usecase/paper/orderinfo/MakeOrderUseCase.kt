/*
 * Places a new paper-trade order by handing the MakeOrder to the repository unchanged; nothing is
 * validated here, so any rejection reaches the caller only as a failed Result.
 */
package ir.lantalor.app.domain.usecase.paper.orderinfo

import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.repository.paper.PaperTradeRepository
import javax.inject.Inject

class MakeOrderUseCase @Inject constructor(
    private val paperTradeRepository: PaperTradeRepository
) {
    suspend fun makeOrder(order: MakeOrder): Result<Unit> {
        return runCatching {
            paperTradeRepository.placeOrder(order)
        }
    }
}
