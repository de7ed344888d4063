package ir.lantalor.app.domain.usecase.paper.orders

import ir.lantalor.app.data.remote.dto.paper.RecentOrderResponse
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import javax.inject.Inject

class GetRecentMarketsUseCase @Inject constructor(
    private val repository: OrdersRepository
) {
    /**
     * Any exception from getRecentMarkets is returned as a failed Result, not thrown.
     */
    suspend operator fun invoke(): Result<List<RecentOrderResponse>> = runCatching { repository.getRecentMarkets() }
}
