/*
 * Runs one refresh of the subscription screen in a child coroutine scope. Any unexpected exception
 * becomes a refreshError in the view model's UI state after a one-second delay, and refreshEvents
 * is emitted at the end either way.
 */
package ir.lantalor.app.presentation.subscription

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SubscriptionPlansRefresh(
    private val viewModel: SubscriptionPlansViewModel,
) {
    suspend fun run() {
        try {
            try {
                coroutineScope {
                    SubscriptionPlansRefreshBlock(
                        viewModel = viewModel,
                        refreshErrorMessage = "خطا در به روز رسانی",
                    ).invoke(this)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller stops the coroutine instead of being
                // reported as a refresh error.
                throw e
            } catch (e: Exception) {
                Log.e("SubscriptionPlansVM", "refreshError set after unexpected refresh failure", e)
                delay(1000L)
                viewModel.uiStateFlowSource.update { it.copy(refreshError = "خطا در به روز رسانی") }
            }
        } finally {
            // Emitting from finally means listeners hear about the end of the refresh whether it
            // succeeded or failed.
            viewModel.refreshEvents.emit(Unit)
        }
    }
}
