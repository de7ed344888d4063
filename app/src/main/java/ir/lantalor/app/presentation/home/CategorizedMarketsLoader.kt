package ir.lantalor.app.presentation.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCategorizedBasedMarkets(model: HomeViewModel) {

    // A new load clears the previous error; isLoadingWallet is reset on both success and failure.
    model.uiState = model.uiState.copy(isLoadingWallet = true, categorizedTradingMarketsError = null)
    model.marketsUseCase.invoke(forceRefresh = true).onSuccess { markets ->

        val currentUiState = model.uiState

        // Sorting and mapping run on IO, not the caller's dispatcher.
        val categorizedMarkets =
            withContext(Dispatchers.IO) { createCategorizedMarkets(markets) }

        model.uiState = currentUiState.copy(
            isLoadingWallet = false,
            categorizedTradingMarketLists = categorizedMarkets,
            categorizedTradingMarketsError = null,
        )


    }.onFailure { e ->
        model.uiState = model.uiState.copy(
            isLoadingWallet = false,
            categorizedTradingMarketsError = e,
        )
    }

}
