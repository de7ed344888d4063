/*
 * Shows a paginated orders screen in one of four states: error, full-screen loading, empty, or the
 * item list. PaginatedOrdersList picks the state from the caller's flags and hands the work to
 * ErrorContent, LoadingIndicator, EmptyOrdersContent or OrdersListContent. The list asks for the
 * next page itself when its last item is composed. No state is kept here, so the caller must keep
 * isLoading, hasMore and appendError current to control further page requests.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.model.OrdersError

@Composable
fun EmptyOrdersContent(
    isFiltered: Boolean, title: String?, subtitle: String?, onClearFilters: () -> Unit
) {
    if (isFiltered) filteredEmptyState(onClearFilters)
    else emptyState(title, subtitle)
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { FullScreenLoadingState() }
}

@Composable
fun ErrorContent(
    isInitialized: Boolean,
    message: String?,
    error: OrdersError?,
    onRetry: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        when {
            // Network errors are checked before !isInitialized, so they show the no-internet state
            // even on the first load.
            error is OrdersError.NoInternet || error is OrdersError.Timeout || error is OrdersError.NetworkError ->
                noInternetState(message, onRetry)

            !isInitialized ->
                errorState(message, onReload)

            // After initialization, an error matching none of these branches leaves the Box empty.
            error is OrdersError.ServerError || error is OrdersError.Unknown ->
                errorStateWithRetry(onRetry)
        }
    }
}

@Composable
fun <T> OrdersListContent(
    items: List<T>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasMore: Boolean,
    appendError: OrdersError?,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items.forEachIndexed { index, item ->
            itemContent(index, item)

            // Request the next page once the last item is composed and nothing else is pending
            if (hasMore && !isLoading && !isRefreshing && appendError == null) {
                // Inside forEachIndexed the list is never empty, so this is simply the last index.
                // For example, with 20 items the effect sits at index 19.
                if (index == maxOf(0, items.size - 1)) {
                    // The effect is keyed on items.size, so it fires once per list size. When a
                    // page arrives, the size changes and the effect moves to the new last item. If
                    // the size stays the same, no new request fires.
                    LaunchedEffect(items.size) { onLoadMore() }
                }
            }
        }

        if (isRefreshing) {
            LoadingStateBox()
        }

        // An append failure adds a retry row below the items and keeps the loaded items on screen.
        appendError?.let { retryErrorState(onRetryLoadMore) }

        Spacer(Modifier.height(12.dp))
    }
}

@Composable
fun <T> PaginatedOrdersList(
    orders: List<T>,
    isInitialized: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isFiltered: Boolean,
    hasMore: Boolean,
    error: OrdersError?,
    appendError: OrdersError?,
    emptyTitle: String?,
    emptySubtitle: String?,
    errorMessage: String?,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onClearFilters: () -> Unit,
    onRetry: () -> Unit,
    onReload: () -> Unit,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    val isEmpty = orders.isEmpty()
    when {
        // && binds tighter than ||, so this reads as (error and empty) or not initialized. An
        // uninitialized list always shows ErrorContent, even when it has items.
        error != null && isEmpty || !isInitialized ->
            ErrorContent(isInitialized, errorMessage, error, onRetry, onReload)

        // Loading with items already present falls through to the list, so those items stay
        // visible.
        isLoading && isEmpty ->
            LoadingIndicator()

        isEmpty ->
            EmptyOrdersContent(isFiltered, emptyTitle, emptySubtitle, onClearFilters)

        else -> OrdersListContent(
            items = orders,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            hasMore = hasMore,
            appendError = appendError,
            onLoadMore = onLoadMore,
            onRetryLoadMore = onRetryLoadMore,
            itemContent = itemContent
        )
    }
}
