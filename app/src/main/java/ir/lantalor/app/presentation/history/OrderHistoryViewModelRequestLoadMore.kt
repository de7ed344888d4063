/*
 * Fetches the next page of order history while holding the view model's load mutex. It first flags
 * loading and clears any earlier load-more error. It then either records the failure or merges the
 * new orders into the current list and saves the next page token.
 */
package ir.lantalor.app.presentation.history

import ir.lantalor.app.presentation.model.toOrdersError
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

private suspend fun OrderHistoryViewModel.requestLoadMore(nextUrl: String) {
    loadMutex.withLock {
        updateState {
            it.copy(
                isLoadingMore = true,
                loadMoreError = null,
            )
        }

        delay(1000L)

        val page = ordersHistoryUseCase(
            query = buildOrderHistoryQuery(nextUrl = nextUrl),
        ).fold(
            onSuccess = { it },
            onFailure = { throwable ->
                updateState {
                    // On failure the function returns early, so orders and nextPageToken stay as
                    // they were.
                    it.copy(
                        isLoadingMore = false,
                        loadMoreError = throwable.toOrdersError(),
                    )
                }
                return@requestLoadMore
            },
        )

        val mergedOrders = mergeAndSort(
            existing = uiState.orders,
            nextPage = page.results.map { userOrderUiFactory.create(it) },
        )
        // A null next token marks the last page, which sets hasMorePages to false.
        nextPageToken = page.next
        updateState {
            it.copy(
                orders = mergedOrders,
                isLoadingMore = false,
                hasMorePages = page.next != null,
            )
        }
    }
}
