/*
 * Replaces the UI state's history markets with the given list, keeping its order.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.presentation.model.UiMarket

fun applyHistoryMarkets(model: HomeViewModel, historyMarkets: List<UiMarket>) {
    model.uiState = model.uiState.copy(history = historyMarkets)
}
