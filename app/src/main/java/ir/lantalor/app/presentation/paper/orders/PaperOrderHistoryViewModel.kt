/*
 * Keeps the paper-trading order history screen's state and fills it page by page from
 * GetOrdersHistoryUseCase. Each page's orders go through userOrderUiFactory to become UiUserOrder
 * items. fetchOrders replaces the list with the first page, and requestLoadMore appends the next
 * page. The next-page link returned with each page is kept in nextPageUrl, and loadMore starts a
 * request only when that link exists, the user is logged in and no load-more is running. The
 * filter setters store the new filters and, when logged in, launch a refresh, because every query
 * is rebuilt from the current filters.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter
import ir.lantalor.app.domain.model.paper.OrderHistoryFilters
import ir.lantalor.app.domain.model.paper.OrderHistoryQuery
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.domain.model.paper.formatDateBoundary
import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory
import ir.lantalor.app.presentation.model.OrdersError
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.model.toOrdersError
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class PaperOrderHistoryViewModel @Inject constructor(
    private val getOrdersHistoryUseCase: GetOrdersHistoryUseCase,
    private val userOrderUiFactory: UserOrderUiFactory,
    internal val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * isLoggedIn starts false, so nothing loads until the session flow reports a login.
     */
    data class UiState(
        val isLoggedIn: Boolean = false,
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val items: List<UiUserOrder> = emptyList(),
        val hasMore: Boolean = false,
        val error: OrdersError? = null,
        val filters: OrderHistoryFilters = OrderHistoryFilters(),
    ) {
        /**
         * orders returns the same list as items, so both names always read the same contents.
         */
        val orders: List<UiUserOrder> get() = items

        // A reload or logout resets isLoadingMore, which ends the running load-more.
        val isLoadMoreActive: Boolean get() = isLoadingMore
    }

    /**
     * Every change replaces the whole UiState, and Compose readers recompose on each new value;
     * updates copy from the last value set.
     */
    var uiState by mutableStateOf(UiState())
    private val state: UiState get() = uiState

    /**
     * Null means there is no further page. It is set from page.next after each successful page and
     * cleared by clearOrders, so loadMore does nothing after the last page or after a clear.
     */
    private var nextPageUrl: String? = null
    private val mutex = Mutex()

    fun requestLoadMore(nextUrl: String) {
        viewModelScope.launch {
            // The lock runs load-more requests one at a time, so a second call waits until the
            // first page is appended and the items are not merged concurrently.
            mutex.withLock {
                // isLoadingMore is set before the pause, so loadMore's guard rejects new calls
                // during the wait and the request.
                updateState(
                    state.copy(
                        isLoadingMore = true,
                        error = null
                    )
                )

                // short pause before requesting the next page
                delay(1000)

                // The request finishes before the check below, so a page fetched after paging
                // stopped is dropped without touching the items.
                val result = getOrdersHistoryUseCase(buildQuery(nextUrl))

                // paging was cancelled while the request was running
                if (state.isLoadMoreActive.not()) {
                    // Only isLoadingMore is cleared here; items, hasMore and nextPageUrl keep
                    // their values.
                    stopLoading()
                    return@withLock
                }

                // A null next link sets hasMore to false. A failure keeps the loaded items and
                // only sets the error.
                result.fold(
                    onSuccess = {
                        val uiItem = it.results.map { order -> userOrderUiFactory.create(order) }
                        val merged = mapItems(
                            old = state.items,
                            items = uiItem
                        )
                        nextPageUrl = it.next

                        updateState(
                            state.copy(
                                isLoadingMore = false,
                                items = merged,
                                hasMore = it.next != null
                            )
                        )
                    },
                    onFailure = {
                        updateState(state.copy(
                            isLoadingMore = false,
                            error = it.toOrdersError()
                        ))
                    }
                )
            }
        }
    }

    /**
     * Filters are read when the query is built, so a load-more uses the current filters. For
     * example, OneWeek gives a start of now minus 7 × 86,400,000 = 604,800,000 ms, formatted as a
     * start boundary, and All leaves start null.
     */
    private fun buildQuery(nextUrl: String?): OrderHistoryQuery {
        val filters = state.filters
        val days = when (filters.timeRange) {
            HistoricalOrderTimeRangeFilter.OneDay -> 1
            HistoricalOrderTimeRangeFilter.OneWeek -> 7
            HistoricalOrderTimeRangeFilter.OneMonth -> 30
            HistoricalOrderTimeRangeFilter.ThreeMonths -> 90
            HistoricalOrderTimeRangeFilter.All -> null
        }
        return OrderHistoryQuery(
            marketCode = filters.marketCode,
            status = filters.status,
            type = filters.type,
            side = filters.side,
            start = days?.let { (System.currentTimeMillis() - it * 86_400_000L).formatDateBoundary(isEnd = false) },
            nextUrl = nextUrl,
        )
    }

    /**
     * The session observer runs in viewModelScope, so it lasts until the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { observeSessionState(this) }
    }

    /**
     * Every state change passes through this one assignment.
     */
    private fun updateState(newState: UiState) {
        uiState = newState
    }

    private fun stopLoading() {
        updateState(state.copy(isLoadingMore = false))
    }

    /**
     * Only the list and the paging values are reset; isLoggedIn and filters keep their values.
     */
    internal fun clearOrders() {
        nextPageUrl = null
        updateState(state.copy(isLoading = false, isLoadingMore = false, items = emptyList(), hasMore = false, error = null))
    }

    /**
     * The loaded items and isLoadingMore are kept, so the list stays on screen with the error.
     */
    internal fun showError(throwable: Throwable) {
        updateState(state.copy(isLoading = false, error = throwable.toOrdersError()))
    }

    // Loads the first page for the current filters; failures are thrown to the caller.
    internal suspend fun reloadOrders() {
        // fetchOrders has already shown the error through showError before getOrThrow rethrows it.
        fetchOrders().getOrThrow()
    }

    internal suspend fun fetchOrders(): Result<Unit> {
        // The first page replaces the items rather than merging with them, and any running
        // load-more is marked ended.
        updateState(state.copy(isLoading = true, isLoadingMore = false, error = null))
        return getOrdersHistoryUseCase(buildQuery(null)).map { page ->
            val items = page.results.map { order -> userOrderUiFactory.create(order) }
            nextPageUrl = page.next
            updateState(state.copy(isLoading = false, items = items, hasMore = page.next != null))
        }.onFailure { showError(it) }
    }

    /**
     * Compares stableKey against the loaded items only, scanning the list in order.
     */
    fun containsOrder(key: String): Boolean = state.items.any { it.stableKey == key }

    fun loadMore() {
        // Without a stored next link there is nothing to request.
        val next = nextPageUrl ?: return
        if (!state.isLoggedIn || state.isLoadingMore) return
        requestLoadMore(next)
    }

    /**
     * Retries from the stored nextPageUrl, under the same guards as loadMore.
     */
    fun retryLoadMore() = loadMore()

    fun retryLoad() {
        viewModelScope.launch { refreshFirstPage(this) }
    }

    /**
     * Default OrderHistoryFilters, applied like any other filter change.
     */
    fun resetFilters() = applyFilters(OrderHistoryFilters())

    fun setMarketFilter(marketCode: String?) = applyFilters(state.filters.copy(marketCode = marketCode))

    fun setTypeFilter(type: OrderTypeFilter) = applyFilters(state.filters.copy(type = type))

    fun setSideFilter(side: OrderSideFilter) = applyFilters(state.filters.copy(side = side))

    fun setTimeRangeFilter(timeRange: HistoricalOrderTimeRangeFilter) = applyFilters(state.filters.copy(timeRange = timeRange))

    fun setStatusFilter(status: OrderStatusFilter) = applyFilters(state.filters.copy(status = status))

    /**
     * The filters are stored even when logged out, so buildQuery uses them in any later query.
     */
    private fun applyFilters(filters: OrderHistoryFilters) {
        updateState(state.copy(filters = filters))
        if (state.isLoggedIn) viewModelScope.launch { refreshAfterFilterChange(this) }
    }

    /**
     * Appends without removing duplicates, so 20 loaded plus 10 new gives 30.
     */
    private fun mapItems(old: List<UiUserOrder>, items: List<UiUserOrder>) = old + items
}
