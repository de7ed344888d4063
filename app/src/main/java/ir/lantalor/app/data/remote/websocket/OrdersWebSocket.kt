/*
 * Keeps one OkHttp WebSocket to the OMS orders endpoint, authenticated by the access token in its
 * query string, and turns each text frame into a UserOrderEvent published on eventFlow. connect
 * opens a socket only when none is held, and the listener reports open and teardown on
 * connectionStateFlow. Close and failure callbacks clear the held socket only if it is still the
 * one that fired. Shared use is counted in connectionCount under lock: release decrements it and
 * cancels the socket at zero, while the fault simulator's disconnect cancels regardless of the
 * count.
 */
package ir.lantalor.app.data.remote.websocket

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import ir.lantalor.app.config.AppUrls
import ir.lantalor.app.data.mapper.toUserOrder
import ir.lantalor.app.data.remote.dto.paper.UserOrderResponse
import ir.lantalor.app.domain.model.paper.UserOrderEvent
import ir.lantalor.app.domain.model.paper.UserOrderEventType
import ir.lantalor.app.utils.ControlledLogger
import ir.lantalor.app.utils.TokenManager
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Named
import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

@Singleton
class OrdersWebSocket @Inject constructor(
    @Named("websocket") private val httpClient: OkHttpClient,
    private val tokenManager: TokenManager
) {
    private val gson = Gson()

    private val logger = ControlledLogger("OrdersWebSocket", false)


    /**
     * Guards connectionCount and the clearing of socket in release, disconnect and the close and
     * failure callbacks.
     */
    internal val lock = Any()

    /* Number of users of the shared orders socket; the socket is closed once it drops to zero.
     * Read and updated under [lock]. */
    internal var connectionCount = 0
    /**
     * Volatile so that connect's null check and isActive see writes made on OkHttp's callback
     * threads.
     */
    @Volatile private var socket: WebSocket? = null

    /** True while a socket is held, including one still opening. */
    val isActive: Boolean get() = socket != null

    /**
     * Scriptable fault injection for the OMS orders socket; its disconnect action tears the
     * live socket down.
     */
    internal val faultSimulator: WebSocketFaultSimulator = WebSocketFaultSimulator(
        "OMS WebSocket",
        CoroutineScope(Dispatchers.Default + Job()),
        logger,
        ::disconnect
    )

    /**
     * Gson target for each frame; a type string that parseEventType does not know causes the frame
     * to be dropped.
     */
    data class MessageEnvelope(
        @SerializedName("type")
        val type: String,
        @SerializedName("data")
        val data: UserOrderResponse
    )

    /**
     * With no replay, events sent while nobody collects are lost. Once the 64 extra slots are full
     * behind a slow collector, tryEmit returns false and that event is dropped.
     */
    private val events = MutableSharedFlow<UserOrderEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )
    val eventFlow: SharedFlow<UserOrderEvent> = events

    /* Live OMS connection state: emits `true` once the socket's onOpen fires and `false`
     * whenever the connection is torn down (server close/failure or a local disconnect). */
    private val connectionState =
        MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
    val connectionStateFlow: SharedFlow<Boolean> = connectionState

    /* Forgets the current socket so that [connect] opens a new one, and reports the
     * connection as down. */
    fun resetConnection() {
        socket = null
        connectionState.tryEmit(false)
    }

    fun connect() {
        if (socket != null) {
            return
        }
        val token = tokenManager.getAccessToken()
        if (token.isNullOrBlank()) {
            logger.warning("Skipping orders WebSocket connection because no access token is available.")
            connectionState.tryEmit(false)
            return
        }
        // Encoding keeps characters such as '+' or '&' in the token from altering the query
        // string.
        val encodedToken = URLEncoder.encode(token, StandardCharsets.UTF_8.name())
        val urls = AppUrls.getInstance()
        // Only the redacted form is ever logged, so the token stays out of the logs.
        val redactedUrl = "${urls.getWebSocketBasePath()}orders/?token=<redacted>"
        val webSocketUrl = "${urls.getWebSocketBasePath()}orders/?token=$encodedToken"
        val request = Request.Builder()
            .url(webSocketUrl)
            .build()
        // newWebSocket returns at once, so socket is set before onOpen fires, which is why
        // isActive is already true while the socket is opening.
        socket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                logger.info("OMS orders WebSocket connected.")
                connectionState.tryEmit(true)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Each inner return leaves onMessage without emitting: for an unknown type, or
                // when the mapper yields no order. Parse errors become null and hit the trailing
                // return.
                val event = try {
                    val payload = gson.fromJson(text, MessageEnvelope::class.java)
                    val type = parseEventType(payload.type) ?: return
                    val order = payload.data.toUserOrder() ?: return
                    UserOrderEvent(type = type, order = order)
                } catch (error: JsonSyntaxException) {
                    logger.error("Failed to parse OMS orders WebSocket payload: ${error.message}", null)
                    null
                } catch (error: Exception) {
                    logger.error("Unexpected OMS orders WebSocket parse failure: ${error.message}", error)
                    null
                } ?: return

                logger.debug("OMS orders WebSocket parsed message type=${event.type.name.lowercase()}.")
                events.tryEmit(event)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                logger.warning("OMS orders WebSocket closed. code=$code reason=$reason")
                synchronized(lock) {
                    // The identity check stops a late callback from an older socket from clearing
                    // a newer one that connect has since opened.
                    if (socket == webSocket) {
                        resetConnection()
                    }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                val responseDetails = if (response != null) {
                    // Reading the body can throw, so any failure just leaves the preview null.
                    val bodyPreview = runCatching { response.body?.string() }.getOrNull()
                    "code=${response.code}, message=${response.message}, headers=${response.headers}, body=$bodyPreview"
                } else {
                    "no HTTP response"
                }

                logger.error(
                    "OMS orders WebSocket failure: ${t.message}. Response: $responseDetails",
                    t
                )
                synchronized(lock) {
                    if (socket == webSocket) {
                        resetConnection()
                    }
                }
            }
        })
        logger.info("Connecting to OMS orders WebSocket: $redactedUrl")
    }

    fun release() {
        synchronized(lock) {
            // Clamped at zero so extra release calls never go negative. With a count of 2, one
            // release leaves 1 and keeps the socket, and a second brings it to 0 and cancels.
            if (connectionCount > 0) {
                connectionCount--
            }
            if (connectionCount == 0) {
                if (socket != null) {
                    logger.info("Disconnecting OMS orders WebSocket.")
                }
                // Because this runs while holding lock, any callback for the cancelled socket can
                // only run after resetConnection has nulled socket. Its identity check then fails,
                // so it changes nothing.
                socket?.cancel()
                resetConnection()
            }
        }
    }

    /**
     * Passed to the fault simulator; it leaves connectionCount as it is, so a later connect opens
     * a fresh socket for the same users.
     */
    private fun disconnect() {
        synchronized(lock) {
            if (socket != null) {
                logger.info("Disconnecting OMS orders WebSocket.")
            }
            socket?.cancel()
            resetConnection()
        }
    }

    companion object {
        /**
         * Matching is case-insensitive, so "ORDER_FILLED" maps to FILLED. Any other string returns
         * null, and the frame is ignored.
         */
        fun parseEventType(type: String): UserOrderEventType? {
            return when (type.lowercase()) {
                "order_triggered" -> UserOrderEventType.TRIGGERED
                "order_filled" -> UserOrderEventType.FILLED
                "order_canceled" -> UserOrderEventType.CANCELED
                "order_created" -> UserOrderEventType.CREATED
                else -> null
            }
        }
    }
}
