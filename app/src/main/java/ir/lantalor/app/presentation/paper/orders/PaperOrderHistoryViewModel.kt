package ir.lantalor.app.presentation.paper.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.model.paper.OrderHistoryQuery
import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory
import ir.lantalor.app.presentation.model.toOrdersError
import ir.lantalor.app.presentation.model.UiUserOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PaperOrderHistoryViewModel(
    private val getOrdersHistoryUseCase: GetOrdersHistoryUseCase,
    private val userOrderUiFactory: UserOrderUiFactory
) : ViewModel() {

    private lateinit var state: UiState

    private var nextPageUrl: String? = null
    private val mutex = Mutex()

    fun requestLoadMore(nextUrl: String) {
        viewModelScope.launch {
            // The lock runs load-more requests one at a time, so a second call waits until the
            // first page is appended and the items are not merged concurrently.
            mutex.withLock {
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

    private fun buildQuery(nextUrl: String) = OrderHistoryQuery(nextUrl)

    /**
     * Appends without removing duplicates, so 20 loaded plus 10 new gives 30.
     */
    private fun mapItems(old: List<UiUserOrder>, items: List<UiUserOrder>) = old + items
}
