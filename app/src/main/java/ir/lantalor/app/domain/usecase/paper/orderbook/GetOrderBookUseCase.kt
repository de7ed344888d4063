/*
 * Only wraps the injected order book repository, which is exposed as a public property.
 */
package ir.lantalor.app.domain.usecase.paper.orderbook

import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import javax.inject.Inject

class GetOrderBookUseCase @Inject constructor(
    val orderBookRepository: OrderBookRepository
)
