package ir.lantalor.app.domain.usecase.paper.orderbook

import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import javax.inject.Inject

/**
 * Receives the order book repository by injection and exposes no members of its own.
 */
class ObserveRecentTradePriceUseCase @Inject constructor(
    private val orderBookRepository: OrderBookRepository
)
