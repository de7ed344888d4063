/*
 * Requests navigation to paper trading by emitting an effect that carries only the market's code.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.model.UiMarket

internal suspend fun MarketsViewModel.onTradeClick(uiMarket: UiMarket) {
    effectsFlow.emit(
        MarketsViewModel.Effect.NavigateToPaperTrade(
            marketCode = uiMarket.code,
        )
    )
}
