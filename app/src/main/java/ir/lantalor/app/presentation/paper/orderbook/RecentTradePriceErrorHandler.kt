/*
 * Handles a failed price stream by blanking the shown price, resetting its status to STABLE and
 * setting an error message. It then emits a single Unit.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderBookViewModel.handleRecentTradePriceError(
    collector: FlowCollector<Unit>
) {
    _uiState.update {
        it.copy(
            marketPrice = "",
            marketPriceStatus = PriceChangeStatus.STABLE,
            errorMessage = "خطا در دریافت اطلاعات"
        )
    }

    // The emit lets the outer collector see a completed cycle even though no price arrived.
    collector.emit(Unit)
}
