/*
 * Feeds one market's data stream through SocketPollingCoordinator by turning a caller-supplied
 * DataStrategy into the coordinator's Strategy. The stream side runs the DataStrategy's WebSocket
 * collector next to a disconnect watchdog, then connects the socket. The polling side calls
 * DataStrategy.launch. The injected PaperTradeWebSocket is the shared state, and cleanup and the
 * connection check both hold its lock.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class MarketDataObserver @Inject constructor(
    private val webSocket: PaperTradeWebSocket,
    private val pollingCoordinator: SocketPollingCoordinator
) {
    fun <T> observe(
        market: String,
        strategy: DataStrategy<T>,
        coinSymbol: String?
    ): Flow<T> {
        // For market "BTC" this is "[BTC]". It is passed as subject, while the coordinator's
        // logTag is the coin symbol, which becomes an empty string when coinSymbol is null.
        val logTag = "[$market]"

        return pollingCoordinator.observe(
            logTag = coinSymbol.orEmpty(),
            strategy = object : SocketPollingCoordinator.Strategy<T> {

                override suspend fun collectStream(
                    sender: ProducerScope<T>,
                    stopPolling: () -> Unit
                ) = coroutineScope {
                    // Started undispatched, so this collector and the watchdog below both begin
                    // running on the calling thread before connectIfNeeded is reached at the end
                    // of the scope.
                    launch(start = CoroutineStart.UNDISPATCHED) {
                        strategy.collectData(market, sender, webSocket, stopPolling)
                    }
                    // Watchdog: fails the stream as soon as the socket reports a disconnect
                    launch(start = CoroutineStart.UNDISPATCHED) {
                        webSocket.connectionState
                            .filter { !it }
                            .collect {
                                // Throwing cancels the sibling collector and makes collectStream
                                // fail through coroutineScope, so the coordinator sees the
                                // disconnect as a stream failure.
                                throw IllegalStateException("WebSocket for $market disconnected.")
                            }
                    }
                    webSocket.connectIfNeeded(market)
                }

                // The returned Job is the polling fallback; the ProducerScope passed as scope is
                // given to the strategy as a plain CoroutineScope.
                override fun launchPolling(
                    scope: ProducerScope<T>,
                    sender: ProducerScope<T>
                ): Job = strategy.launch(market, scope, sender)

                override fun cleanup() {
                    // Same lock as isConnected, so a disconnect cannot interleave with its market
                    // and socket check.
                    synchronized(webSocket.lock) {
                        webSocket.disconnect()
                    }
                }

                override fun isConnected(): Boolean {
                    return synchronized(webSocket.lock) {
                        // True only when the socket is bound to this market and exists; a socket
                        // open for another market counts as not connected.
                        market == webSocket.currentMarket && webSocket.webSocket != null
                    }
                }
            },
            subject = logTag
        )
    }

    companion object

    /**
     * Defines how a specific data stream is collected from the WebSocket and how it falls back to polling.
     */
    interface DataStrategy<T> {
        /**
         * Collects WebSocket events for [market] into [scope].
         * @param stopPolling A callback that stops the polling fallback.
         */
        suspend fun collectData(
            market: String,
            scope: ProducerScope<T>,
            webSocket: PaperTradeWebSocket,
            stopPolling: () -> Unit
        )

        /**
         * Launches the polling fallback for [market].
         */
        fun launch(
            market: String,
            scope: CoroutineScope,
            sender: ProducerScope<T>
        ): Job
    }
}
