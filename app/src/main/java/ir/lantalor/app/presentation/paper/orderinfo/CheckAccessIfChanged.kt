/*
 * Checks trade access for a market and order type and shows the outcome in the UI, first
 * publishing Loading and then the result, via two updateState calls. Each use-case result maps to
 * one TradeAccessUiState variant, and blocked cases carry their layer and upgrade-plan data along.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.TradeAccessResult
import ir.lantalor.app.presentation.mapper.toDomainMarket
import ir.lantalor.app.presentation.model.TradeAccessUiState
import ir.lantalor.app.presentation.model.UiMarket

/**
 * Evaluates [checkTradeAccessUseCase] for the current market and order type and updates the
 * `tradeAccessState` slice of [OrderInfoViewModel.UiState].
 *
 * Sets `tradeAccessState = Loading` before the check runs.
 */
internal suspend fun OrderInfoViewModel.checkAccessIfChanged(market: UiMarket, orderType: OrderType) {
    // Set loading before the check
    updateState {
        copy(tradeAccessState = TradeAccessUiState.Loading)
    }

    val domain = market.toDomainMarket()

    val result = checkTradeAccessUseCase(domain, orderType)

    // This when is an expression with no else branch, so a new TradeAccessResult subtype will not
    // compile until it is mapped here.
    val accessState = when (result) {
        is TradeAccessResult.Allowed                         -> TradeAccessUiState.Allowed
        is TradeAccessResult.Denied.NoSubscription            -> TradeAccessUiState.NoSubscription
        is TradeAccessResult.Denied.MarketNotAllowed          -> TradeAccessUiState.MarketBlocked(
            requiredLayer = result.requiredLayer,
            marketLayer   = result.marketLayer,
            upgradePlans  = result.upgradePlans
        )
        is TradeAccessResult.Denied.OrderTypeNotAllowed       -> TradeAccessUiState.OrderTypeBlocked(
            orderType    = result.orderType,
            upgradePlans = result.upgradePlans
        )
        // Denied.Loading is matched as a singleton, without is, and keeps the UI in its loading
        // state.
        TradeAccessResult.Denied.Loading                      -> TradeAccessUiState.Loading
        is TradeAccessResult.Denied.NetworkError              -> TradeAccessUiState.NetworkError
    }

    // This replaces the earlier Loading value; if the use case throws, this line is never reached
    // and the state stays Loading.
    updateState { copy(tradeAccessState = accessState) }
}
