/*
 * Links the open-orders live updates and the coordinator's order events to the screen lifecycle.
 * Resume starts or retries them, pause stops them, and every other event is ignored. It acts only
 * once it has been added to a lifecycle's observers. While the coordinator has no
 * openOrdersViewModel, only the coordinator's own calls run.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CoordinatorLifecycleObserver(
    private val coordinator: PaperOrdersCoordinatorViewModel,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A failed first load is retried; otherwise live updates restart unless they are
                // still running without an error.
                coordinator.openOrdersViewModel?.let { openOrders ->
                    when {
                        openOrders.uiState.loadFailed -> openOrders.retryLoad()
                        openOrders.uiState.liveUpdatesError == null ->
                            if (openOrders.observeJob?.isActive != true) openOrders.startObserving()
                        else -> openOrders.startObserving()
                    }
                }
                // Runs on every resume, whether or not an open-orders model exists.
                coordinator.observeOrderEvents()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Nothing is observed while paused; the next resume starts again.
                coordinator.openOrdersViewModel?.let { openOrders ->
                    openOrders.observeJob?.cancel()
                    // Clearing the field means the next resume finds no job and starts a new one.
                    openOrders.observeJob = null
                }
                coordinator.onPause()
            }

            else -> Unit
        }
    }
}
