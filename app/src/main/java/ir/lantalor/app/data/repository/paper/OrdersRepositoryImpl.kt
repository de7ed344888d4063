/*
 * Serves the user's orders from the orders API and keeps a first page of them current for
 * observers. Each observed page is described by a SocketPollingCoordinator.Strategy that loads the
 * page on warm-up, reloads it after each order event from the socket, and runs a polling loop
 * whose interval is read from the current remote config. Every reload goes through refreshFromApi,
 * which fetches the page, stores it under the flow's mutex and sends it to the collector. One-shot
 * page loads and the recent-markets list are plain API calls.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.remote.api.paper.OrdersApi
import ir.lantalor.app.data.remote.dto.paper.RecentOrderResponse
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.websocket.OrdersWebSocket
import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.config.RemoteConfig
import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.model.paper.UserOrderEvent
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.domain.repository.paper.OrdersRepository
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.ControlledLogger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OrdersRepositoryImpl @Inject constructor(
    internal val api: OrdersApi,
    private val ordersWebSocket: OrdersWebSocket,
    private val socketPollingCoordinator: SocketPollingCoordinator,
    private val getRemoteConfigStateFlow: GetRemoteConfigStateFlowUseCase
) : OrdersRepository {

    companion object {
        private const val LOG_TAG = "OrdersRepositoryImpl"
    }

    internal val logger = ControlledLogger(LOG_TAG, false)

    internal val webSocket: OrdersWebSocket get() = ordersWebSocket

    /**
     * The observed version reloads the first page live, while the suspend version makes a single
     * API request for whatever page the request names.
     */
    override fun observeOrdersPage(request: OrdersPageRequest) = observeOrdersFirstPage(request)
    override suspend fun loadOrdersPage(request: OrdersPageRequest) = getUserOrdersPaginated(request)

    // Ref-counted: the orders socket stays open while any of these flows is collected.
    private fun orderEvents(): Flow<UserOrderEvent> = channelFlow { observeOrderEvents(this@OrdersRepositoryImpl) }

    /**
     * Live first page of one spot market's active orders, capped at 100 results by pageSize and
     * reloaded on socket events and on the active-orders polling interval.
     */
    override fun observeActiveOrders(
        symbol: String
    ): Flow<PaginatedList<UserOrder>> {
        return observeSocketBackedFirstPage(
            request = OrdersPageRequest(
                serviceType = "spot",
                marketCode = symbol,
                states = listOf(UserOrderState.ACTIVE),
                pageSize = 100
            ),
            name = "observeActiveOrders",
            socketEvents = { orderEvents() },
            pollingInterval = paperActiveOrdersPollingIntervalMsRef
        )
    }

    /**
     * The API call goes through ApiCallHandler.safeApiCall rather than being made directly.
     */
    override suspend fun getRecentMarkets(): List<RecentOrderResponse> = ApiCallHandler.safeApiCall {
        api.getRecentOrderMarkets()
    }

    suspend fun getUserOrdersPaginated(
        request: OrdersPageRequest
    ): PaginatedList<UserOrder> = safeUserOrdersCall(request)

    /**
     * Forwards each event from orderEvents in turn; send suspends, so a slow collector holds back
     * the forwarding.
     */
    override fun observeOrderEvents(): Flow<UserOrderEvent> = channelFlow {
        orderEvents().collect { event -> send(event) }
    }

    fun observeOrdersFirstPage(request: OrdersPageRequest): Flow<PaginatedList<UserOrder>> {
        // The returned flow works on its own copy of the request rather than the caller's
        // instance.
        val initialRequest = request.copy()

        return observeSocketBackedFirstPage(
            request = initialRequest,
            name = "observeOrdersFirstPage",
            socketEvents = { orderEvents() },
            pollingInterval = openOrdersPollingIntervalRef
        )
    }

    private fun observeSocketBackedFirstPage(
        request: OrdersPageRequest,
        name: String,
        socketEvents: (OrdersWebSocket) -> Flow<UserOrderEvent>,
        pollingInterval: (RemoteConfig) -> Long
    ): Flow<PaginatedList<UserOrder>> {
        // Every closure below reads this one request, so all reloads and log lines use the same
        // parameters.
        val firstPageRequest = request.copy()
        val mutex = Mutex()
        // Last page loaded from the API, guarded by the mutex
        var latestPage: PaginatedList<UserOrder>? = null
        // For example, observeActiveOrders gets a prefix starting
        // "[observeActiveOrders][serviceType=spot, marketCode=" followed by the symbol.
        val logPrefix = "[$name][${describeRequest(firstPageRequest)}]"

        // Warm-up, polling and socket reloads all take this single path; the reason string only
        // labels the log line. The page is fetched before the lock is taken, so the network call
        // never holds the mutex.
        suspend fun refreshFromApi(
            reason: String,
            scope: ProducerScope<PaginatedList<UserOrder>>
        ): PaginatedList<UserOrder> {
            val page = getUserOrdersPaginated(firstPageRequest)
            mutex.withLock {
                latestPage = page
            }
            logger.debug(
                "[$name][$reason] Refreshed ${describeRequest(firstPageRequest)} results=${page.results.size}, hasNext=${page.next != null}"
            )
            // trySend does not suspend and its result is not checked, so the page is still
            // returned to the caller even if it could not be delivered.
            scope.trySend(page)
            return page
        }

        suspend fun reloadAfterSocketEvent(
            event: UserOrderEvent,
            scope: ProducerScope<PaginatedList<UserOrder>>,
            onReloaded: () -> Unit
        ) {
            // The event key is "event_" followed by the lowercased name of the event's type.
            try {
                val eventKey = "event_${event.type.name.lowercase()}"
                refreshFromApi(
                    reason = eventKey,
                    scope = scope
                )
                onReloaded()
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                logger.warning(
                    "[$name] Failed to reload after ${event.type} for ${describeRequest(firstPageRequest)}: ${throwable.message}",
                    null
                )
            }
        }

        // The coordinator receives these four hooks; all of them share the request, the mutex and
        // refreshFromApi declared above.
        val strategy = object : SocketPollingCoordinator.Strategy<PaginatedList<UserOrder>> {
            override fun isConnected(): Boolean = ordersWebSocket.isActive

            override suspend fun warmUp(scope: ProducerScope<PaginatedList<UserOrder>>) {
                refreshFromApi("warm_up", scope)
            }

            override fun launchPolling(
                scope: ProducerScope<PaginatedList<UserOrder>>,
                channel: ProducerScope<PaginatedList<UserOrder>>
            ): Job = scope.launch {
                // The wait comes before the fetch, so the first poll happens one full interval
                // after launch. The interval is re-read from the config on each pass, so a config
                // change applies from the next wait.
                while (isActive) {
                    delay(pollingInterval(getRemoteConfigStateFlow.repository.observeConfig().value))
                    refreshFromApi("polling", channel)
                }
            }

            override suspend fun collectStream(
                scope: ProducerScope<PaginatedList<UserOrder>>,
                onReloaded: () -> Unit
            ) {
                // Events are handled one at a time: the next event is not taken until the reload
                // for the current one finishes or fails.
                socketEvents(ordersWebSocket).collect { event ->
                    reloadAfterSocketEvent(event, scope, onReloaded)
                }
            }
        }
        return socketPollingCoordinator.observe(LOG_TAG, strategy, logPrefix)
    }

    /**
     * Produces a one-line summary of the request used in log prefixes and warnings, for example
     * "serviceType=spot, marketCode=…, states=[…], …, pageSize=100" for active orders.
     */
    internal fun describeRequest(request: OrdersPageRequest): String {
        return buildString {
            append("serviceType=")
            append(request.serviceType)
            append(", marketCode=")
            append(request.marketCode)
            append(", states=")
            append(request.states)
            append(", mode=")
            append(request.mode)
            append(", side=")
            append(request.side)
            append(", start=")
            append(request.start)
            append(", end=")
            append(request.end)
            append(", pageSize=")
            append(request.pageSize)
        }
    }

    sealed interface SocketUpdateDecision {
        data object Ignore : SocketUpdateDecision
        data object Reload : SocketUpdateDecision
        data class Emit(val page: PaginatedList<UserOrder>) : SocketUpdateDecision
    }
}
