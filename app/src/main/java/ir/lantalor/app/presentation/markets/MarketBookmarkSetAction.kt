/*
 * Bookmarks a batch of markets at the same time. Each call goes through the toggle use case with
 * false passed as the current state, so every call asks to add a bookmark. isBookmarkingSet is set
 * in uiState for the whole run, and the bookmark list is refreshed once all calls finish.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.UiMarket

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class MarketBookmarkSetAction(
    private val viewModel: MarketsViewModel,
    private val markets: List<UiMarket>,
) {
    suspend operator fun invoke() {
        viewModel.uiState = viewModel.uiState.copy(isBookmarkingSet = true)
        // coroutineScope waits for every async child, so resultList holds one success flag per
        // input market, in input order. If a child throws, the scope cancels the remaining
        // children and rethrows.
        val resultList = coroutineScope {
            markets.map { market ->
                async {
                    val result = viewModel.toggleBookmarkUseCase(market.id, market.code, false)
                    if (result.isSuccess) {
                        viewModel.uiState.tradingMarketLists.filter { !it.isBookmarkTab }
                            .forEach { list ->
                                val i = list.items.indexOfFirst { it.id == market.id }
                                if (i >= 0) {
                                    val old = list.items[i]
                                    // Rows in the other tabs are updated as soon as that market's
                                    // call succeeds, not after the whole batch is done.
                                    list.items[i] = old.copy(isBookmarked = true)
                                }
                            }
                    }
                    result.isSuccess
                }
            }.awaitAll()
        }
        if (resultList.isEmpty()) {
            viewModel.effectsFlow.emit(
                MarketsViewModel.Effect.ShowSnackBar(
                    type = SnackBarType.Error,
                    message = "خطا در نشان کردن بازار ها"
                )
            )
        }

        viewModel.refreshBookmarksUseCase()

        viewModel.uiState = viewModel.uiState.copy(isBookmarkingSet = false)
    }
}
