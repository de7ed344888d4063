/*
 * Measures how long a screen is visible while its lifecycle owner is resumed, and logs the total
 * through VisitDisposable when the effect is disposed. An observer starts the StopWatch on resume
 * and adds the elapsed time on pause.
 */
package ir.lantalor.app.analytics

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun VisitAnalytics(eventName: String, args: (() -> Bundle)? = null) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A change of eventName or owner disposes the effect, which logs the visit so far and starts a
    // fresh watch.
    DisposableEffect(eventName, lifecycleOwner) {
        val watch = StopWatch()
        // Only time spent while the screen is resumed is counted
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> watch.startTime = System.nanoTime()
                Lifecycle.Event.ON_PAUSE -> {
                    if (watch.startTime != 0L) {
                        // For example, a resume at 1,000 ns and a pause at 5,000 ns add 4,000 ns,
                        // and resetting to 0 makes a repeated pause add nothing.
                        watch.elapsedNanos += System.nanoTime() - watch.startTime
                        watch.startTime = 0
                    }
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        VisitDisposable(lifecycleOwner, observer, watch, eventName, args)
    }
}
