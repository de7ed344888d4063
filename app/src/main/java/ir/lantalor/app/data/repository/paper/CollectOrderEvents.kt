package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.paper.UserOrderEvent
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspends until the events flow ends; trySend drops events the channel cannot accept.
 */
internal suspend fun OrdersRepositoryImpl.collectOrderEvents(
    scope: ProducerScope<UserOrderEvent>,
) {
    // Forwards every emitted event into the producer scope.
    webSocket.eventFlow.collect { event -> scope.trySend(event) }
}
