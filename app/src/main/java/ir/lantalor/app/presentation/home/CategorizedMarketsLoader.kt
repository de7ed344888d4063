package ir.lantalor.app.presentation.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCategorizedBasedMarkets(model: HomeViewModel) {

    // A new load clears the previous error; the loading flag is reset on both success and failure.
    model.uiState = model.uiState.copy(isLoadingCategorizedTradingMarkets = true, categorizedTradingMarketsError = null)
    model.marketsUseCase.invoke(forceRefresh = true).onSuccess { markets ->

        // Sorting and mapping run on IO, not the caller's dispatcher; the state is read again
        // afterwards, so what changed meanwhile (the session, the subscription) is kept.
        val categorizedMarkets =
            withContext(Dispatchers.IO) { createCategorizedMarkets(markets) }

        model.uiState = model.uiState.copy(
            isLoadingCategorizedTradingMarkets = false,
            categorizedTradingMarketLists = categorizedMarkets,
            categorizedTradingMarketsError = null,
        )


    }.onFailure { e ->
        model.uiState = model.uiState.copy(
            isLoadingCategorizedTradingMarkets = false,
            categorizedTradingMarketsError = e,
        )
    }

}
