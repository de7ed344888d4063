/*
 * Holds the order-book screen state for one trading pair, whose text has the form "base_quote".
 * setPair stores the pair and clears everything tied to the old one. The init block then restarts
 * the book and last-price streams for the new pair, and retry restarts them for the same pair. A
 * second chain follows the pair and the login flag, loads the user's active orders, and calls
 * markOwnOrders to flag rows priced at those orders. All results land in _uiState, which the
 * screen reads.
 */
package ir.lantalor.app.presentation.paper.orderbook

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.ActiveUserOrder
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.domain.usecase.paper.orderbook.GetOrderBookUseCase
import ir.lantalor.app.domain.usecase.paper.orderbook.ObserveRecentTradePriceUseCase
import ir.lantalor.app.domain.usecase.paper.orders.ObserveActiveOrdersUseCase
import ir.lantalor.app.presentation.model.UiOrderBookItem
import ir.lantalor.app.utils.SessionManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderBookViewModel @Inject constructor(
    internal val orderBookUseCase: GetOrderBookUseCase,
    internal val recentTradePriceUseCase: ObserveRecentTradePriceUseCase,
    private val activeOrdersUseCase: ObserveActiveOrdersUseCase,
    internal val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Every change goes through _uiState.update with copy, so fields not named in a call keep
     * their old values.
     */
    data class UiState(
        val asks: List<UiOrderBookItem> = emptyList(),
        val bids: List<UiOrderBookItem> = emptyList(),
        val marketPrice: String = "",
        val marketPriceStatus: PriceChangeStatus = PriceChangeStatus.STABLE,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val orderLimit: Int = 0,
        val filter: OrderFilter = OrderFilter.BOTH,
        val isLoggedIn: Boolean = false
    ) {
        /**
         * True only when both sides have rows, so a book with asks but no bids counts as empty.
         */
        val hasContent
            get() = asks.isNotEmpty() && bids.isNotEmpty()
    }

    enum class OrderFilter { BOTH, SELL, BUY }

    var selectedPrice: Double? = null
    var selectedLimit: Int? = null
    var listener: ((String) -> Unit)? = null

    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    internal var activeOrders: List<ActiveUserOrder> = emptyList()


    companion object
    /**
     * Blank means no pair is chosen yet, and the book chain in init skips blank values.
     */
    private val pair = MutableStateFlow("")
    internal var hasLoadedOrders = false
    internal var lastMarketPrice = -1.0


    /**
     * Emits the pair text, not a price: empty and repeated values are dropped, and replay = 1
     * gives the latest pair to each new collector.
     */
    val recentTradePrice = pair
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Second part of the pair, e.g. "BTC_USDT" gives "USDT"; a pair without "_" gives "".
     */
    fun getQuoteSymbol(): String = pair.value.split("_").getOrNull(1).orEmpty()


    /**
     * For "BTC_USDT" this gives "BTC", and an empty pair gives "".
     */
    fun getBaseSymbol(): String = pair.value.split("_").getOrNull(0).orEmpty()

    /**
     * Prices are compared with exact Double equality, so a row's parsed price must equal the
     * order's price exactly.
     */
    internal fun hasOwnOrderAt(price: Double, side: OrderSide): Boolean {
        return activeOrders.any { it.price == price && it.orderSide == side }
    }

    /**
     * With replay = 0, an emit that finds no collector is lost; the chain in init collects
     * retryFlow while the scope lives.
     */
    internal val retryEvents = MutableSharedFlow<Unit>(replay = 0)

    val retryFlow = retryEvents.asSharedFlow()

    /**
     * Clears the shown book and sets isLoading before the event goes out, so loading shows over an
     * empty book until the restarted streams deliver. The pair stays the same.
     */
    fun retry() {
        // 1) Reset UI
        _uiState.update {
            it.copy(
                asks = emptyList(),
                bids = emptyList(),
                marketPrice = "",
                marketPriceStatus = PriceChangeStatus.STABLE,
                errorMessage = null
            )
        }

        // 2) Set loading
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }

        viewModelScope.launch {
            // 3) Emit a retry event
            retryEvents.emit(Unit)
        }
    }

    // Filtered to orderLimit levels a side, with each level's depth ratio (OrderBookMappedFlow).
    val orderBookState = OrderBookMappedFlow(uiState, this)
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList<UiOrderBookItem>() to emptyList()
        )
    val sessionState = sessionManager.sessionStateFlow
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * observeActiveOrders only launches its own chain and returns, so this coroutine then keeps
     * collecting sessionStateFlow. In the chain below, onStart emits once, so the first non-blank
     * pair starts the streams without waiting for a retry. flatMapLatest cancels the previous
     * streams when a new pair or retry arrives.
     */
    init {
        viewModelScope.launch {
            observeActiveOrders()
            sessionManager.sessionStateFlow.collect { }
        }
        viewModelScope.launch { observeSessionState() }
        // The book and the last price follow the selected pair; a retry restarts both.
        combine(pair.notBlankFilter(), retryFlow.onStart { emit(Unit) }) { market, _ -> market }
            .flatMapLatest { market ->
                merge(
                    flow { observeOrderBookFor(this@OrderBookViewModel, market) },
                    flow { observeRecentTradePriceLatest(market, this) },
                )
            }
            .launchIn(viewModelScope)
    }


    /**
     * Does nothing for an unchanged pair, which keeps the loaded book and the selection. A new
     * pair drops the old orders, selection and rows before the new streams fill them.
     */
    fun setPair(pairText: String) {
        if (pair.value != pairText) {
            pair.value = pairText
            hasLoadedOrders = false
            lastMarketPrice = -1.0
            selectedPrice = null
            selectedLimit = null
            activeOrders = emptyList()
            _uiState.update {
                it.copy(
                    asks = emptyList(),
                    bids = emptyList(),
                    marketPrice = "",
                    marketPriceStatus = PriceChangeStatus.STABLE,
                    isLoading = false,
                    errorMessage = null
                )
            }
        }
    }

    // Tracks the user's active orders for the current pair while logged in
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeActiveOrders() {
        // Re-runs on each pair or login change, and flatMapLatest drops the previous subscription.
        // When logged out, the orders are cleared and every row is unmarked.
        combine(pair, uiState.map { it.isLoggedIn }.distinctUntilChanged()) { symbol, sessionLoggedIn ->
            symbol to sessionLoggedIn
        }
            .flatMapLatest { (symbol, sessionLoggedIn) ->
                if (!sessionLoggedIn) {
                    activeOrders = emptyList()
                    markOwnOrders()
                    emptyFlow<Unit>()
                } else {
                    activeOrdersUseCase(symbol)
                        .map { orders ->
                            activeOrders = orders
                            markOwnOrders()
                        }
                }
            }
            .catch { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown so scope shutdown is not logged. Any other error clears
                // the user's orders and their marks, while the book rows stay.
                Log.e(
                    "OrderBookViewModel",
                    "Active orders observation failed: ${e.message}",
                    e,
                )
                // fail-soft: clear and continue — UI still shows orderbook
                activeOrders = emptyList()
                markOwnOrders()
                emit(Unit)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Rebuilds both sides from the current rows, so it must run after each change to activeOrders
     * or the marks go stale.
     */
    internal fun markOwnOrders() {
        val current = _uiState.value

        val markedAsks = current.asks.map { ask ->
            val priceVal = ask.price.replace(",", "").toDoubleOrNull() ?: 0.0
            ask.copy(isUser = hasOwnOrderAt(priceVal, OrderSide.SELL))
        }
        val markedBids = current.bids.map { bid ->
            val priceVal = bid.price.replace(",", "").toDoubleOrNull() ?: 0.0
            bid.copy(isUser = hasOwnOrderAt(priceVal, OrderSide.BUY))
        }

        _uiState.update {
            it.copy(
                asks = markedAsks,
                bids = markedBids
            )
        }
    }

}
