package ir.lantalor.app.domain.usecase.paper.orderbook

import ir.lantalor.app.domain.model.paper.OrderBook
import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the injected order book repository and declares no operations of its own.
 */
class GetOrderBookUseCase @Inject constructor(
    private val orderBookRepository: OrderBookRepository
) {
    operator fun invoke(market: String): Flow<OrderBook> = orderBookRepository.observeOrderBook(market)
}
