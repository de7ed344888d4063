/*
 * Ends a visit by removing the lifecycle observer, closing any interval still running, and logging
 * dispose_<eventName> with the total milliseconds and extra args.
 */
package ir.lantalor.app.analytics

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VisitDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val watch: StopWatch,
    private val eventName: String,
    private val extraArgs: (() -> Bundle)?,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        // A screen still resumed at disposal has an open interval; for example, 2,500,000 ns in
        // total is logged as a total_time of 2.
        if (watch.startTime != 0.toLong()) {
            watch.elapsedNanos += (System.nanoTime() - watch.startTime)
            watch.startTime = 0
        }
        val totalTime = bundleOf(
            "total_time" to (watch.elapsedNanos / 1_000_000L),
            "args" to extraArgs?.invoke()
        )
        Analytics.logSuffixedEvent(totalTime, "dispose", eventName)
    }
}
