/*
 * Turns the shared websocket's event flow into a producer of order events. It raises the
 * connection count under the socket lock, starts forwarding events, then connects. When the
 * channel closes, forwarding is cancelled and the socket is released.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.paper.UserOrderEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<UserOrderEvent>.observeOrderEvents(
    impl: OrdersRepositoryImpl,
) {
    synchronized(impl.webSocket.lock) {
        impl.webSocket.connectionCount += 1
    }
    // Forward socket events to this producer until the channel is closed.
    val eventJob = launch(start = CoroutineStart.UNDISPATCHED) {
        impl.webSocket.eventFlow.collect { event ->
            send(event)
        }
    }
    synchronized(impl.webSocket.lock) {
        if (impl.webSocket.connectionCount > 0) {
            impl.webSocket.connect()
        }
    }

    awaitClose {
        eventJob.cancel()
        impl.webSocket.release()
    }
}
