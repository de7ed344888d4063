/*
 * Shows a disconnection error only when the price stream ends abnormally.
 */
package ir.lantalor.app.presentation.paper.orderbook

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal fun OrderBookViewModel.handleRecentTradePriceCompletion(
    cause: Throwable?
) {
    // A null cause means normal completion, and cancellation means the collector stopped on
    // purpose, so neither counts as an error.
    if (cause is CancellationException || cause == null) return

    _uiState.update {
        it.copy(
            errorMessage = "اتصال قطع شد"
        )
    }
}
