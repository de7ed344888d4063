/*
 * Pushes one Unit into retryEvents, suspending if that flow applies backpressure.
 */
package ir.lantalor.app.presentation.paper.orderbook

internal suspend fun OrderBookViewModel.retry() {
    retryEvents.emit(Unit)
}
