/*
 * Unit-tests how SocketPollingCoordinator merges a socket with a polling fallback, using scripted
 * sources instead of a server. A fake config repository fixes the fetch method and sets 10 ms
 * intervals. A Strategy implementation records what the coordinator asked of it. Each test takes a
 * fixed number of frames, then checks their order and whether polling started, was cancelled, or
 * the socket was collected.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.data.repository.paper.SocketPollingCoordinator
import ir.lantalor.app.domain.model.config.FetchMethod
import ir.lantalor.app.domain.model.config.RemoteConfig
import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How the order book (J44) and recent trades (J45) merge their two sources: the market socket and the
 * HTTP polling fallback (SocketPollingCoordinator).
 */
@RunWith(RobolectricTestRunner::class)
class OrderBookSourcesTest {

    /**
     * Wraps a fixed config in the real use case. fetchConfig does nothing, so the
     * MutableStateFlow's initial value is the only config the coordinator sees.
     */
    private fun coordinator(method: FetchMethod) = SocketPollingCoordinator(
        GetRemoteConfigStateFlowUseCase(object : RemoteConfigRepository {
            private val config = MutableStateFlow(
                RemoteConfig(
                    fetchMethod = method, paperOrderBookPollingIntervalMs = 10, paperRecentTradePricePollingIntervalMs = 10,
                    paperOpenOrdersPollingIntervalMs = 10, paperActiveOrdersPollingIntervalMs = 10, paperWalletPollingIntervalMs = 10,
                    marketsTabPollingIntervalMs = 10, maxPollingRetry = 3, socketRetryInterval = 10, maxSocketRetry = 3,
                    paperExchangeName = "binance", paperExchangeId = 1, isSignalAvailable = false, isTerminalAvailable = false,
                    minimumSupportedVersion = "1.0.0", preferredSupportedVersion = "1.0.0", highLoadMode = false,
                    isGoogleEntranceEnabled = false,
                )
            )
            override fun observeConfig() = config
            override suspend fun fetchConfig(force: Boolean): Any? = null
        })
    )

    /** A socket that sends one frame, and a poller that sends a frame every 10 ms. */
    private class Sources(private val warmUpFails: Boolean) : SocketPollingCoordinator.Strategy<String> {
        var polling: Job? = null
        var socketCollected = false
        override fun isConnected() = true
        // Either fails like a network error or emits one warm-up frame, as warmUpFails chooses.
        override suspend fun warmUp(scope: ProducerScope<String>) {
            if (warmUpFails) throw IOException("warm-up failed") else scope.send("warm-up")
        }
        // Emits one socket frame, reports first success, then suspends until the flow is
        // cancelled, so no further socket frames arrive.
        override suspend fun collectStream(scope: ProducerScope<String>, onFirstSuccess: () -> Unit) {
            socketCollected = true
            scope.send("socket")
            onFirstSuccess()
            awaitCancellation()
        }
        // Starts an endless loop in scope that sends into channel every 10 ms. It keeps the loop's
        // Job so tests can check whether polling ran and whether it was cancelled.
        override fun launchPolling(scope: ProducerScope<String>, channel: ProducerScope<String>): Job =
            scope.launch { while (true) { channel.send("poll"); delay(10) } }.also { polling = it }
    }

    @Test
    fun socketFramesStopThePollingThatAFailedWarmUpStarted() = runBlocking {
        val sources = Sources(warmUpFails = true)
        // With warm-up failing, polling's first frame comes before the socket's. Once the socket
        // has reported success, the polling job must end up cancelled.
        val frames = coordinator(FetchMethod.SOCKET).observe("test", sources, "BTC_USDT").take(2).toList()
        assertEquals(listOf("poll", "socket"), frames)
        assertTrue(sources.polling!!.isCancelled)
    }

    @Test
    fun warmUpThenSocketWithoutPolling() = runBlocking {
        val sources = Sources(warmUpFails = false)
        val frames = coordinator(FetchMethod.SOCKET).observe("test", sources, "BTC_USDT").take(2).toList()
        assertEquals(listOf("warm-up", "socket"), frames)
        // A successful warm-up means polling was never launched.
        assertEquals(null, sources.polling)
    }

    @Test
    fun pollingMethodNeverOpensTheSocket() = runBlocking {
        val sources = Sources(warmUpFails = false)
        // Three frames: the warm-up, then two polls 10 ms apart; collectStream is never called.
        val frames = coordinator(FetchMethod.POLLING).observe("test", sources, "BTC_USDT").take(3).toList()
        assertEquals(listOf("warm-up", "poll", "poll"), frames)
        assertTrue(!sources.socketCollected)
    }
}
