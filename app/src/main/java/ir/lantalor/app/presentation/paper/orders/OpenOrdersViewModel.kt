/*
 * Holds the open-orders screen state for spot paper orders: it loads the first page, keeps that
 * page live through an observed stream, fetches further pages on demand and sends single or bulk
 * cancellations. Login changes drive everything; a login runs refreshData, which loads the first
 * page and only then restarts observation, while a logout clears the list. Observed pages are
 * compared against knownOrderKeys to decide between replacing and merging, and nextPageToken
 * carries the paging cursor between loads. loadMutex makes the first-page load and the URL-based
 * page load run one at a time.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.paper.OpenOrderFilters
import ir.lantalor.app.domain.model.paper.OpenOrdersQuery
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.domain.model.paper.UserOrder
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.domain.usecase.paper.orderinfo.CancelAllOrdersUseCase
import ir.lantalor.app.domain.usecase.paper.orderinfo.CancelOrderUseCase
import ir.lantalor.app.domain.usecase.paper.orders.GetOpenOrdersUseCase
import ir.lantalor.app.domain.usecase.paper.orders.ObserveOpenOrdersUseCase
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory
import ir.lantalor.app.presentation.model.OrdersError
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.model.toOrdersError
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class OpenOrdersViewModel @Inject constructor(
    private val getOpenOrdersUseCase: GetOpenOrdersUseCase,
    internal val observeOpenOrdersUseCase: ObserveOpenOrdersUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val cancelAllOrdersUseCase: CancelAllOrdersUseCase,
    private val userOrderUiFactory: UserOrderUiFactory,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Compose-observable screen state; every change replaces the whole value through copy, so the
     * UI always sees a consistent snapshot.
     */
    var uiState by mutableStateOf(UiState())
        private set
    /**
     * Keeps at most one undelivered event beyond active collectors; a newer event evicts the older
     * one instead of suspending the sender.
     */
    private val _events = MutableSharedFlow<SnackEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<SnackEvent> = _events.asSharedFlow()

    /**
     * Called by applyObservedFirstPage only when an observed first page no longer contains a
     * previously known order.
     */
    var onOrdersChanged: (() -> Unit)? = null

    /**
     * Cursor for the next page; null means no further page can be requested, and resetOrders
     * clears it.
     */
    private var nextPageToken: String? = null

    /**
     * Cancelled by every first-page load, so a page fetched for an older list cannot be merged
     * into a freshly reset one.
     */
    private var loadMoreJob: Job? = null
    /**
     * The live first-page collection; refreshData, retryLoad and retryObservation cancel it before
     * calling startObserving, which does nothing while it is still active.
     */
    internal var observeJob: Job? = null
    private val loadMutex = Mutex()
    /**
     * Stable keys of the last first page, from the initial load or from observation; this is the
     * baseline for detecting added and removed orders.
     */
    private var knownOrderKeys: List<String> = emptyList()

    /**
     * Both coroutines start at once; while isLoggedIn is still false, the initial load only resets
     * and returns, and a failure lands in initialError.
     */
    init {
        observeSessionState()

        viewModelScope.launch {
            runCatching {
                loadInitialOrders()
            }.onFailure { throwable ->
                reportLiveUpdatesError(throwable)
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            // collectLatest cancels a refresh that is still running when the login state changes
            // again, so a logout mid-refresh stops the load before resetOrders runs.
            sessionManager.observeSessionState().collectLatest { isLoggedIn ->
                uiState = uiState.copy(isLoggedIn = isLoggedIn)

                if (isLoggedIn) {
                    refreshData()
                } else {
                    resetOrders()
                }
            }
        }
    }

    /**
     * Ends the loading spinner and stores the failure as initialError; first-page load failures
     * and observation failures both end here.
     */
    internal fun reportLiveUpdatesError(throwable: Throwable) {
        uiState = uiState.copy(
            isLoading = false,
            initialError = throwable.toOrdersError()
        )
    }

    /**
     * Filters are read at call time, so a query reflects the filters active when it is built; a
     * null cursor asks for the first page.
     */
    internal fun buildQuery(next: String?): OpenOrdersQuery {
        return OpenOrdersQuery(
            "spot",
            uiState.filters.marketCode,
            uiState.filters.type,
            uiState.filters.side,
            next
        )
    }

    private suspend fun loadInitialOrders() {
        // Cancels and resets before the login check, so a logged-out user still ends with an empty
        // list.
        loadMoreJob?.cancel()
        resetOrders()

        if (!uiState.isLoggedIn) return

        uiState = uiState.copy(
            isLoading = true,
            initialError = null,
            liveUpdatesError = null
        )

        // Holding the lock keeps requestLoadMore(nextUrl) from merging a page while the first page
        // is being replaced.
        loadMutex.withLock {
            val result = getOpenOrdersUseCase(buildQuery(null))

            // Login may have ended while the fetch was suspended; in that case the result is
            // dropped.
            if (!uiState.isLoggedIn) {
                resetOrders()
                return
            }

            // Rethrowing (which also releases the lock) makes the callers' runCatching or
            // mapCatching skip starting observation.
            val page = result.getOrElse { throwable ->
                uiState = uiState.copy(loadFailed = true)
                reportLiveUpdatesError(throwable)
                throw throwable
            }

            val orders = mapOrders(page.results)
            knownOrderKeys = orders.map { it.stableKey }
            nextPageToken = page.next

            uiState = uiState.copy(
                isLoading = false,
                orders = orders,
                hasMorePages = page.next != null,
                loadFailed = false
            )
        }
    }

    /**
     * Example: known keys A,B,C,D (previousCount 4), observed page A,B,C,E gives removed {D} and
     * added [E]; since 1+1 < 4, D is dropped from the loaded list and E merged in, and the cursor
     * is kept. An observed page E,F,G gives 4+3 ≥ 4, so the list is replaced. With no known keys,
     * previousCount is 1, so any added order triggers a replace.
     */
    internal suspend fun applyObservedFirstPage(page: PaginatedList<UserOrder>) {
        val observedOrders = mapOrders(page.results)
        val observedKeys = observedOrders.map { it.stableKey }.toSet()
        val previousKeys = knownOrderKeys.toSet()
        val removedKeys = previousKeys - observedKeys
        val addedOrders = observedOrders.filter { it.stableKey !in previousKeys }

        // Replace the whole list when the first page changed as much as the known first page holds;
        // otherwise merge the changes into the already loaded orders.
        val previousCount = knownOrderKeys.size.coerceAtLeast(1)
        val replaceAll = observedOrders.isEmpty() ||
            addedOrders.size + removedKeys.size >= previousCount

        val orders = if (replaceAll) {
            observedOrders
        } else {
            mergeOrders(uiState.orders.filter { it.stableKey !in removedKeys }, addedOrders)
        }

        // The baseline always follows the observed page, even after a merge.
        knownOrderKeys = observedOrders.map { it.stableKey }
        // After a merge the old cursor stays, so pages already loaded beyond the first remain and
        // paging continues from the same point.
        nextPageToken = if (replaceAll) page.next else nextPageToken
        val hasMorePages = if (replaceAll) page.next != null else uiState.hasMorePages

        uiState = uiState.copy(
            orders = orders,
            hasMorePages = hasMorePages
        )

        // Fires only on removals; new orders alone do not trigger the callback.
        if (removedKeys.isNotEmpty()) {
            onOrdersChanged?.invoke()
        }
    }

    /**
     * associateBy keeps the last value per key, and existing comes after incoming, so on a
     * duplicate key the already loaded entry wins; the result is re-sorted newest first.
     */
    private fun mergeOrders(existing: List<UiUserOrder>, incoming: List<UiUserOrder>): List<UiUserOrder> {
        val merged = (incoming + existing).associateBy { it.stableKey }
        return sortOrdersByTimestamp(merged.values.toList())
    }

    private fun sortOrdersByTimestamp(orders: List<UiUserOrder>): List<UiUserOrder> {
        return orders.sortedByDescending { it.createdAtEpochMillis }
    }

    /**
     * Converts each domain order through the factory, then sorts by createdAtEpochMillis
     * descending.
     */
    private suspend fun mapOrders(items: List<UserOrder>): List<UiUserOrder> {
        return sortOrdersByTimestamp(items.map { order -> userOrderUiFactory.create(order) })
    }

    fun cancelAllOrders() {
        // The dialog closes even when nothing is cancelled.
        uiState = uiState.copy(showCancelAllConfirmation = false)

        if (!uiState.isLoggedIn) return

        // Only loaded ACTIVE orders are marked; orders on pages not yet fetched are not tracked.
        val activeOrderIds = uiState.orders
            .filter { it.orderState == UserOrderState.ACTIVE }
            .map { it.id }
        if (activeOrderIds.isEmpty()) return

        uiState = uiState.copy(cancellingOrderIds = uiState.cancellingOrderIds + activeOrderIds)
        Analytics.logEvent(bundleOf("type" to "bulk"), "trade_order_cancel")

        viewModelScope.launch {
            cancelAllOrdersUseCase.cancelAllOrders()
            // Removes exactly the ids added above, leaving ids added by concurrent single
            // cancellations in place. The order list itself is not edited here.
            uiState = uiState.copy(cancellingOrderIds = uiState.cancellingOrderIds - activeOrderIds.toSet())
        }
    }

    fun cancelOrder() {
        // Needs the id stored by showCancelOrderConfirmation; without one the call does nothing.
        val orderId = uiState.orderIdPendingCancellationConfirm ?: return

        uiState = uiState.copy(
            showCancelOrderConfirmation = false,
            orderIdPendingCancellationConfirm = null
        )

        if (!uiState.isLoggedIn) return

        uiState = uiState.copy(cancellingOrderIds = uiState.cancellingOrderIds + orderId)
        viewModelScope.launch {
            cancelOrderUseCase.cancelOrder(orderId)
            uiState = uiState.copy(cancellingOrderIds = uiState.cancellingOrderIds - orderId)
        }
    }

    /**
     * Guards run in order: logout resets; an in-flight load or a missing cursor stops. A scroll
     * (force false) also needs hasMorePages and no earlier loadMoreError, so after a failed page,
     * loadMore does nothing until retryLoadMore forces it.
     */
    fun requestLoadMore(force: Boolean) {
        if (!uiState.isLoggedIn) {
            resetOrders()
            return
        }

        if (uiState.isLoadingMore) return
        val token = nextPageToken ?: return

        val canLoadByScroll = uiState.hasMorePages
        val canRetry = uiState.loadMoreError == null
        if (!(force || (canLoadByScroll && canRetry))) return

        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            uiState = uiState.copy(isLoadingMore = true, loadMoreError = null)

            getOpenOrdersUseCase(buildQuery(token))
                .onSuccess { page ->
                    val nextOrders = mapOrders(page.results)
                        .filterNot { containsOrder(it.stableKey) }
                    nextPageToken = page.next
                    uiState = uiState.copy(
                        isLoadingMore = false,
                        orders = mergeOrders(uiState.orders, nextOrders),
                        hasMorePages = page.next != null
                    )
                }
                .onFailure { throwable ->
                    uiState = uiState.copy(
                        isLoadingMore = false,
                        loadMoreError = throwable.toOrdersError()
                    )
                }
        }
    }

    /**
     * The observation job lives in viewModelScope, which the lifecycle library also cancels when
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        observeJob?.cancel()
        observeJob = null
    }

    /**
     * Linear scan over the loaded orders by stable key.
     */
    internal fun containsOrder(key: String): Boolean {
        return uiState.orders.any { existing ->
            existing.stableKey == key
        }
    }

    fun clearLiveUpdatesError() {
        // Skips a state write when there is nothing to clear.
        if (uiState.liveUpdatesError == null) return
        uiState = uiState.copy(liveUpdatesError = null)
    }

    /**
     * Clears orders, errors and paging, but keeps filters, login flag, dialog flags and
     * cancellingOrderIds; hasMorePages false stops scroll-triggered paging.
     */
    private fun resetOrders() {
        uiState = uiState.copy(
            orders = emptyList(),
            isLoadingMore = false,
            hasMorePages = false,
            loadFailed = false,
            loadMoreError = null,
            initialError = null,
            liveUpdatesError = null
        )
        knownOrderKeys = emptyList()
        nextPageToken = null
    }

    /**
     * Stores the id that cancelOrder will later read.
     */
    fun showCancelOrderConfirmation(orderId: Int) {
        uiState = uiState.copy(showCancelOrderConfirmation = true, orderIdPendingCancellationConfirm = orderId)
    }

    fun dismissCancelOrderDialog() {
        uiState = uiState.copy(showCancelOrderConfirmation = false, orderIdPendingCancellationConfirm = null)
    }

    fun showCancelAllConfirmation() {
        uiState = uiState.copy(showCancelAllConfirmation = true)
    }

    fun dismissCancelAllDialog() {
        uiState = uiState.copy(showCancelAllConfirmation = false)
    }

    fun loadMore() = requestLoadMore(force = false)

    fun retryLoadMore() = requestLoadMore(force = true)

    fun retryObservation() {
        // Cancelling first is required, since startObserving returns early while a job is still
        // active.
        observeJob?.cancel()
        observeJob = null
        startObserving()
    }

    fun resetFilters() = applyFilters(OpenOrderFilters())

    fun setMarketFilter(marketCode: String?) = applyFilters(uiState.filters.copy(marketCode = marketCode))

    fun setTypeFilter(type: OrderTypeFilter) = applyFilters(uiState.filters.copy(type = type))

    fun setSideFilter(side: OrderSideFilter) = applyFilters(uiState.filters.copy(side = side))

    /**
     * Filters are stored before the refresh so that buildQuery uses them.
     */
    private fun applyFilters(filters: OpenOrderFilters) {
        uiState = uiState.copy(filters = filters)
        refreshAfterFilterChange()
    }

    fun refreshAfterFilterChange() {
        // Each call starts its own refresh without cancelling an earlier one.
        viewModelScope.launch {
            refreshData()
        }

    }

    /**
     * Observation restarts only when the first-page load succeeded; any failure is returned in the
     * Result instead of being thrown.
     */
    suspend fun refreshData() = runCatching {
        loadInitialOrders()
    }.mapCatching {
        observeJob?.cancel()
        observeJob = null
        startObserving()
    }

    /**
     * Each emitted page goes through applyObservedFirstPage; the completion handler ignores normal
     * ends and cancellation and reports any other failure.
     */
    internal fun startObserving() {
        if (!uiState.isLoggedIn) return

        if (observeJob?.isActive == true) return

        clearLiveUpdatesError()
        observeJob = viewModelScope.launch {
            observeOpenOrdersUseCase(buildQuery(null)).collect { page ->
                applyObservedFirstPage(page)
            }
        }.also { job ->
            job.invokeOnCompletion { throwable ->
                if (throwable == null || throwable is CancellationException) return@invokeOnCompletion

                reportLiveUpdatesError(throwable)
            }
        }
    }

    /**
     * Same sequence as refreshData, but a failure is also passed to reportLiveUpdatesError,
     * setting initialError again after the load already did.
     */
    fun retryLoad() {
        viewModelScope.launch {
            runCatching {
                loadInitialOrders()
                if (uiState.isLoggedIn) {
                    observeJob?.cancel()
                    observeJob = null
                    startObserving()
                }
            }.onFailure { throwable -> reportLiveUpdatesError(throwable) }
        }
    }

    /**
     * Runs under loadMutex and, unlike the cursor-based variant, does not check isLoadingMore or
     * filter out known orders; mergeOrders resolves duplicates in favour of the loaded entries.
     */
    fun requestLoadMore(nextUrl: String) {
        viewModelScope.launch {
            loadMutex.withLock {
                uiState = uiState.copy(isLoadingMore = true, loadMoreError = null)
                // Short pause before fetching the next page.
                delay(1_000)
                val result = getOpenOrdersUseCase(buildQuery(next = nextUrl))
                // The fetch result is discarded if the user logged out during the wait or the
                // fetch.
                if (!uiState.isLoggedIn) {
                    resetOrders()
                } else {
                    result.fold(
                        onSuccess = { page ->
                            val currentOrders = uiState.orders
                            val incoming = mapOrders(page.results)
                            val merged = mergeOrders(currentOrders, incoming)
                            nextPageToken = page.next
                            uiState =
                                uiState.copy(
                                    orders = merged,
                                    isLoadingMore = false,
                                    hasMorePages = page.next != null,
                                )
                        },
                        onFailure = { throwable ->
                            uiState =
                                uiState.copy(
                                    isLoadingMore = false,
                                    loadMoreError = throwable.toOrdersError(),
                                )
                        },
                    )
                }
            }
        }
    }

    /**
     * hasMorePages starts true until a load reports otherwise; cancellingOrderIds marks orders
     * whose cancellation request is still running.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val orders: List<UiUserOrder> = emptyList(),
        val isLoadingMore: Boolean = false,
        val hasMorePages: Boolean = true,
        val filters: OpenOrderFilters = OpenOrderFilters(),
        val cancellingOrderIds: Set<Int> = emptySet(),
        val loadFailed: Boolean = false,
        val showCancelAllConfirmation: Boolean = false,
        val showCancelOrderConfirmation: Boolean = false,
        val orderIdPendingCancellationConfirm: Int? = null,
        val loadMoreError: OrdersError? = null,
        val initialError: OrdersError? = null,
        val liveUpdatesError: OrdersError? = null,
        val isLoggedIn: Boolean = false
    )

    companion object
}

/**
 * Arguments are swapped in compareValues, so later createdAt values sort first, and because
 * compareValues ranks null lowest, null timestamps sort last.
 */
private class SortOrdersByTimestampComparator : Comparator<UiUserOrder> {
    override fun compare(o1: UiUserOrder?, o2: UiUserOrder?): Int = compareValues(o2?.createdAt, o1?.createdAt)
}
