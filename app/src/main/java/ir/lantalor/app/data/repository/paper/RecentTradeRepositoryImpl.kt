/*
 * Supplies a live list of the newest 40 trades for a market through a Flow that MarketDataObserver
 * builds from a strategy object. The strategy has two paths: collectData seeds a keyed map from
 * one HTTP fetch and then merges trades from the websocket stream, while launch polls the HTTP
 * endpoint at an interval taken from remote config. Both paths drop duplicate trades by a
 * time/price/volume key, trim to the newest 40 by time, and send a time-sorted list only when its
 * key sequence differs from the last one sent. Polling closes the producer with an error once
 * consecutive failures reach the configured limit.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toRecentTrade
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket
import ir.lantalor.app.domain.model.paper.RecentTrade
import ir.lantalor.app.domain.repository.paper.RecentTradeRepository
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.ControlledLogger
import jakarta.inject.Inject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RecentTradeRepositoryImpl @Inject constructor(
    private val publicApi: PublicPaperTradeApi,
    private val marketDataObserver: MarketDataObserver,
    private val getRemoteConfigStateFlow: GetRemoteConfigStateFlowUseCase
) : RecentTradeRepository {

    private val logger = ControlledLogger("RecentTradeRepositoryImpl", false)

    override fun observeRecentTrades(market: String): Flow<List<RecentTrade>> {
        // The strategy object is handed to the observer, and this repository does not itself
        // choose between collectData and launch.
        return marketDataObserver.observe(market, recentTradesStrategy, "RecentTradeRepositoryImpl")
    }

    /**
     * This property initializer runs at construction, so the strategy exists before
     * observeRecentTrades can be called, even though it is declared below it.
     */
    private val recentTradesStrategy = object : MarketDataObserver.DataStrategy<List<RecentTrade>> {
        override suspend fun collectData(
            market: String,
            scope: kotlinx.coroutines.channels.ProducerScope<List<RecentTrade>>,
            socket: PaperTradeWebSocket,
            onFirstContact: () -> Unit
        ) {
            var isFirstContact = true
            val maxTradesInView = 40 // Limit the view to a fixed number of recent trades
            // A trade with time 1000, price 5.5 and volume 2 gets the key "1000_5.5_2", and any
            // trade equal in all three fields collapses into that one entry.
            val tradeKey = { trade: RecentTrade -> "${trade.time}_${trade.price}_${trade.volume}" }
            val currentTrades = LinkedHashMap<String, RecentTrade>(maxTradesInView) // Maintain order of insertion and fast lookups
            // Starts as null, so the first non-empty list always differs and is sent.
            var lastEmittedKeys: List<String>? = null // To compare if anything actually changed

            // Helper to push updates to the UI
            val emitIfChanged = {
                // Determine the N latest trades by time
                val newList = currentTrades.values
                    .sortedByDescending { it.time }
                    .take(maxTradesInView)

                val newKeys = newList.map { tradeKey(it) }
                if (newKeys != lastEmittedKeys && newList.isNotEmpty()) {
                    // trySend does not suspend the collector, and its result is not checked here.
                    scope.trySend(newList)
                    lastEmittedKeys = newKeys
                }
            }

            // --- Web Socket & HTTP Warm-up ---
            try {
                // Warm up with an HTTP fetch of the recent trades
                val initialTrades = publicApi.getRecentTrades(market)

                initialTrades.map { it.toRecentTrade() }.forEach { domainTrade ->
                    currentTrades[tradeKey(domainTrade)] = domainTrade
                }

                emitIfChanged()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the generic catch below cannot swallow the
                // scope being cancelled.
                throw e
            } catch (e: Exception) {
                // A failed warm-up is only logged, and the live stream then starts from an empty
                // map.
                logger.warning("[$market] Initial WS warm-up fetch failed: ${e.message}", e)
            }

            // Listen to the actual websocket stream for live tape updates
            socket.recentTradeFlow.collect { tradeDto ->
                if (isFirstContact) {
                    // Fires once, on the first websocket trade, not on the HTTP warm-up.
                    onFirstContact()
                    isFirstContact = false
                }

                val newTrade = tradeDto
                val newTradeKey = tradeKey(newTrade)

                // A duplicate key is neither re-inserted nor emitted.
                val isNewTrade = !currentTrades.containsKey(newTradeKey)
                if (isNewTrade) {
                    currentTrades[newTradeKey] = newTrade
                }
                // With 40 stored and a new 41st trade, the map is sorted by time and cut back to
                // 40; if the new trade is the oldest, it is pruned at once, and emitIfChanged then
                // sees the same keys and sends nothing.
                if (currentTrades.size > maxTradesInView) {
                    // Keep only the newest `maxTradesInView` trades, ordered by time
                    val sortedValues = currentTrades.values.sortedByDescending { it.time }.take(maxTradesInView)
                    val pruned = java.util.LinkedHashMap<String, RecentTrade>()
                    sortedValues.forEach { pruned[tradeKey(it)] = it }

                    // The map is refilled in place because it is a val that the emitIfChanged
                    // lambda captures.
                    currentTrades.clear()
                    currentTrades.putAll(pruned)
                }
                if (isNewTrade) {
                    emitIfChanged()
                }
            }
        }
        override fun launch(
            market: String,
            scope: CoroutineScope,
            producer: ProducerScope<List<RecentTrade>>
        ): Job {
            return scope.launch {
                // The config's value is read again on every loop pass, so interval and retry limit
                // changes take effect while polling runs.
                val remoteConfig = getRemoteConfigStateFlow.repository.observeConfig()

                val maxTradesInView = 40 // Limit the view to a fixed number of recent trades
                val tradeKey = { trade: RecentTrade -> "${trade.time}_${trade.price}_${trade.volume}" }
                val currentTrades = LinkedHashMap<String, RecentTrade>(maxTradesInView)
                var lastEmittedKeys: List<String>? = null
                // Counts consecutive failures only, because a successful poll resets it to zero.
                var retryCount = 0

                // Helper to push updates to the UI
                val emitIfChanged = {
                    val newList = currentTrades.values
                        .sortedByDescending { it.time }
                        .take(maxTradesInView)

                    val newKeys = newList.map { tradeKey(it) }
                    if (newKeys != lastEmittedKeys && newList.isNotEmpty()) {
                        producer.trySend(newList)
                        lastEmittedKeys = newKeys
                    }
                }

                // If maxPollingRetry is 0 or less the loop never runs, and the check below closes
                // the producer straight away because 0 >= 0.
                while (isActive && retryCount < remoteConfig.value.maxPollingRetry) {
                    try {
                        val response = publicApi.getRecentTrades(market)
                        val mapped = response.map { it.toRecentTrade() }

                        var hasChanges = false

                        mapped.forEach { trade ->
                            val key = tradeKey(trade)
                            if (!currentTrades.containsKey(key)) {
                                currentTrades[key] = trade
                                hasChanges = true
                            }
                        }

                        // Trim the map to only keep the newest `maxTradesInView` trades
                        if (currentTrades.size > maxTradesInView) {
                            val sortedValues = currentTrades.values.sortedByDescending { it.time }.take(maxTradesInView)
                            val pruned = java.util.LinkedHashMap<String, RecentTrade>()
                            sortedValues.forEach { pruned[tradeKey(it)] = it }

                            // Set equality ignores order, so a change is flagged only when the
                            // newest 40 contain different trades.
                            if (pruned.keys != currentTrades.keys) {
                                currentTrades.clear()
                                currentTrades.putAll(pruned)
                                hasChanges = true
                            }
                        }

                        if (hasChanges) {
                            emitIfChanged()
                        }

                        retryCount = 0

                    } catch (e: CancellationException) {
                        // After this break, retryCount is still below the limit, so the info
                        // branch logs a normal stop.
                        break
                    } catch (e: Exception) {
                        // With a limit of 3, three failures in a row bring this to 3, end the loop
                        // and close the producer with an error.
                        retryCount++
                        logger.error("[$market] Polling recentTrades failed: ${e.message}. Retry $retryCount / ${remoteConfig.value.maxPollingRetry}", e)
                    }

                    // The delay runs after both successes and failures, so retries are spaced by
                    // the same interval; because it sits outside the try, a cancellation during
                    // the delay ends the coroutine directly.
                    delay(remoteConfig.value.paperRecentTradePricePollingIntervalMs)
                }

                val maxRetries = remoteConfig.value.maxPollingRetry
                if (retryCount >= maxRetries) {
                    val errMsg = "[$market] Max polling retries ($maxRetries) reached (recentTrades)."
                    logger.error(errMsg, null)
                    // Closing with a cause passes this exception to whoever receives from the
                    // producer's channel.
                    producer.close(IllegalStateException(errMsg))
                } else {
                    logger.info("[$market] recentTrades polling stopped normally.")
                }
            }
        }
    }

    companion object
}
