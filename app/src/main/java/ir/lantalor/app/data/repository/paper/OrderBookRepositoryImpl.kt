/*
 * Streams order-book snapshots and latest recent-trade prices per market by handing strategy
 * objects to MarketDataObserver. Each strategy supplies a polling job through launch and a
 * websocket collector through collectData. The collector calls the stopPolling callback once, on
 * its first websocket item. Both polling loops read their retry limit and interval from the
 * remote-config StateFlow on every pass and reset their failure count on success. After
 * maxPollingRetry consecutive failures they close the output channel with an
 * IllegalStateException.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toOrderBook
import ir.lantalor.app.data.mapper.toRecentTrade
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket
import ir.lantalor.app.domain.model.config.RemoteConfig
import ir.lantalor.app.domain.model.paper.OrderBook
import ir.lantalor.app.domain.repository.paper.OrderBookRepository
import ir.lantalor.app.domain.repository.paper.RecentTradePriceObserverSource
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.ControlledLogger
import ir.lantalor.app.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class OrderBookRepositoryImpl @Inject constructor(
    private val publicApi: PublicPaperTradeApi,
    private val marketDataObserver: MarketDataObserver,
    private val getRemoteConfigStateFlow: GetRemoteConfigStateFlowUseCase
) : OrderBookRepository {
    private val orderBookLogger = ControlledLogger("OrderBookRepositoryImpl", false)
    private val recentTradeLogger = ControlledLogger("RecentTradePriceObserver", false)

    // === Order Book ===

    private val orderBookStrategy = object : MarketDataObserver.DataStrategy<OrderBook> {
        override suspend fun collectData(
            market: String,
            sender: ProducerScope<OrderBook>,
            socket: PaperTradeWebSocket,
            stopPolling: () -> Unit
        ) {
            // Makes stopPolling run only for the first websocket snapshot, not once per message;
            // it is local, so each collectData call starts fresh.
            var firstTradeFlag = true
            socket.orderBookFlow.collect { orderBook ->
                if (firstTradeFlag) {
                    stopPolling()
                    firstTradeFlag = false
                }
                // trySend never suspends, so a snapshot is dropped instead of blocking socket
                // collection when the channel is full or closed.
                sender.trySend(orderBook)
            }
        }

        override fun launch(
            market: String,
            scope: CoroutineScope,
            sender: ProducerScope<OrderBook>
        ): Job {
            return scope.launch {
                // Holds the StateFlow rather than one value, so each config.value read below sees
                // the current retry limit and polling interval.
                val config = getRemoteConfigStateFlow.repository.observeConfig()
                var retries = 0
                // retries counts consecutive failures; with maxPollingRetry = 3, three failures in
                // a row end the loop, while fail, fail, success resets it to 0. If the limit is 0
                // or less, the loop never runs and the check below closes the channel at once.
                while (isActive && retries < config.value.maxPollingRetry) {
                    try {
                        val response = publicApi.getOrderBook(market).toOrderBook()
                        orderBookLogger.info("[$market] Polling data received.")
                        sender.trySend(response)
                        retries = 0
                    } catch (e: CancellationException) {
                        break
                    } catch (e: Exception) {
                        retries++
                        orderBookLogger.error(
                            "[$market] Polling failed: ${e.message}. Retry $retries / ${config.value.maxPollingRetry}",
                            e
                        )
                    }
                    // A cancellation during this delay is outside the try, so it propagates and
                    // ends the coroutine without reaching either log below.
                    delay(config.value.paperOrderBookPollingIntervalMs)
                }
                // Only an exhausted retry count closes the channel with a cause, which fails the
                // resulting flow for its collectors; exits through cancellation or an inactive
                // scope just log.
                if (retries >= config.value.maxPollingRetry) {
                    val error = IllegalStateException("[$market] Max polling retries (${config.value.maxPollingRetry}) reached.")
                    orderBookLogger.error(error.message.orEmpty())
                    sender.close(error)
                } else {
                    orderBookLogger.info("[$market] Polling stopped normally.")
                }
            }
        }
    }

    /**
     * One shared strategy serves every market because its only mutable state lives inside each
     * collectData call.
     */
    override fun observeOrderBook(market: String): Flow<OrderBook> {
        return marketDataObserver.observe(market, orderBookStrategy, "OrderBookRepositoryImpl")
    }

    // === Recent Trade ===

    override fun observeRecentTradePrice(market: String, source: RecentTradePriceObserverSource): Flow<Double?> {
        recentTradeLogger.info("[$market][$source] Starting recent trade price observation.")
        // A new strategy per call because it carries the source, which selects the intervals used
        // below.
        val strategy = RecentTradesStrategy(source)
        return marketDataObserver.observe(market, strategy, "RecentTradePriceObserver")
    }

    /**
     * Also serves as the websocket sample period for WALLET, so that source is throttled the same
     * way on both paths.
     */
    private fun resolveIntervalMs(
        source: RecentTradePriceObserverSource,
        config: RemoteConfig
    ): Long = when (source) {
        RecentTradePriceObserverSource.DEFAULT -> config.paperRecentTradePricePollingIntervalMs
        RecentTradePriceObserverSource.WALLET -> config.paperWalletPollingIntervalMs
    }

    inner class RecentTradesStrategy(
        private val source: RecentTradePriceObserverSource
    ) : MarketDataObserver.DataStrategy<Double?> {
        override suspend fun collectData(
            market: String,
            sender: ProducerScope<Double?>,
            socket: PaperTradeWebSocket,
            stopPolling: () -> Unit
        ) {
            var firstTradeFlag = true

            recentTradeLogger.info(
                "[$market][$source] Starting websocket recent-price collection; requesting recent-trades warm-up."
            )

            // Fetches recent trades over REST and sends a price before the socket delivers
            // anything; polling keeps running alongside. Example: trades at time 5 with "100.5"
            // and time 9 with "101" send 101.0. An empty list or an unparseable price sends null.
            try {
                val trades = publicApi.getRecentTrades(market).map { it.toRecentTrade() }
                val latestPrice = trades.maxByOrNull { it.time }?.price
                val warmUpPrice = latestPrice?.let(StringUtils::parseDoubleOrNull)
                val sent = sender.trySend(warmUpPrice).isFailure.not()

                recentTradeLogger.info(
                    "[$market][$source] Warm-up response: trades=${trades.size}, " +
                            "latestTime=${trades.maxByOrNull { it.time }?.time}, rawPrice=$latestPrice, " +
                            "parsedPrice=$warmUpPrice, sent=$sent. Polling remains active until the first " +
                            "websocket trade."
                )

                if (warmUpPrice == null) {
                    recentTradeLogger.warning(
                        "[$market][$source] Warm-up did not provide a usable recent-trade price."
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the collector is not swallowed by the generic handler
                // below; other failures are only logged and collection continues.
                throw e
            } catch (e: Exception) {
                recentTradeLogger.warning(
                    "[$market][$source] Recent-trades warm-up failed: ${e.message}",
                    e
                )
            }

            // Config is read once here, so later changes do not alter the sample period. WALLET
            // emits at most the latest trade per interval, while DEFAULT passes every trade
            // through.
            val flow = if (source == RecentTradePriceObserverSource.WALLET) {
                val config = getRemoteConfigStateFlow.repository.observeConfig().value
                socket.recentTradeFlow.sample(resolveIntervalMs(source, config))
            } else {
                socket.recentTradeFlow
            }

            flow.collect { trade ->
                val price = StringUtils.parseDoubleOrNull(trade.price)

                // For WALLET this first trade arrives only after the first sample period, so
                // polling overlaps the socket until then.
                if (firstTradeFlag) {
                    recentTradeLogger.info(
                        "[$market][$source] First websocket trade received; stopping polling fallback."
                    )
                    stopPolling()
                    firstTradeFlag = false
                }

                // An unparseable price is still sent, as null, so downstream sees that a trade
                // arrived without a usable value.
                val sent = sender.trySend(price).isFailure.not()
                recentTradeLogger.debug(
                    "[$market][$source] Websocket trade received: rawPrice=${trade.price}, " +
                            "parsedPrice=$price, sent=$sent."
                )

                if (price == null) {
                    recentTradeLogger.warning("[$market][$source] Websocket trade contained an unusable price: ${trade.price}.")
                }
            }
        }

        override fun launch(
            market: String,
            scope: CoroutineScope,
            sender: ProducerScope<Double?>
        ): Job = scope.launch {
            val config = getRemoteConfigStateFlow.repository.observeConfig()
            recentTradeLogger.info(
                "[$market][$source] Recent price polling started; intervalMs=${resolveIntervalMs(source, config.value)}."
            )
            var retries = 0
            // Only decides the cancellation log line below; the close decision rests on retries
            // alone.
            var cancelled = false

            while (isActive && retries < config.value.maxPollingRetry) {
                try {
                    val trades = publicApi.getRecentTrades(market).map { it.toRecentTrade() }
                    // The newest trade by time wins regardless of list order; ties keep the first
                    // one maxByOrNull meets.
                    val latestPrice = trades.maxByOrNull { it.time }?.price
                    val polledPrice = latestPrice?.let(StringUtils::parseDoubleOrNull)
                    val sent = sender.trySend(polledPrice).isFailure.not()

                    recentTradeLogger.debug(
                        "[$market][$source] Polling response received: trades=${trades.size}, " +
                                "latestTime=${trades.maxByOrNull { it.time }?.time}, rawPrice=$latestPrice, " +
                                "parsedPrice=$polledPrice, sent=$sent."
                    )

                    if (polledPrice == null) {
                        recentTradeLogger.warning(
                            "[$market][$source] Polling did not provide a usable recent-trade price."
                        )
                    }

                    // Reached even when polledPrice is null, so a response without a usable price
                    // still counts as a success.
                    retries = 0
                } catch (e: CancellationException) {
                    cancelled = true
                    break
                } catch (e: Exception) {
                    retries++
                    recentTradeLogger.error(
                        "[$market][$source] Polling recent trades failed: ${e.message}. " +
                                "Retry $retries / ${config.value.maxPollingRetry}",
                        e
                    )
                }
                // Re-resolved each pass, so a config change to the source's interval applies from
                // the next wait.
                delay(resolveIntervalMs(source, config.value))
            }

            if (cancelled) {
                recentTradeLogger.info("[$market][$source] Recent price polling cancelled.")
            }

            // After a cancellation break retries is below the limit, so a cancelled poll never
            // closes the channel with an error.
            if (retries >= config.value.maxPollingRetry) {
                val error = IllegalStateException(
                    "[$market][$source] Max polling retries (${config.value.maxPollingRetry}) reached (recent trade)."
                )
                recentTradeLogger.error(error.message.orEmpty())
                sender.close(error)
            } else {
                recentTradeLogger.info("[$market][$source] Recent price polling stopped normally.")
            }
        }
    }

    companion object
}
