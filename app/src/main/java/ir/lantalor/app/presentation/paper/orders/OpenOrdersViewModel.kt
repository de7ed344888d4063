package ir.lantalor.app.presentation.paper.orders

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.paper.orders.GetOpenOrdersUseCase
import ir.lantalor.app.domain.usecase.paper.orders.ObserveOpenOrdersUseCase
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.model.toOrdersError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

@HiltViewModel
class OpenOrdersViewModel @Inject constructor(
    private val getOpenOrdersUseCase: GetOpenOrdersUseCase,
    observeOpenOrdersUseCase: ObserveOpenOrdersUseCase,
    sessionObserver: SessionObserver,
) : OrdersListViewModel(observeOpenOrdersUseCase, sessionObserver) {
    override suspend fun loadInitialOrders() {
        // getOrThrow passes a failed load to the caller's runCatching, which reports it through
        // handleLoadError.
        val page = getOpenOrdersUseCase(
            query = buildQuery(nextUrl = null),
        ).getOrThrow()
        applyInitialPage(page)
    }

    fun refreshAfterFilterChange() {
        viewModelScope.launch {
            val result = runCatching { loadInitialOrders() }
            result.onFailure { throwable -> handleLoadError(throwable) }
            // Restart observation only after a successful reload for a logged-in user.
            if (result.isSuccess && uiState.isLoggedIn) {
                // Cancel the old observer before starting a new one so only one stream updates the
                // state.
                observeJob?.cancel()
                observeJob = null
                startObserving()
            }
        }
    }

    fun retryLoad() {
        viewModelScope.launch {
            runCatching {
                loadInitialOrders()
                // Observation restarts only when the load above did not throw.
                if (uiState.isLoggedIn) {
                    observeJob?.cancel()
                    observeJob = null
                    startObserving()
                }
            }.onFailure { throwable -> handleLoadError(throwable) }
        }
    }

    override fun requestLoadMore(nextUrl: String) {
        viewModelScope.launch {
            // Load-more requests run one at a time, so two requests cannot merge pages into the
            // same list at once.
            loadMutex.withLock {
                setState(uiState.copy(isLoadingMore = true, loadMoreError = null))
                // Short pause before fetching the next page.
                delay(1_000)
                val result = getOpenOrdersUseCase(query = buildQuery(nextUrl = nextUrl))
                // The session is checked after the fetch, so a page that arrives after logout is
                // dropped and the list is cleared instead of merged.
                if (!uiState.isLoggedIn) {
                    resetOrders()
                } else {
                    result.fold(
                        onSuccess = { page ->
                            val currentOrders = uiState.orders
                            val incoming = mapOrders(page.results)
                            val merged = mergeOrdersByTimestamp(currentOrders, incoming)
                            nextPageToken = page.next
                            setState(
                                uiState.copy(
                                    orders = merged,
                                    isLoadingMore = false,
                                    hasMore = page.next != null,
                                ),
                            )
                        },
                        onFailure = { throwable ->
                            setState(
                                uiState.copy(
                                    isLoadingMore = false,
                                    loadMoreError = throwable.toOrdersError(),
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}

private class SortOrdersByTimestampComparator : Comparator<UiUserOrder> {
    /**
     * The arguments are swapped to sort newest first; an order with a null createdAt sorts after
     * dated ones.
     */
    override fun compare(o1: UiUserOrder?, o2: UiUserOrder?): Int = compareValues(o2?.createdAt, o1?.createdAt)
}
