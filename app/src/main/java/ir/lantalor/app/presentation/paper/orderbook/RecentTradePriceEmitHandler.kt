/*
 * Applies one trade price. It stores the price, formats it, and clears loading once the book has
 * asks or bids. It sets an up or down arrow relative to the previous price, remembers that price
 * and emits Unit.
 */
package ir.lantalor.app.presentation.paper.orderbook

import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.utils.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderBookViewModel.handleRecentTradePrice(
    price: Double?,
    collector: FlowCollector<Unit>
) {
    // Null prices are skipped entirely, so neither state nor lastMarketPrice changes and nothing
    // is emitted.
    if (price == null) return

    selectedPrice = price

    // When selectedLimit is set, it gives the decimal count for formatting; otherwise the generic
    // nullable formatter is used.
    val formattedMarketPrice = price.let { selectedLimit?.let { limit -> StringUtils.formatWithDecimals(limit, it) } ?: StringUtils.formatNullableDouble(it) }

    _uiState.update { current ->
        current.copy(
            marketPrice = formattedMarketPrice,
            isLoading = current.asks.isEmpty() && current.bids.isEmpty()
        )
    }

    // For example, if lastMarketPrice is 100.0, then 101.5 gives UP, 99.0 gives DOWN and 100.0
    // gives STABLE.
    val newStatus = when {
        price == lastMarketPrice -> PriceChangeStatus.STABLE
        price > lastMarketPrice -> PriceChangeStatus.UP
        else -> PriceChangeStatus.DOWN
    }

    // A repeated price keeps the previous arrow instead of resetting it to STABLE.
    if (newStatus != PriceChangeStatus.STABLE) {
        _uiState.update { current ->
            current.copy(marketPriceStatus = newStatus)
        }
    }

    // This must run after the comparison, or every tick would compare against itself.
    lastMarketPrice = price

    collector.emit(Unit)
}
