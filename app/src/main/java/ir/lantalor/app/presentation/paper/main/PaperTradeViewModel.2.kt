package ir.lantalor.app.presentation.paper.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaperTradeViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadInitialMarketUseCase: LoadInitialMarketUseCase,
    private val sessionManager: SessionManager,
    private val loadFavoriteMarketsUseCase: LoadFavoriteMarketsUseCase,
    private val observeFavoriteMarketsUseCase: ObserveFavoriteMarketsUseCase,
    private val networkObserver: NetworkObserver,
    private val marketWebSocketManager: MarketWebSocketManager,
    @Assisted("initialMarketCode") private val initialMarketCode: String?,
) : ViewModel() {
    /**
     * Backed by SavedStateHandle, so the value survives process recreation; "all" is used when the
     * key is absent.
     */
    private val _selectedMarketCode = savedStateHandle.getStateFlow("selectedMarketCode", "all")
    val selectedMarketCode: StateFlow<String> = _selectedMarketCode
    // UI State
    private val _uiState = MutableStateFlow(MoonTradeUiState())
    val uiState: StateFlow<MoonTradeUiState> = _uiState.asStateFlow()

    // Events
    private val _events = MutableSharedFlow<Unit>(replay = 1)
    /**
     * With replay = 1, a collector that subscribes after a refresh has finished still receives the
     * last completion signal.
     */
    val events: SharedFlow<Unit> = _events

    /**
     * Child view models are attached from outside; any left null are skipped by refreshAll.
     */
    var paperTradeAssetsViewModel: PaperTradeAssetsViewModel? = null
    var ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel? = null
    var orderInfoViewModel: OrderInfoViewModel? = null
    private var marketsViewModel: MarketsViewModel? = null



    // WebSocket
    private var webSocketManager: WebSocketConnectionManager? = null

    init {
        savedStateHandle["selectedMarketCode"] = initialMarketCode

        // If this load fails, currentMarket stays null, and refreshAll retries it.
        viewModelScope.launch {
            loadInitialMarketUseCase(initialMarketCode).onSuccess { market ->
                _uiState.update { it.copy(currentMarket = market) }
            }
        }



        // Initialize WebSocket
        initializeWebSocket()

        // Observe network connectivity changes
        startObserveNetworkConnectivityChanges()
    }

    fun refreshAll() {
        viewModelScope.launch {
            // ✅ ریست کردن state لودینگ
            _uiState.update { it.copy(isInitialMarketLoading = true) }

            try {
                // بارگذاری بازار اولیه
                if (_uiState.value.currentMarket == null) {
                    val initialMarketResult = loadInitialMarketUseCase(initialMarketCode)
                    if (initialMarketResult.isFailure) {
                        // Returning here still runs the finally block, so the loading flag is
                        // cleared and the completion event is emitted even when the initial market
                        // fails to load.
                        return@launch
                    }
                }

                if (sessionManager.isLoggedIn.value) {
                    // Subscription data is refreshed first and is awaited before the parallel
                    // refreshes start.
                    refreshSubscriptionDataSuspend()
                }

                // ✅ پردازش موازی همه درخواست‌ها
                // ✅ آرایه برای ذخیره deferred ها
                val deferredResults = buildList<Pair<String, Deferred<Result<Unit>>>> {
                    // Orders, assets and order info need a session, so they refresh only while
                    // logged in; markets always refresh.
                    if (sessionManager.isLoggedIn.value) {

                        ordersCoordinatorViewModel?.let { coordinator ->
                            add(
                                "orders" to async { coordinator.refreshData() }
                            )
                        }
                        paperTradeAssetsViewModel?.let { coordinator ->
                            add(
                                "assets" to async { coordinator.refreshData() }
                            )
                        }
                        orderInfoViewModel?.let { coordinator ->
                            add(
                                "orderInfo" to async { coordinator.refreshData() }
                            )
                        }


                    }

                    // MarketsViewModel
                    marketsViewModel?.let { coordinator ->
                        add(
                            "markets" to async { coordinator.refreshData() }
                        )
                    }
                }

                // ✅ انتظار برای پایان همه درخواست‌ها
                val results = deferredResults.map { (name, deferred) -> name to deferred.await() }

                // ✅ پردازش نتایج
                val marketsFailure = results
                    .filter { it.second.isFailure }
                    .firstOrNull { it.first == "markets" }

                // Only a markets failure is shown to the user; failed orders, assets or orderInfo
                // refreshes leave the state unchanged.
                if (marketsFailure != null) {
                    setMarketError("به روز رسانی بازارها با خطا مواجه شد.")
                } else {
                    resetInitialLoading()
                }
            } catch (e: Exception) {
                // An error replaces the screen only when no market has loaded yet, so an already
                // shown market is kept.
                if (_uiState.value.currentMarket == null) {
                    setMarketError(e.message ?: "خطا در به روز رسانی")

                }
            } finally {
                _uiState.update { it.copy(isInitialMarketLoading = false) }
                _events.emit(Unit)
            }
        }
    }

}
