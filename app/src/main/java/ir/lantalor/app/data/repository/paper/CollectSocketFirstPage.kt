/*
 * Keeps a cached first page of orders in step with websocket order events. Each event is checked
 * against the request's filters, and the result is one of three outcomes: ignore it, reload the
 * page, or patch it locally. The page lives in currentPage, which this collector reads and writes
 * only under pageMutex and also hands to reloadAfterSocketEvent. A patched page is stored, logged,
 * and polling is stopped before the page is sent to the producer.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.repository.paper.OrdersRepositoryImpl.SocketUpdateDecision
import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import ir.lantalor.app.domain.model.paper.UserOrder
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun collectSocketFirstPage(
    impl: OrdersRepositoryImpl,
    pageMutex: Mutex,
    normalizedRequest: OrdersPageRequest,
    sender: ProducerScope<PaginatedList<UserOrder>>,
    stopPolling: () -> Unit,
    observerName: String,
    currentPage: Ref.ObjectRef<PaginatedList<UserOrder>?>,
) {
    impl.webSocket.eventFlow.collect { socketEvent ->
        val handledEvent = pageMutex.withLock { currentPage.element } ?: return@collect
        val handledOrder = socketEvent.order
        // This is -1 when the order is not on the page, and that value steers every branch below.
        val existingIndex = handledEvent.results.indexOfFirst { it.id == handledOrder.id }
        val pageSize = normalizedRequest.pageSize
        val createdAt = handledOrder.createdAt
        val createdFrom = normalizedRequest.createdFrom
        val createdTo = normalizedRequest.createdTo

        // Does the updated order still belong to the requested page filters?
        val matchesHandledRequest =
            (normalizedRequest.symbol == null ||
                normalizedRequest.symbol.equals(handledOrder.symbol, ignoreCase = true)) &&
                (normalizedRequest.market == null ||
                    normalizedRequest.market.equals(handledOrder.market, ignoreCase = true)) &&
                (normalizedRequest.statuses?.contains(handledOrder.status) ?: true) &&
                when (val requestedType = normalizedRequest.type) {
                    null -> true
                    // A requested OCO type also matches OCO_SL and OCO_TP orders, while every
                    // other type must match exactly.
                    OrderType.OCO -> handledOrder.type == OrderType.OCO ||
                        handledOrder.type == OrderType.OCO_SL ||
                        handledOrder.type == OrderType.OCO_TP
                    else -> requestedType == handledOrder.type
                } &&
                (normalizedRequest.side == null || normalizedRequest.side == handledOrder.side) &&
                (createdFrom == null || createdAt >= createdFrom) &&
                (createdTo == null || createdAt <= createdTo)

        val decision: SocketUpdateDecision = when {
            !matchesHandledRequest && existingIndex < 0 -> SocketUpdateDecision.Ignore
            // The order is on the page but no longer fits the filters, so it is removed.
            !matchesHandledRequest -> {
                val remaining = handledEvent.results.toMutableList()
                remaining.removeAt(existingIndex)
                // A page that shrank too much is fetched again instead of patched.
                if (pageSize != null && remaining.size <= max(1, pageSize / 2)) {
                    SocketUpdateDecision.Reload
                } else {
                    SocketUpdateDecision.Emit(handledEvent.copy(results = remaining))
                }
            }
            else -> {
                val updated = handledEvent.results.toMutableList()
                if (existingIndex >= 0) {
                    updated[existingIndex] = handledOrder
                } else {
                    updated.add(handledOrder)
                }
                // Newest orders come first, so the take below drops the oldest.
                val sorted = updated.sortedByDescending { it.createdAt }
                // Only a newly added order can trigger this. For example, with pageSize 20, 20
                // results and no next page, a new order makes 21 results and causes a Reload. When
                // next is set, the extra order is trimmed instead.
                if (pageSize != null && existingIndex < 0 && sorted.size > pageSize && handledEvent.next == null) {
                    SocketUpdateDecision.Reload
                } else {
                    val trimmed = if (pageSize != null) sorted.take(pageSize) else sorted
                    SocketUpdateDecision.Emit(handledEvent.copy(results = trimmed))
                }
            }
        }

        when (decision) {
            SocketUpdateDecision.Ignore -> return@collect
            // Reloading is left entirely to reloadAfterSocketEvent, which receives the same mutex
            // and page holder.
            SocketUpdateDecision.Reload -> {
                reloadAfterSocketEvent(
                    impl,
                    observerName,
                    normalizedRequest,
                    pageMutex,
                    currentPage,
                    socketEvent,
                    sender,
                    stopPolling
                )
                return@collect
            }

            is SocketUpdateDecision.Emit -> {
                pageMutex.withLock {
                    currentPage.element = decision.page
                }

                impl.logger.debug(
                    "[$observerName] Applied ${socketEvent.type} from socket for ${impl.describeRequest(normalizedRequest)} " +
                            "results=${decision.page.results.size}, hasNext=${decision.page.next != null}",
                )
                // Each applied socket update stops the polling fallback.
                stopPolling()

                // trySend never suspends, so if the channel cannot take the page right now, this
                // collector does not wait.
                sender.trySend(decision.page)
            }
        }
    }
}
