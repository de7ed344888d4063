/*
 * Drives a Compose order-history screen. It keeps one UiState, fetches spot order history page by
 * page through GetOrdersHistoryUseCase, and builds a deduplicated coin list for the currency
 * filter from GetMarketsUseCase. Every filter or date change writes state.filters and then starts
 * a fresh first-page load, while scrolling calls requestLoadMore, which follows the token kept
 * from the last response. Both kinds of load run under one mutex and read the filters inside the
 * lock, so back-to-back changes are fetched in order and the last one decides the list. Loads only
 * proceed while the session flow reports a login, and a logout empties the list and token.
 */
package ir.lantalor.app.presentation.history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.FullOrderHistoryFilters
import ir.lantalor.app.domain.model.paper.OrderHistoryQuery
import ir.lantalor.app.domain.model.paper.OrderSideFilter
import ir.lantalor.app.domain.model.paper.OrderStatusFilter
import ir.lantalor.app.domain.model.paper.OrderTypeFilter
import ir.lantalor.app.domain.model.paper.formatDateBoundary
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase
import ir.lantalor.app.presentation.designsystem.MarketFilterOption
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory
import ir.lantalor.app.presentation.mapper.toDisplayInfo
import ir.lantalor.app.presentation.model.OrdersError
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.model.sortedByDefaultMarketOrder
import ir.lantalor.app.presentation.model.toOrdersError
import ir.lantalor.app.utils.PersianCalendarDate
import ir.lantalor.app.utils.PersianCalendarUtils
import ir.lantalor.app.utils.SessionStateProvider
import ir.lantalor.app.utils.sessionState
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val ordersHistoryUseCase: GetOrdersHistoryUseCase,
    private val marketsUseCase: GetMarketsUseCase,
    private val userOrderUiFactory: UserOrderUiFactory,
    private val sessionStateProvider: SessionStateProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    enum class ActiveDatePicker { Start, End }

    /**
     * loadFailed marks a failed first-page fetch and is cleared by the next successful one or by
     * clearOrders, while initialError carries the mapped error. loadMoreError covers only
     * next-page fetches and blocks unforced paging while set. timeZoneId is read from the device
     * default when the initial UiState is built and is carried through every copy.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val orders: List<UiUserOrder> = emptyList(),
        val filters: FullOrderHistoryFilters = FullOrderHistoryFilters(),
        val startDateSelection: PersianCalendarDate? = null,
        val endDateSelection: PersianCalendarDate? = null,
        val activeDatePicker: ActiveDatePicker? = null,
        val timeZoneId: String = TimeZone.getDefault().id,
        val isLoadingMore: Boolean = false,
        val hasMorePages: Boolean = true,
        val initialError: OrdersError? = null,
        val loadMoreError: OrdersError? = null,
        val loadFailed: Boolean = false,
        val isLoggedIn: Boolean = false,
        val isCurrencyModalVisible: Boolean = false,
        val currencySearchQuery: String = "",
        val allCurrencyOptions: List<MarketFilterOption> = emptyList(),
        val isLoadingCurrencies: Boolean = false,
        val currencyLoadError: String? = null
    )

    sealed class Effect {
        data object BackPressed : Effect()
    }

    /**
     * The coin filter starts from the "currency_code" navigation argument. The value is trimmed, a
     * blank one becomes empty, and only the part before the first underscore is kept, upper-cased
     * with Locale.US so the result does not depend on the device language; for example " btc_usdt
     * " becomes "BTC".
     */
    var state by mutableStateOf(
        UiState(
            filters = FullOrderHistoryFilters(
                coinCode = savedStateHandle.get<String>("currency_code")
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.substringBefore("_")
                    ?.uppercase(Locale.US)
                    .orEmpty()
            )
        )
    )
        private set

    /**
     * Both flows have no replay or buffer, so an emit with no active collector is dropped rather
     * than queued for the screen.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    /**
     * Emitted only by refreshAll.
     */
    private val _events = MutableSharedFlow<PlaceOrderEvent>()
    val events: SharedFlow<PlaceOrderEvent> = _events.asSharedFlow()

    /**
     * Serializes first-page and next-page fetches so their writes to orders and nextPageToken
     * never interleave.
     */
    private val loadMutex = Mutex()
    /**
     * Holds the next value of the last page received; null means there is no further page to
     * request, which also stops forced loads.
     */
    private var nextPageToken: String? = null
    /**
     * Holds only the load-more coroutine, so the next load-more or a first-page reload can cancel
     * it.
     */
    private var loadJob: Job? = null

    /**
     * The two launches run independently, and each records its own failure in state through its
     * handler instead of letting it escape the scope.
     */
    init {
        observeSessionState()
        viewModelScope.launch { runCatching { loadCurrencyOptions() }.onFailure(::showErrorMessage) }
        viewModelScope.launch { runCatching { loadInitialOrders() }.onFailure(::applyError) }
    }

    /**
     * Ends the currency spinner and falls back to a fixed message when the throwable carries none;
     * loadCurrencyOptions also uses it as its failure hook.
     */
    internal fun showErrorMessage(throwable: Throwable) {
        state = state.copy(
            isLoadingCurrencies = false,
            currencyLoadError = throwable.message ?: "خطا در بارگذاری لیست ارزها"
        )
    }

    internal suspend fun loadCurrencyOptions() {
        state = state.copy(isLoadingCurrencies = true, currencyLoadError = null)
        // On failure the error is shown and getOrThrow rethrows to the caller's runCatching, so
        // the options below are not rebuilt.
        val markets = marketsUseCase(forceRefresh = false)
            .onFailure(::showErrorMessage)
            .getOrThrow()
        val options = mutableListOf<MarketFilterOption>()
        val seen = mutableSetOf<String>()
        // Markets are walked in the default market order and one option is kept per base coin,
        // taken from the first market seen for it; markets with a blank base code are skipped. For
        // example, BTC/USDT followed by BTC/IRT yields a single BTC option built from BTC/USDT's
        // names and icon.
        markets.sortedByDefaultMarketOrder().forEach { market ->
            val marketInfo = market.toDisplayInfo()
            val baseCode = marketInfo.baseCoinCode.ifBlank { return@forEach }
            if (seen.add(baseCode)) {
                options += MarketFilterOption(
                    code = baseCode,
                    nameFa = marketInfo.baseCoinNameFa.ifBlank { baseCode },
                    nameEn = marketInfo.baseCoinNameEn,
                    iconUrl = marketInfo.iconUrl
                )
            }
        }
        state = state.copy(
            allCurrencyOptions = options,
            isLoadingCurrencies = false,
            currencyLoadError = null
        )
    }

    internal suspend fun loadInitialOrders() {
        // A pending load-more is cancelled first, so a page fetched for the old list or filters
        // cannot be merged into the new one.
        loadJob?.cancel()
        // When logged out it returns without touching state; the session observer handles the list
        // in that case.
        if (!state.isLoggedIn) return

        state = state.copy(isLoading = true, initialError = null)
        loadMutex.withLock {
            // nextUrl null requests the first page, and the query reads the filters here, inside
            // the lock, so it uses the latest filters even if this call waited behind another
            // load.
            val result = ordersHistoryUseCase(buildOrderHistoryQuery(nextUrl = null))
                .onFailure {
                    state = state.copy(loadFailed = true)
                    applyError(it)
                }
                .getOrThrow()

            // The first page replaces the list outright, newest first by createdAt, and its next
            // token decides whether paging can continue.
            val combined = result.results.map { userOrderUiFactory.create(it) }
                .sortedByDescending { it.createdAt }
            nextPageToken = result.next

            state = state.copy(
                isLoading = false,
                orders = combined,
                hasMorePages = result.next != null,
                loadFailed = false
            )
        }
    }

    private fun mergeAndSort(
        current: List<UiUserOrder>,
        latest: List<UiUserOrder>
    ): List<UiUserOrder> {
        // Later entries win for the same key, so current orders replace stale copies from latest
        val deduped = (latest + current).associateBy { it.stableKey }.values
        // With current [A, B] and latest [B', C], the map keeps B from current, so the result
        // holds A, B and C sorted newest first.
        return deduped.sortedByDescending { it.createdAt }
    }

    /**
     * Every query asks for spot orders with no market code, and a blank coin code is sent as null
     * rather than an empty string.
     */
    private fun buildOrderHistoryQuery(nextUrl: String?): OrderHistoryQuery {
        val filters = state.filters
        return OrderHistoryQuery(
            serviceType = "spot",
            marketCode = null,
            coinCode = filters.coinCode.takeIf { it.isNotBlank() },
            status = filters.status,
            type = filters.type,
            side = filters.side,
            start = filters.start,
            end = filters.end,
            nextUrl = nextUrl
        )
    }

    /**
     * Only the first-page flags change here; isLoadingMore and the order list stay as they are.
     */
    internal fun applyError(throwable: Throwable) {
        state = state.copy(
            isLoading = false,
            initialError = throwable.toOrdersError()
        )
    }

    /**
     * The guards run in order. A logged-out session empties the list, and a running load-more or a
     * missing page token stops the call even when forced. Force only bypasses the no-more-pages
     * and previous-error checks.
     */
    fun requestLoadMore(force: Boolean) {
        if (!state.isLoggedIn) {
            clearOrders()
            return
        }
        if (state.isLoadingMore) return
        // The token is read before launching, so the coroutine asks for the page that was next
        // when the call was made.
        val nextToken = nextPageToken ?: return
        if (!state.hasMorePages && !force) return
        if (state.loadMoreError != null && !force) return

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Waiting on the mutex lets a running first-page load finish before this page is
            // fetched.
            loadMutex.withLock {
                state = state.copy(isLoadingMore = true, loadMoreError = null)
                // A later page is merged into the current list rather than replacing it. A failure
                // keeps the list and only sets loadMoreError, which blocks further loadMore calls
                // until retryLoadMore.
                ordersHistoryUseCase(buildOrderHistoryQuery(nextToken))
                    .onSuccess { response ->
                        val mapped = response.results.map { userOrderUiFactory.create(it) }
                        nextPageToken = response.next
                        state = state.copy(
                            orders = mergeAndSort(state.orders, mapped),
                            isLoadingMore = false,
                            hasMorePages = response.next != null,
                            loadMoreError = null
                        )
                    }
                    .onFailure { error ->
                        state = state.copy(
                            isLoadingMore = false,
                            loadMoreError = error.toOrdersError()
                        )
                    }
            }
        }
    }

    /**
     * A false hasMorePages with a null token stops every load-more path until a successful
     * first-page load stores a new token; filters, date selections and initialError are left
     * unchanged.
     */
    fun clearOrders() {
        state = state.copy(
            orders = emptyList(),
            isLoading = false,
            isLoadingMore = false,
            hasMorePages = false,
            loadMoreError = null,
            loadFailed = false
        )
        nextPageToken = null
    }

    /**
     * Starts a first-page load without waiting; every filter change uses it, and overlapping calls
     * queue on the mutex.
     */
    fun retryLoad() {
        viewModelScope.launch { runCatching { loadInitialOrders() }.onFailure(::applyError) }
    }

    fun retryLoadCurrencies() {
        viewModelScope.launch { runCatching { loadCurrencyOptions() }.onFailure(::showErrorMessage) }
    }

    fun onBackButtonPressed() {
        viewModelScope.launch { _effects.emit(Effect.BackPressed) }
    }

    // Reloads the first page; the event tells the screen to reset its pull indicator, also after a
    // failure.
    fun refreshAll() {
        viewModelScope.launch {
            runCatching { loadInitialOrders() }.onFailure(::applyError)
            _events.emit(PlaceOrderEvent)
        }
    }

    fun loadMore() = requestLoadMore(force = false)

    /**
     * Forced, so it runs after a load-more error or when hasMorePages is false, as long as a token
     * exists.
     */
    fun retryLoadMore() = requestLoadMore(force = true)

    fun openStartDatePicker() {
        state = state.copy(activeDatePicker = ActiveDatePicker.Start)
    }

    fun openEndDatePicker() {
        state = state.copy(activeDatePicker = ActiveDatePicker.End)
    }

    fun dismissDatePicker() {
        state = state.copy(activeDatePicker = null)
    }

    // The picked day becomes the start (00:00) or end (23:59) boundary of the query.
    fun confirmActivePickerDate(date: PersianCalendarDate) {
        // The day is converted at 12:00 in the state's time zone, and formatDateBoundary with the
        // isEnd flag yields the string the filter stores.
        val millis = PersianCalendarUtils.toEpochMillis(date, state.timeZoneId, hour = 12, minute = 0)
        state = when (state.activeDatePicker) {
            ActiveDatePicker.Start -> state.copy(
                startDateSelection = date,
                filters = state.filters.copy(start = millis.formatDateBoundary(isEnd = false))
            )
            ActiveDatePicker.End -> state.copy(
                endDateSelection = date,
                filters = state.filters.copy(end = millis.formatDateBoundary(isEnd = true))
            )
            // With no picker open the call returns without changing state or reloading.
            null -> return
        }.copy(activeDatePicker = null)
        retryLoad()
    }

    fun clearActivePickerDate() {
        // Only the boundary of the open picker is cleared; with none open nothing changes and
        // nothing reloads.
        state = when (state.activeDatePicker) {
            ActiveDatePicker.Start -> state.copy(startDateSelection = null, filters = state.filters.copy(start = null))
            ActiveDatePicker.End -> state.copy(endDateSelection = null, filters = state.filters.copy(end = null))
            null -> return
        }.copy(activeDatePicker = null)
        retryLoad()
    }

    fun openCurrencyModal() {
        state = state.copy(isCurrencyModalVisible = true)
    }

    fun dismissCurrencyModal() {
        // Closing the modal also clears the search text, so the modal opens empty next time.
        state = state.copy(isCurrencyModalVisible = false, currencySearchQuery = "")
    }

    fun updateCurrencySearchQuery(query: String) {
        state = state.copy(currencySearchQuery = query)
    }

    // A null option clears the coin filter.
    fun selectCurrency(option: MarketFilterOption?) {
        state = state.copy(
            filters = state.filters.copy(coinCode = option?.code.orEmpty()),
            isCurrencyModalVisible = false,
            currencySearchQuery = ""
        )
        retryLoad()
    }

    fun setTypeFilter(type: OrderTypeFilter) {
        state = state.copy(filters = state.filters.copy(type = type))
        retryLoad()
    }

    fun setSideFilter(side: OrderSideFilter) {
        state = state.copy(filters = state.filters.copy(side = side))
        retryLoad()
    }

    fun setStatusFilter(status: OrderStatusFilter) {
        state = state.copy(filters = state.filters.copy(status = status))
        retryLoad()
    }

    fun resetFilters() {
        // Filters return to FullOrderHistoryFilters() defaults, not to the coin taken from the
        // navigation argument, and both date selections are cleared with them.
        state = state.copy(filters = FullOrderHistoryFilters(), startDateSelection = null, endDateSelection = null)
        retryLoad()
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            sessionStateProvider.sessionState.collectLatest { sessionState ->
                if (sessionState) {
                    // isLoggedIn is set first because requestLoadMore empties the list when it
                    // reads false. Force skips the hasMorePages and error checks, but a page is
                    // requested only when a token is already stored.
                    state = state.copy(isLoggedIn = true)
                    requestLoadMore(force = true)
                } else {
                    // The list and token are cleared before the flag flips, and any first-page
                    // load started afterwards returns early until the session reports a login
                    // again.
                    clearOrders()
                    state = state.copy(isLoggedIn = false)
                }
            }
        }
    }

    companion object
}
