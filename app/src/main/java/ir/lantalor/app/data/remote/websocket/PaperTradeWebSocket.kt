/*
 * Keeps one OkHttp WebSocket subscribed to a single market at a time and republishes its binary
 * frames as order book and recent trade values on shared flows. connectIfNeeded reads the exchange
 * from remote config, then, under lock, drops any old socket and opens a new one. Each listener
 * callback takes the same lock and compares its socket with the current one, so events from a
 * replaced socket are ignored. disconnect and resetConnection do not lock on their own, so their
 * callers must already hold lock.
 */
package ir.lantalor.app.data.remote.websocket

import ir.lantalor.app.data.mapper.toOrderBook
import ir.lantalor.app.domain.model.paper.OrderBook
import ir.lantalor.app.domain.model.paper.RecentTrade
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.ControlledLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PaperTradeWebSocket @Inject constructor(
    @param:Named("websocket") private val httpClient: OkHttpClient,
    private val remoteConfigUseCase: GetRemoteConfigStateFlowUseCase
) {
    /**
     * Guards webSocket and currentMarket. connectIfNeeded and every listener callback synchronize
     * on it; disconnect does not, so its callers must hold it.
     */
    internal val lock = Any()
    private val logger = ControlledLogger("PaperTradeWebSocket", false)

    /**
     * Set as soon as a connection is requested, before it opens, and cleared by resetConnection.
     * Callbacks compare their own socket with this value to skip stale ones.
     */
    @Volatile
    internal var webSocket: WebSocket? = null

    /**
     * disconnect leaves this unchanged, so after a failure a call for the same market finds
     * webSocket null and reconnects.
     */
    @Volatile
    internal var currentMarket: String? = null

    /**
     * The action takes lock itself because disconnect does not. Faults fire on a
     * Default-dispatcher scope that is separate from the caller's.
     */
    private val faultSimulator = WebSocketFaultSimulator(
        label = "PaperTrade WebSocket",
        scope = CoroutineScope(Dispatchers.Default + Job()),
        logger = logger,
        disconnectAction = { synchronized(lock) { disconnect() } }
    )

    /**
     * With no replay and 100 extra slots, tryEmit never suspends. Once slow subscribers leave the
     * buffer full, new values are dropped and tryEmit returns false.
     */
    private val orderBookMutableFlow = MutableSharedFlow<OrderBook>(extraBufferCapacity = 100)
    val orderBookFlow: SharedFlow<OrderBook> get() = orderBookMutableFlow

    private val recentTradeMutableFlow = MutableSharedFlow<RecentTrade>(extraBufferCapacity = 100)
    val recentTradeFlow: SharedFlow<RecentTrade> get() = recentTradeMutableFlow

    /**
     * Emits true on open and false on each reset. With a single slot, a quick true then false can
     * lose one value if a collector lags.
     */
    private val connectionStateMutable = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val connectionState: SharedFlow<Boolean> get() = connectionStateMutable

    suspend fun connectIfNeeded(market: String) {
        // Config is read once per call, so the exchange captured here stays in use for this socket
        // even if config changes later.
        val configState = remoteConfigUseCase.repository.observeConfig().first()
        val exchangeName = configState.paperExchangeName
        val exchangeId = configState.paperExchangeId

        withContext(Dispatchers.IO) {
            synchronized(lock) {
                // A live or pending socket for the same market means nothing to do. A new market,
                // or the same market after a reset, tears down the old socket first.
                if (currentMarket == market && webSocket != null) return@synchronized
                disconnect()
                currentMarket = market
                val request = Request.Builder().url("wss://prod.papertrade.example/ws").build()
                val listener = object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        synchronized(lock) {
                            // A newer call for another market may have run while this socket was
                            // still opening, so the stale socket is cancelled instead of
                            // subscribing.
                            if (currentMarket != market) {
                                webSocket.cancel()
                                return@synchronized
                            }
                            this@PaperTradeWebSocket.webSocket = webSocket
                            val exchangeForSubscription = exchangeName.lowercase()
                            // The exchange name is lowercased for the subscription, so a config
                            // value of "Abc" subscribes with "abc".
                            val subscribeMsg = "{\"market\":\"$market\",\"exchange\":\"$exchangeForSubscription\"}"
                            webSocket.send(subscribeMsg)
                            logger.info("PaperTrade WebSocket connected: market=$market, exchange=$exchangeName, exchangeId=$exchangeId.")
                            connectionStateMutable.tryEmit(true)
                        }
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        synchronized(lock) {
                            // Only binary frames reach this path, because the text overload keeps
                            // the listener's default no-op.
                            if (webSocket != this@PaperTradeWebSocket.webSocket) return@synchronized
                            val message = parseMessage(bytes.utf8()) ?: return@synchronized
                            logParsedMessage(message)
                            when (message) {
                                is ParsedMessage.OrderBookMessage -> orderBookMutableFlow.tryEmit(message.payload)
                                is ParsedMessage.RecentTradeMessage -> recentTradeMutableFlow.tryEmit(message.payload)
                            }
                        }
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        synchronized(lock) {
                            val details =
                                if (response != null) "code=${response.code}, message=${response.message}, headers=${response.headers}, body=${runCatching { response.body.string() }.getOrNull()}" else "no HTTP response"
                            logger.error("PaperTrade WebSocket failure: ${t.message}. Response: $details", t)
                            // Only the current socket resets state. A failure from an old socket
                            // cannot clear a newer connection or emit false for it.
                            if (webSocket == this@PaperTradeWebSocket.webSocket) resetConnection()
                        }
                    }

                    // State is reset as soon as the peer begins closing, without waiting for the
                    // close to complete.
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        synchronized(lock) {
                            logger.warning("PaperTrade WebSocket closed: market=$market, code=$code, reason=$reason", null)
                            if (webSocket == this@PaperTradeWebSocket.webSocket) resetConnection()
                        }
                    }
                }
                // The socket is stored before it opens, so a repeat call for this market during
                // the handshake returns early at the check above.
                this@PaperTradeWebSocket.webSocket = httpClient.newWebSocket(request, listener)
                logger.info("Connecting to PaperTrade WebSocket: market=$market, exchange=$exchangeName, exchangeId=$exchangeId.")
            }
        }
    }

    /**
     * Clears the reference without cancelling the socket. The caller holds lock.
     */
    private fun resetConnection() {
        webSocket = null
        connectionStateMutable.tryEmit(false)
    }

    /**
     * cancel drops the connection at once, with no close handshake. When there is no socket,
     * nothing is emitted.
     */
    fun disconnect() {
        val socket = webSocket
        if (socket != null || currentMarket != null) logger.info("Disconnecting PaperTrade WebSocket: market=$currentMarket.")
        socket?.cancel()
        if (socket != null) resetConnection()
    }

    private data class MessageEnvelope(val type: String, val data: JSONObject)

    private sealed interface ParsedMessage {
        data class OrderBookMessage(val payload: OrderBook) : ParsedMessage
        data class RecentTradeMessage(val payload: RecentTrade) : ParsedMessage
    }

    private fun logParsedMessage(message: ParsedMessage) {
        val type = when (message) {
            is ParsedMessage.OrderBookMessage -> "orderbook"
            is ParsedMessage.RecentTradeMessage -> "trade"
        }
        logger.debug("PaperTrade WebSocket parsed message type=$type.")
    }

    /**
     * Expects an object with a "type" string and a "data" object. If data is missing, the function
     * returns null directly; an unknown type also gives null, and any exception (bad JSON, missing
     * time) is logged and gives null. For example, type "last_match" with time 1000, price "5" and
     * volume "2" becomes RecentTrade(1000, "5", "2").
     */
    private fun parseMessage(raw: String): ParsedMessage? {
        return try {
            val json = JSONObject(raw)
            val envelope = MessageEnvelope(
                type = json.optString("type"),
                data = json.optJSONObject("data") ?: return null
            )
            val data = envelope.data
            when (envelope.type) {
                "orderbook" -> ParsedMessage.OrderBookMessage(data.toOrderBook())
                "last_match" -> ParsedMessage.RecentTradeMessage(
                    RecentTrade(
                        time = data.getLong("time"),
                        price = data.getString("price") ?: "",
                        volume = data.getString("volume") ?: ""
                    )
                )
                else -> null
            }
        } catch (e: Exception) {
            logger.error("Parse error: ${e.message}", null)
            null
        }
    }
}
