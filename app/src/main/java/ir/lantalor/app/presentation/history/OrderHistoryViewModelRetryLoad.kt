/*
 * Reruns the initial order load and passes any thrown failure to applyError.
 */
package ir.lantalor.app.presentation.history

private suspend fun OrderHistoryViewModel.retryLoad() {
    runCatching { loadInitialOrders() }
        .onFailure { throwable ->
            applyError(throwable)
        }
}
