/*
 * Toggles a market's bookmark with at most one pending operation per market. The mutex guards the
 * pending check and mark, a half-second wait follows, and then a logged-in user's toggle is sent.
 * A failure becomes an error state and a snackbar, and the finally block refreshes bookmarks and
 * clears the pending flag.
 */
package ir.lantalor.app.presentation.paper.markets

import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun MarketsViewModel.onBookmarkMarketClickedBlock(marketId: Int) {
    mutex.withLock {
    // A repeat tap on a pending market is dropped, and checking and marking inside the lock stops
    // two taps both passing.
    if (mutableState.value.stateData.ongoingBookmarkOperations.contains(marketId)) {
    return
    }
    setBookmarkState(marketId, isPending = true)
    }
    val market = findMarketById(marketId) ?: return
    try {
    // Debounce rapid taps before saving the bookmark
    delay(500L)
    if (sessionManager.isLoggedIn.value) {
    val result = toggleBookmarkUseCase(
    marketId = marketId,
    symbol = market.code,
    isBookmarked = market.isBookmarked,
    )
    result.fold(
    onSuccess = {
    mutableState.update { state -> state.copy(bookmarkError = null) }
    },
    onFailure = { throwable ->
    val fallbackMessage = if (market.isBookmarked) {
    "حذف بازار ${market.nameFa} از نشان‌شده‌ها با خطا مواجه شد. لطفاً مجدداً تلاش کنید."
    } else {
    "نشان‌کردن بازار ${market.nameFa} با خطا مواجه شد. لطفاً مجدداً تلاش کنید."
    }
    val errorMessage = throwable.message?.takeIf { message -> message.isNotBlank() }
    ?: fallbackMessage
    mutableState.update { state -> state.copy(bookmarkError = errorMessage) }
    _events.tryEmit(SnackEvent(errorMessage, SnackBarType.Error))
    },
    )
    }
    } finally {
    if (sessionManager.isLoggedIn.value) refreshBookmarksUseCase()
    setBookmarkState(marketId, isPending = false)
    }
}
