/*
 * Streams order-page updates from the OMS websocket into this producer channel and shuts off the
 * polling fallback once the socket is delivering. Three collectors run in one coroutineScope. One
 * applies each event to the shared currentPage under pageMutex and sends only pages that changed.
 * One stops polling on every connect. One throws on disconnect, which fails the scope and cancels
 * the other two. The socket is connected only after all three are started, and currentPage must
 * already hold a page before any event arrives.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import ir.lantalor.app.domain.model.paper.UserOrder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

private suspend fun ProducerScope<PaginatedList<UserOrder>>.collectSocketBackedFirstPage(
    orders: OrdersRepositoryImpl,
    observerName: String,
    normalizedRequest: OrdersPageRequest,
    stopPolling: () -> Unit,
    pageMutex: Mutex,
    currentPage: Ref.ObjectRef<PaginatedList<UserOrder>?>,
) = coroutineScope {
    // An already-active socket stops polling at once rather than waiting for a connection-state
    // emission.
    if (orders.webSocket.isActive) {
        orders.logger.info(
            "[$observerName] OMS websocket already connected for ${OrdersRepositoryImpl.describeRequest(normalizedRequest)}; stopping polling fallback.",
        )
        stopPolling()
    }
    // UNDISPATCHED runs each collector up to its first suspension right away, so all three are
    // collecting before connect() is called at the end.
    launch(start = CoroutineStart.UNDISPATCHED) {
        orders.webSocket.events.collect { event ->
            pageMutex.withLock {
                // A null page here throws IllegalArgumentException, which fails the whole scope.
                val baseline = requireNotNull(currentPage.element)
                val previousItemCount = baseline.items.size
                val updated =
                    baseline.applyOrderEvent(
                        request = normalizedRequest,
                        event = event,
                        logger = orders.logger,
                        pollingOnly = false,
                    )
                // An unchanged result means the event did not affect this request, so polling
                // stays on and nothing is sent.
                if (updated == baseline) {
                    orders.logger.info(
                        "[$observerName] Ignored OMS websocket event for ${OrdersRepositoryImpl.describeRequest(normalizedRequest)}: $event",
                    )
                    return@withLock
                }
                stopPolling()
                currentPage.element = updated
                // Built from baseline, so the counts logged are those before the event.
                val summary =
                    "total=${baseline.total} portfolio=${baseline.portfolioCount} running=${baseline.runningCount} closed=${baseline.closedCount} unfilled=${baseline.unfilledCount}"
                if (OrdersRepositoryImpl.shouldLogWebSocketEvent(event)) {
                    OrdersRepositoryImpl.STABILITY_LOGGER.debug(
                        "[$observerName] websocket update ${OrdersRepositoryImpl.describeRequest(normalizedRequest)} itemsBefore=$previousItemCount -> after=${updated.items.size} before=[$summary]",
                    )
                }
                // Sending while holding pageMutex keeps the channel's order the same as the order
                // updates were applied to currentPage.
                send(updated)
            }
        }
    }
    launch(start = CoroutineStart.UNDISPATCHED) {
        orders.webSocket
            .connectionStateFlow
            .filter { isConnected -> isConnected }
            .collect {
                orders.logger.info(
                    "[$observerName] OMS websocket connected/reconnected for ${OrdersRepositoryImpl.describeRequest(normalizedRequest)}; stopping polling fallback.",
                )
                stopPolling()
            }
    }
    launch(start = CoroutineStart.UNDISPATCHED) {
        orders.webSocket
            .connectionStateFlow
            .filter { isConnected -> !isConnected }
            .collect {
                // Throwing cancels the sibling collectors and rethrows out of coroutineScope to
                // the caller.
                throw IllegalStateException(
                    "OMS websocket disconnected for ${OrdersRepositoryImpl.describeRequest(normalizedRequest)}.",
                )
            }
    }
    val webSocket = orders.webSocket
    // The subscriber check and connect() run under webSocket.lock, so both see the same
    // subscriberCount.
    synchronized(webSocket.lock) {
        if (webSocket.subscriberCount > 0) {
            webSocket.connect()
        }
    }
}
