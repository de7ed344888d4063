/*
 * Flips one market's bookmark through the view model's toggle use case and patches the in-memory
 * tab lists to match. On success the row at index in tab gets the flipped flag, and matching rows
 * in the non-bookmark tabs follow. On failure an error snackbar is emitted and only the loading
 * flag on that row is cleared. The bookmark list is refreshed in either case.
 */
package ir.lantalor.app.presentation.markets

import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.UiMarket

class MarketBookmarkAction(
    private val viewModel: MarketsViewModel,
    private val market: UiMarket,
    private val tab: MarketList,
    private val index: Int
) {

    suspend operator fun invoke() {
        val result = viewModel.toggleBookmarkUseCase(market.id, market.code, market.isBookmarked)
        if (result.isSuccess) {
            // The new value is derived from the state before the toggle, so a market whose
            // isBookmarked was true ends up false here.
            val bookmark = !market.isBookmarked
            tab.items[index] = market.copy(isBookmarked = bookmark, isBookmarkLoading = false)

            // Mirror the new bookmark state in every non-bookmark tab that shows this market
            viewModel.uiState.tradingMarketLists
                .filter { !it.isBookmarkTab }
                .forEach { list ->
                    val i = list.items.indexOfFirst { it.id == market.id }
                    if (i >= 0) {
                        val old = list.items[i]
                        list.items[i] = old.copy(isBookmarked = bookmark)
                    }
                }
        }
        val exception = result.exceptionOrNull()
        if (exception !== null) {
            viewModel.effectsFlow.emit(
                MarketsViewModel.Effect.ShowSnackBar(
                    type = SnackBarType.Error,
                    message = exception.message ?: "خطا در نشان کردن بازار"
                )
            )
            tab.items[index] = market.copy(isBookmarkLoading = false)
        }

        viewModel.refreshBookmarksUseCase()
    }
}
