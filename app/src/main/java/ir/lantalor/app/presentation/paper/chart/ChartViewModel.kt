/*
 * Holds the chart screen's state: which market is shown, the chart URL and the web chart's load
 * state, and it emits navigation and refresh events. loadMarket picks a market under a mutex. It
 * tries the requested code, then the current market, then the first market in default order. It
 * saves the result under "current_market" in SavedStateHandle, fetches the chart URL and passes
 * the market to the markets, order book and recent trades view models. The screen must assign
 * those child view models first. refreshAll loads a market if none is set, retries the children,
 * flags a web retry and always emits a refresh event at the end.
 */
package ir.lantalor.app.presentation.paper.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.usecase.paper.chart.GetChartUrlUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.presentation.mapper.toDomainMarket
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.sortedByDefaultMarketOrder
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class ChartViewModel @Inject constructor(
    private val getChartUrlUseCase: GetChartUrlUseCase,
    private val getMarketsUseCase: GetMarketsUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen assigns these from outside. While one is null, every call to it goes through a
     * safe call and is skipped without notice.
     */
    var orderBookViewModel: OrderBookViewModel? = null
    var recentTradesViewModel: RecentTradesViewModel? = null
    var marketsViewModel: MarketsViewModel? = null

    /**
     * Only refreshAll reads this, as the requested code when no market is loaded yet.
     */
    var marketSymbol: String? = null

    enum class ChartTheme(val value: String) {
        LIGHT("light"), DARK("dark")
    }

    /**
     * The UI reports these through onWebChartStateChanged. retryWeb and refreshAll set
     * RetryCalled, and loadChartUrl sets Loading.
     */
    sealed interface WebChartState {
        data object Default : WebChartState
        data object Loading : WebChartState
        data object Ready : WebChartState
        data object RetryCalled : WebChartState
        data class Error(val message: String?) : WebChartState
    }

    data class UiState(
        val chartUrl: String? = null,
        val theme: ChartTheme = ChartTheme.LIGHT,
        val isLoadingMarket: Boolean = false,
        val currentMarket: Market? = null,
        val marketError: String? = null,
        val webState: WebChartState = WebChartState.Default
    )

    /**
     * Both fields read the same saved key. With a saved market, the state starts with that market
     * and isLoadingMarket false. Without one, it starts with null and isLoadingMarket true.
     */
    internal val _uiState = MutableStateFlow(
        UiState(
            isLoadingMarket = savedStateHandle.get<Market>("current_market") == null,
            currentMarket = savedStateHandle.get<Market>("current_market")
        )
    )
    val uiState = _uiState.asStateFlow()

    sealed class NavEvent {
        data object BackButtonPressed : NavEvent()
        object NavigateToEntranceScreen : NavEvent()
        data class NavigateToPaperTradeScreen(val orderSide: OrderSide, val marketCode: String?) : NavEvent()
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents = _navEvents.asSharedFlow()

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents = _refreshEvents.asSharedFlow()

    /**
     * Runs loadMarket calls one at a time, so that requestMarket and refreshAll can't interleave
     * their loading and error updates.
     */
    private val loadMutex = Mutex()

    init {
        // Restore the market kept in the savedStateHandle.
        savedStateHandle.get<Market>("current_market")?.let {
            _uiState.update { state ->
                state.copy(
                    currentMarket = it
                )
            }
        }
    }

    /** A market picked in the market sheet becomes the chart's market and reaches the child view models. */
    fun updateMarketAndPropagate(market: UiMarket) {
        val domain = market.toDomainMarket()
        // Stored before the state update, under the key that init and loadMarket read, so the
        // choice survives process recreation.
        savedStateHandle["current_market"] = domain
        _uiState.update { it.copy(currentMarket = domain, marketError = null) }
        // Runs in its own coroutine, so this method returns before the URL arrives.
        loadChartUrl(domain.code)
        marketsViewModel?.updateMarket(domain)
        propagateMarket()
    }

    fun onWebChartStateChanged(state: WebChartState) {
        _uiState.update { it.copy(webState = state) }
    }

    fun retryWeb() {
        _uiState.update { it.copy(webState = WebChartState.RetryCalled) }
    }

    fun goToEntrance() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToEntranceScreen)
        }
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    fun orderSideClick(orderSide: OrderSide) {
        viewModelScope.launch {
            // Read when the coroutine runs; with no market loaded, marketCode is sent as null.
            val market = uiState.value.currentMarket
            _navEvents.emit(
                NavEvent.NavigateToPaperTradeScreen(
                    orderSide = orderSide,
                    marketCode = market?.code
                )
            )
        }
    }

    fun requestMarket(marketCode: String?) {
        viewModelScope.launch {
            loadMarket(marketCode)
        }
    }

    /**
     * Central routine that resolves the requested market (requested → selected → default),
     * updates UI state, stores it in SavedState, and notifies sub‑VMs.
     */
    private suspend fun loadMarket(marketCode: String?) = loadMutex.withLock {
        _uiState.update { it.copy(isLoadingMarket = true, marketError = null) }

        val resultMarket = resolveMarket(marketCode)
        if (resultMarket.isSuccess) {
            val market = resultMarket.getOrThrow()
            // Saved before the state update, as in updateMarketAndPropagate. propagateMarket then
            // reads the new currentMarket.
            savedStateHandle["current_market"] = market

            _uiState.update {
                it.copy(
                    isLoadingMarket = false,
                    currentMarket = market,
                    marketError = null,
                )
            }
            // Call use cases
            loadChartUrl(market.code)
            marketsViewModel?.updateMarket(market)
            propagateMarket()
        }

        // On failure the state keeps the previous currentMarket. Only the loading flag and the
        // error change, with a fixed message when the throwable has none.
        resultMarket.onFailure { throwable ->
            val message = throwable.message ?: "بارگذاری بازار با خطا مواجه شد."
            _uiState.update { it.copy(isLoadingMarket = false, marketError = message) }
        }

        resultMarket
    }

    /**
     * Decide which market to load with the following precedence:
     * 1. requested symbol
     * 2. previously selected market in state
     * 3. first market in the response list (default)
     */
    private suspend fun resolveMarket(requestedSymbol: String?): Result<Market> {
        // Any failure here passes through mapCatching unchanged as the final Result.
        val resultMarkets = getMarketsUseCase(forceRefresh = false)

        // mapCatching turns each error(...) below into a failed Result, not a thrown exception.
        return resultMarkets.mapCatching { result ->
            val markets = result.sortedByDefaultMarketOrder()
            when {
                // A match ignores case, so "btcusdt" finds "BTCUSDT". An unknown requested code
                // fails even when the list has markets; there is no fallback.
                !requestedSymbol.isNullOrBlank() -> {
                    markets.firstOrNull { it.code.equals(requestedSymbol, ignoreCase = true) }
                        ?: error("Market not found for code=$requestedSymbol.")
                }

                // Unlike a requested code, a current market missing from the new list falls back
                // to the first market. It fails only on an empty list.
                _uiState.value.currentMarket != null -> {
                    markets.firstOrNull {
                        it.code.equals(_uiState.value.currentMarket?.code, ignoreCase = true)
                    } ?: markets.firstOrNull()
                    ?: error("No markets returned from server.")
                }

                else -> {
                    markets.firstOrNull() ?: error("No markets returned from server.")
                }
            }
        }
    }

    fun loadChartUrl(marketCode: String) {
        viewModelScope.launch {
            // Resetting webState to Loading together with the new URL makes the web chart report
            // its state again for the new page.
            val url = getChartUrlUseCase.getChartUrl(marketCode)
            _uiState.update {
                it.copy(
                    chartUrl = url,
                    webState = WebChartState.Loading
                )
            }
        }
    }

    /**
     * Reads the market from state, so callers must update currentMarket before calling. Nothing
     * happens while it is null.
     */
    fun propagateMarket() {
        val market = _uiState.value.currentMarket
        market?.let { market ->
            orderBookViewModel?.setPair(market.code)
            recentTradesViewModel?.let { vm ->
                vm.market.value = market.code
                // Clears the old market's trades and error so they don't show under the new code.
                vm.mutableUiState.update { it.copy(items = emptyList(), errorMessage = null) }
            }
        }
    }

    fun refreshAll() {
        viewModelScope.launch {
            // Waits 500 ms before doing anything, and again at the end, so a refresh lasts at
            // least about a second.
            delay(500)
            try {
                // Load a market first when none is selected yet.
                if (_uiState.value.currentMarket == null) {
                    val result = loadMarket(marketSymbol)
                    if (result.isFailure) {
                        // Returning here still runs the finally block, so the refresh event is
                        // emitted even when no market loads.
                        return@launch
                    }
                }
                recentTradesViewModel?.retry()
                orderBookViewModel?.retry()
                _uiState.update {
                    it.copy(
                        webState = WebChartState.RetryCalled,
                    )
                }
                // Null when no markets view model is set, and then the error check is skipped.
                val resultMarkets = marketsViewModel?.refreshData()
                if (resultMarkets != null) {
                    if (resultMarkets.isFailure) {
                        _uiState.update {
                            it.copy(
                                isLoadingMarket = false,
                                marketError = "به روز رسانی بازارها با خطا مواجه شد.",
                            )
                        }
                    }
                }
                delay(500)
            } catch (e: Exception) {
                val message = e.message ?: "به روز رسانی با خطا مواجه شد."
                _uiState.update { it.copy(isLoadingMarket = false, marketError = message) }
            } finally {
                // Emitted on success, early return and caught exception alike, so collectors hear
                // about every finished refresh.
                _refreshEvents.emit(Unit)
            }
        }
    }

    companion object
}
