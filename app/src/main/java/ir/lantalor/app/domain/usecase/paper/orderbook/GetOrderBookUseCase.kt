package ir.lantalor.app.domain.usecase.paper.orderbook

import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import javax.inject.Inject

/**
 * Holds only the injected order book repository and declares no operations of its own.
 */
class GetOrderBookUseCase @Inject constructor(
    private val orderBookRepository: OrderBookRepository
)
