/*
 * Merges a websocket stream with a polling fallback into one cold flow, driven by a
 * caller-supplied Strategy. observe calls prepare and warmUp, then either only polls, when remote
 * config selects polling, or runs a loop that repeatedly calls collectStream. That loop starts
 * polling whenever the socket is offline or fails, and passes stopPolling as the callback for when
 * the socket produces data. Retry limits and intervals are re-read from the config state flow on
 * each pass, and closing the flow cancels both jobs and calls cleanup.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.config.FetchMethod
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.utils.ControlledLogger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SocketPollingCoordinator @Inject constructor(
    private val remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
) {

    companion object

    // Base delay until the retry budget is spent, then exponential backoff capped at five minutes.
    private fun computeRetryDelay(
        baseDelayMillis: Long,
        consecutiveFailures: Int,
        retryBudget: Int,
    ): Long {
        // The floor of 1 ms keeps a zero or negative configured interval from turning the loop
        // into a busy retry. Example with base 2000 and budget 3: failures 1 and 2 give 2000;
        // failure 3 gives extra 1 and 4000; failure 4 gives 8000.
        val safeBaseDelay = baseDelayMillis.coerceAtLeast(1L)
        if (consecutiveFailures < retryBudget) {
            return safeBaseDelay
        }

        val extraFailures = consecutiveFailures - retryBudget + 1
        // The shift is capped at 5, so the multiplier never exceeds 32 however many failures pile
        // up, and the result is then held to 300000 ms.
        val multiplier = 1L shl extraFailures.coerceAtMost(5)
        return (safeBaseDelay * multiplier).coerceAtMost(60_000L * 5)
    }

    /**
     * observe calls these in this order: prepare, then warmUp, then collectStream repeatedly, with
     * launchPolling whenever a fallback is needed and cleanup on close. launchPolling receives the
     * same producer scope for both arguments.
     */
    interface Strategy<T> {
        fun isConnected(): Boolean
        fun prepare() {}
        suspend fun warmUp(scope: ProducerScope<T>) {}
        suspend fun collectStream(scope: ProducerScope<T>, onFirstSuccess: () -> Unit)
        fun launchPolling(scope: ProducerScope<T>, channel: ProducerScope<T>): Job
        fun cleanup() {}
    }

    fun <T> observe(
        logTag: String,
        strategy: Strategy<T>,
        subject: String,
    ): Flow<T> = channelFlow {
        val logger = ControlledLogger(logTag, true)

        var pollingJob: Job? = null

        fun startPolling() {
            // The guard keeps repeated failures from stacking several polling jobs.
            if (pollingJob?.isActive == true) return
            logger.info("$subject Starting polling fallback.")
            pollingJob = strategy.launchPolling(this, this)
        }

        fun stopPolling() {
            if (pollingJob?.isActive == true) {
                logger.info("$subject Stopping polling because websocket is producing data.")
                pollingJob?.cancel()
                pollingJob = null
            }
        }

        strategy.prepare()

        try {
            // A warm-up error only switches on polling. Cancellation is rethrown so that stopping
            // the flow is not logged as a failure.
            strategy.warmUp(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warning("$subject Warm-up failed: ${e.message}", e)
            startPolling()
        }

        // Fetch method is read once here, so a later switch in config does not move a running
        // observation between modes.
        if (remoteConfigStateFlowUseCase.repository.observeConfig().value.fetchMethod == FetchMethod.POLLING) {
            startPolling()
            awaitClose {
                logger.info("$subject Observation closed. Cleaning up polling and websocket.")
                pollingJob?.cancel()
                strategy.cleanup()
            }
            // Returning here skips the websocket loop entirely in polling mode.
            return@channelFlow
        }

        val socketJob = launch {
            val stateFlow = remoteConfigStateFlowUseCase.repository.observeConfig()
            var consecutiveFailures = 0
            var isDegraded = false

            while (isActive) {
                // Both values are re-read each pass, so config updates change the budget and
                // interval of later retries.
                val maxRetry = stateFlow.value.maxSocketRetry
                val socketRetryInterval = stateFlow.value.socketRetryInterval

                val pollingActive = pollingJob?.isActive == true
                // The observation ends only when the budget is spent and no polling job is backing
                // it. The collector then receives the IllegalStateException.
                if (consecutiveFailures >= maxRetry && !pollingActive) {
                    val message = "$subject Max websocket retries ($maxRetry) reached."
                    logger.error(
                        "$message No active polling fallback remains, closing observation.",
                        null
                    )
                    close(IllegalStateException(message))
                    break
                }

                // Kept so the recovery log reports the failure count from before this successful
                // attempt.
                val failuresBeforeAttempt = consecutiveFailures

                try {
                    if (!strategy.isConnected()) {
                        logger.warning(
                            "$subject WebSocket offline; ensuring polling is active and attempting reconnect.",
                            null
                        )
                        startPolling()
                    } else {
                        logger.debug("$subject WebSocket already connected; collecting stream.")
                    }

                    // A normal return counts as success. Failures reset to 0, so the loop
                    // reconnects with no delay.
                    strategy.collectStream(this@channelFlow, ::stopPolling)

                    if (failuresBeforeAttempt > 0 || isDegraded) {
                        logger.info(
                            "$subject WebSocket recovered after $failuresBeforeAttempt consecutive failure(s); resetting retry state."
                        )
                    }

                    consecutiveFailures = 0
                    isDegraded = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    consecutiveFailures += 1

                    val pollingActiveAfterFailure = pollingJob?.isActive == true
                    // The degraded flag only changes logging. It is set once per failure streak
                    // and cleared on the next success.
                    if (!isDegraded && pollingActiveAfterFailure && consecutiveFailures >= maxRetry) {
                        isDegraded = true
                        logger.warning(
                            "$subject WebSocket reached $consecutiveFailures consecutive failure(s). Entering degraded mode: polling stays active while websocket keeps retrying with backoff.",
                            null
                        )
                    }

                    logger.error(
                        "$subject WebSocket flow failed: ${e.message}. consecutiveFailures=$consecutiveFailures, pollingActive=$pollingActiveAfterFailure, retryBudget=$maxRetry.",
                        e
                    )

                    startPolling()
                } finally {
                    // This also runs when cancellation is rethrown. The isActive check then skips
                    // the delay.
                    if (isActive) {
                        if (consecutiveFailures > 0) {
                            val retryDelay = computeRetryDelay(
                                baseDelayMillis = socketRetryInterval,
                                consecutiveFailures = consecutiveFailures,
                                retryBudget = maxRetry,
                            )
                            // The label matches computeRetryDelay: below the budget the base
                            // interval is used, at or above it backoff applies.
                            val retryMode = if (consecutiveFailures >= maxRetry) "backoff" else "standard"
                            val pollingActiveBeforeRetry = pollingJob?.isActive == true
                            logger.info(
                                "$subject Scheduling websocket retry in $retryDelay ms. mode=$retryMode, consecutiveFailures=$consecutiveFailures, pollingActive=$pollingActiveBeforeRetry."
                            )
                            delay(retryDelay)
                        }
                    }
                }
            }
        }

        // Polling and the socket loop are cancelled before cleanup, so neither job keeps using the
        // strategy after its resources are released.
        awaitClose {
            logger.info("$subject Observation closed. Cleaning up polling and websocket.")
            pollingJob?.cancel()
            socketJob.cancel()
            strategy.cleanup()
        }
    }
}
