/*
 * Forces disconnects at fixed offsets by launching one coroutine per schedule entry in the
 * supplied scope. Each coroutine sleeps its own delay and then runs disconnectAction.
 */
package ir.lantalor.app.data.remote.websocket

import ir.lantalor.app.utils.ControlledLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared fault-injection logic for WebSocket clients.
 * Schedules forced disconnections at configured times so that reconnection
 * and recovery paths can be tested.
 */
internal class WebSocketFaultSimulator(
    private val label: String,
    private val scope: CoroutineScope,
    private val logger: ControlledLogger,
    private val disconnectAction: () -> Unit
) {
    fun start(scheduleMillis: List<Long>) {
        // Each delay counts from the call to start, not from the previous fault, so [30000, 60000]
        // disconnects at 30 s and again at 60 s.
        scheduleMillis.forEachIndexed { currentFaultIndex, delayMillis ->
            scope.launch { runFault(delayMillis, currentFaultIndex, scheduleMillis) }
        }
    }

    private suspend fun runFault(
        delayMillis: Long,
        index: Int,
        times: List<Long>
    ) {
        delay(delayMillis)
        // Integer division truncates the delay, so 1500 ms is logged as 1s.
        logger.warning(
            "$label FAULT ${index + 1}/${times.size}: Disconnecting after ${delayMillis / 1000}s.",
            null
        )
        disconnectAction()
        // This message follows the last entry in the list, which is the final fault only when the
        // list is in ascending order.
        if (index == times.lastIndex) {
            logger.warning("!!! $label Fault Simulation Finished !!!", null)
        }
    }
}
