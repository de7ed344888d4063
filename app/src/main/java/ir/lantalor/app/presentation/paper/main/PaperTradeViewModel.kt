/*
 * Drives the paper-trading screen: it picks the current market, tracks login and subscription
 * status, chooses the banner, and emits navigation events for the UI. At construction, three
 * coroutines start: one follows the session flag and refreshes subscription data on login, one
 * maps the subscription and plans flows into uiState, and one loads the initial market. The screen
 * must call setupChildViewModels, which stores and wires the child view models; until then, market
 * changes reach no child. Market loads are serialized by a mutex and saved to SavedStateHandle,
 * and refreshAll reloads the children in parallel, then signals through events.
 */
package ir.lantalor.app.presentation.paper.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.presentation.mapper.toDomainMarket
import ir.lantalor.app.presentation.model.PaperTradeBannerType
import ir.lantalor.app.presentation.model.PaperTradeSessionBannerDismissals
import ir.lantalor.app.presentation.model.sortedByDefaultMarketOrder
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrderHistoryViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class PaperTradeViewModel @Inject constructor(
    private val getMarketsUseCase: GetMarketsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    private val observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    private val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    private val refreshSubscriptionPlansUseCase: RefreshSubscriptionPlansUseCase,
    private val sessionBannerDismissals: PaperTradeSessionBannerDismissals,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * One immutable snapshot held in Compose state and replaced through copy on each change.
     * isLoading is shared by market loads and subscription refreshes, so the banner stays hidden
     * while either one runs.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val marketError: String? = null,
        val subscriptionError: String? = null,
        val isLoggedIn: Boolean = false,
        val userSubscriptionState: UserSubscriptionState = UserSubscriptionState.Unknown,
        val currentMarket: Market? = null,
        val currentOrderType: OrderType = OrderType.manualOrderEntries.first(),
        val isInitialMarketLoading: Boolean = false,
    )

    /**
     * Unknown covers a logged-out session, a pending load and a failed load; None means the
     * subscription loaded but is not usable; only Active carries the subscription.
     */
    sealed interface UserSubscriptionState {
        data object Unknown : UserSubscriptionState
        data object None : UserSubscriptionState
        data class Active(val value: ActiveSubscription) : UserSubscriptionState
    }

    sealed class NavEvent {
        /**
         * Both targets default to null; onTradeAccess sends neither, while the subscription deep
         * link sends only a currency layer.
         */
        data class NavigateToSubscriptionScreen(
            val targetCurrencyLayer: CurrencyLayer? = null,
            val targetPlanId: Int? = null,
        ) : NavEvent()
        object NavigateToEntranceScreen : NavEvent()
        data class NavigateToChartScreen(val marketCode: String) : NavEvent()
    }

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it; each emitter therefore launches its own
     * coroutine.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents: SharedFlow<NavEvent> = _navEvents.asSharedFlow()

    // Bumped to re-evaluate the banner after a refresh
    private val _refreshTrigger = MutableStateFlow(0)

    /**
     * Banner to show at the top of the paper-trade pages, or null when none applies
     * or the applicable one has been dismissed.
     */
    val bannerToShow: StateFlow<PaperTradeBannerType?> = combine(
        snapshotFlow {
            // snapshotFlow runs this block only once bannerToShow gains a subscriber, after
            // construction, so reading uiState, which is declared further down, is sound. The
            // block runs again whenever uiState changes, and login changes reach it because
            // observeSessionState copies the flag into uiState; it emits only when the triple
            // differs.
            Triple(
                sessionManager.isLoggedIn.value,
                uiState.userSubscriptionState,
                uiState.isLoading,
            )
        },
        _refreshTrigger,
    ) { (isLoggedIn, subscriptionState, subscriptionLoading), _ ->
        when {
            // Login is checked first, so a logged-out user sees at most the login banner whatever
            // the subscription state holds. Each branch yields null once its type has been
            // dismissed in this session.
            !isLoggedIn -> PaperTradeBannerType.LoginRequired
                .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.LoginRequired) }
            // While the subscription is unknown or isLoading is true, no subscription banner is
            // chosen, so pending or stale data never shows NoSubscription.
            subscriptionState is UserSubscriptionState.Unknown || subscriptionLoading -> null
            subscriptionState is UserSubscriptionState.None ->
                PaperTradeBannerType.NoSubscription
                    .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.NoSubscription) }

            // Any other state falls through to the else branch and gives null.
            subscriptionState is UserSubscriptionState.Active -> PaperTradeBannerType.Subscribed
                .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.Subscribed) }

            else -> null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null,
    )


    /**
     * With replay 1, the completion signal from the last refreshAll also reaches a collector that
     * subscribes after the refresh ended.
     */
    private val _events = MutableSharedFlow<Unit>(replay = 1)
    val events: SharedFlow<Unit> = _events

    /** Receives the code of each newly applied market. */
    var orderBookViewModel: OrderBookViewModel? = null

    /** Reset and reloaded for each newly applied market. */
    var orderInfoViewModel: OrderInfoViewModel? = null

    /**
     * Set by setupChildViewModels; refreshAll refreshes it only while logged in, and
     * orderInfoViewModel's onOrderResult calls it through this property.
     */
    var ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel? = null

    /**
     * Refreshed by refreshAll only while logged in, alongside the coordinator, which also holds
     * this same instance.
     */
    var paperTradeAssetsViewModel: PaperTradeAssetsViewModel? = null

    /** Told about the market chosen by the initial load. */
    var marketsViewModel: MarketsViewModel? = null

    // Mutex to prevent concurrent market loading
    private val loadMutex = Mutex()

    /**
     * Within this class only selectMarket writes it, so markets applied by loadInitialMarket leave
     * it unchanged.
     */
    var selectedMarketCode: String? = null

    /**
     * Restored from SavedStateHandle. When a saved market exists, both loading flags start false
     * and the market shows at once. Otherwise both start true until loadInitialMarket ends. A
     * saved order type is kept only if canBeCreatedManually; any other, or none, falls back to the
     * first manual entry.
     */
    var uiState by mutableStateOf(
        savedStateHandle.get<Market>(KEY_CURRENT_MARKET).let { restoredMarket ->
            UiState(
                isLoading = restoredMarket == null,
                currentMarket = restoredMarket,
                currentOrderType =
                    savedStateHandle.get<OrderType>(KEY_ORDER_TYPE)
                        ?.takeIf { it.canBeCreatedManually }
                        ?: OrderType.manualOrderEntries.first(),
                isInitialMarketLoading = restoredMarket == null,
            )
        },
    )
        /**
         * Only this class reassigns it, always with a new copy, so Compose and the snapshotFlow
         * above see each change.
         */
        private set

    /**
     * Init blocks run after the property initializers above them, so uiState already exists. Each
     * observer collects without end, so each gets its own coroutine.
     */
    init {
        viewModelScope.launch {
            observeSessionState()
        }
        viewModelScope.launch {
            observeSubscriptionState()
        }
    }

    /**
     * Reads the market-code navigation argument; a null or blank code falls back to the restored
     * market or the first sorted one in resolveMarket.
     */
    init {
        viewModelScope.launch {
            loadInitialMarket(savedStateHandle[Screen.PaperTrade.Params.MARKET_CODE])
        }
        // from PaperTradeViewModel.2.kt, not written anywhere: initializeWebSocket() and
        // startObserveNetworkConnectivityChanges()
    }

    /* from PaperTradeViewModel.2.kt (its classes and selectedMarketCode's StateFlow form are not in
       the app; selectedMarketCode above is the String? form):
    private val _selectedMarketCode = savedStateHandle.getStateFlow("selectedMarketCode", "all")
    val selectedMarketCode: StateFlow<String> = _selectedMarketCode
    private var webSocketManager: WebSocketConnectionManager? = null
    */

    private suspend fun observeSessionState() {
        // Not reactive to the logged in status, so, it needs to be catched using snapshotFlow
        sessionManager.isLoggedIn
            .collectLatest { isLoggedIn ->
                uiState = uiState.copy(isLoggedIn = isLoggedIn)
                // Logging out drops the subscription state and error and clears isLoading, which
                // also stops a refresh that was cut short.
                if (!isLoggedIn) {
                    uiState = uiState.copy(
                        userSubscriptionState = UserSubscriptionState.Unknown,
                        subscriptionError = null,
                        isLoading = false,
                    )
                    // collectLatest cancels a refresh still running from the previous value, so a
                    // quick logout and login never leaves two refreshes racing.
                    return@collectLatest
                }
                // from PaperTradeViewModel.kt: a login refreshes the subscription data.
                uiState = uiState.copy(isLoading = true)
                // The finally block clears isLoading even when the refresh is cancelled by a newer
                // login value or throws.
                try {
                    refreshSubscriptionDataSuspend()
                } finally {
                    uiState = uiState.copy(isLoading = false)
                }
            }
    }

    /**
     * The combined flow emits when either source changes, so a change in plans alone also rewrites
     * the subscription state and error.
     */
    private suspend fun observeSubscriptionState() {
        run {
            combine(
                observeActiveSubscriptionUseCase(),
                observeSubscriptionPlansUseCase()
            ) { activeSubscriptionState, subscriptionPlansState ->
                activeSubscriptionState to subscriptionPlansState
            }.collect { (activeSubscriptionState, subscriptionPlansState) ->
                if (!sessionManager.isLoggedIn.value) {
                    // A logged-out session never keeps a subscription state or error, even if the
                    // flows still emit cached values.
                    uiState = uiState.copy(
                        userSubscriptionState = UserSubscriptionState.Unknown,
                        subscriptionError = null
                    )
                    return@collect
                }

                // NotLoaded, Loading and Error all become Unknown, which keeps the subscription
                // banners hidden. A Loaded value becomes None when empty, none or not active, and
                // Active only when isActive is true.
                val userSubscriptionState = when (activeSubscriptionState) {
                    ActiveSubscriptionState.NotLoaded,
                    ActiveSubscriptionState.Loading -> UserSubscriptionState.Unknown
                    is ActiveSubscriptionState.Error -> UserSubscriptionState.Unknown
                    is ActiveSubscriptionState.Loaded -> {
                        val subscriptionInfo = activeSubscriptionState.value
                        when {
                            subscriptionInfo.isNone() || subscriptionInfo.isEmpty() -> UserSubscriptionState.None
                            subscriptionInfo.isActive -> UserSubscriptionState.Active(subscriptionInfo)
                            else -> UserSubscriptionState.None
                        }
                    }
                }

                // The active subscription error wins; the plans error is the fallback
                val subscriptionError = (activeSubscriptionState as? ActiveSubscriptionState.Error)?.message
                    ?: (subscriptionPlansState as? SubscriptionPlansState.Error)?.message

                // Only these two fields change here; isLoading is left to observeSessionState.
                uiState = uiState.copy(
                    userSubscriptionState = userSubscriptionState,
                    subscriptionError = subscriptionError
                )
            }
        }
    }

    /* from PaperTradeViewModel.3.kt: the same on Result-typed flows, which the use cases do not give
    private suspend fun observeSubscriptionState() {
        combine(
            observeActiveSubscriptionUseCase(),
            observeSubscriptionPlansUseCase(),
        ) { activeSubscriptionResult, plansResult ->
            when {
                // While logged out, results are ignored and the state is reported as Unknown.
                !sessionManager.isLoggedIn -> Result.success(UserSubscriptionState.Unknown to false)
                // An active-subscription failure takes precedence over a plans failure.
                activeSubscriptionResult.isFailure -> Result.failure<Pair<UserSubscriptionState, Boolean>>(
                    activeSubscriptionResult.exceptionOrNull() ?: IllegalStateException("Subscription load failed."),
                )

                plansResult.isFailure -> Result.failure<Pair<UserSubscriptionState, Boolean>>(
                    plansResult.exceptionOrNull() ?: IllegalStateException("Subscription plans load failed."),
                )

                else -> Result.success(
                    (activeSubscriptionResult.getOrNull()
                        ?.withAppRole(plansResult.getOrDefault(emptyList()))
                        ?.let(UserSubscriptionState::Active)
                        ?: UserSubscriptionState.None) to false,
                )
            }
        }.collect { result ->
            val subscriptionLoading = result.getOrNull()?.second ?: uiState.isLoading
            // Login is checked again here so a logged-out session never keeps a subscription state
            // or error.
            val nextState = if (!sessionManager.isLoggedIn) {
                uiState.copy(
                    subscriptionError = null,
                    userSubscriptionState = UserSubscriptionState.Unknown,
                    isLoading = false,
                )
            } else {
                result.fold(
                    onSuccess = { (subscriptionState) ->
                        uiState.copy(
                            isLoading = subscriptionLoading,
                            subscriptionError = null,
                            userSubscriptionState = subscriptionState,
                        )
                    },
                    onFailure = { error ->
                        uiState.copy(
                            isLoading = subscriptionLoading,
                            subscriptionError =
                                error.message ?: "بارگذاری اشتراک کاربر با خطا مواجه شد.",
                        )
                    },
                )
            }
            uiState = nextState
        }
    }
    */

    private suspend fun loadInitialMarket(
        initialMarketCode: String?,
    ): Result<Market> = loadMutex.withLock {
        // True only during the first load with no market yet, e.g. after refreshAll set
        // isInitialMarketLoading with currentMarket null; then the old market error is cleared,
        // and in every other case it is kept.
        val shouldShowInlineSpinner = uiState.isInitialMarketLoading && uiState.currentMarket == null
        uiState =
            uiState.copy(
                isLoading = true,
                marketError = if (shouldShowInlineSpinner) null else uiState.marketError,
            )
        // The whole load runs under loadMutex, so a second call, such as the one from
        // setupChildViewModels, waits for the init load and then resolves against its result.
        resolveMarket(initialMarketCode)
            .onSuccess { market ->
                savedStateHandle[KEY_CURRENT_MARKET] = market
                // The market is saved before the state update, so a recreated view model restores
                // it without loading again.
                uiState =
                    uiState.copy(
                        isLoading = false,
                        currentMarket = market,
                        isInitialMarketLoading = false,
                    )
                // The children get the market only after uiState holds it.
                applyMarketToScreens(market)
                marketsViewModel?.updateMarket(market)
                // Clears any earlier market error after a successful load.
                resetInitialLoading()
            }
            .onFailure { error ->
                setMarketError(error.message ?: "بارگذاری بازارها با خطا مواجه شد.")
                // On failure currentMarket is left unchanged, so a market shown earlier stays on
                // screen beside the error.
                uiState =
                    uiState.copy(
                        isLoading = false,
                        isInitialMarketLoading = false,
                    )
            }
    }

    /**
     * Plans are refreshed before the active subscription, one after the other; a throw from the
     * first skips the second.
     */
    private suspend fun refreshSubscriptionDataSuspend() {
        refreshSubscriptionPlansUseCase()
        refreshActiveSubscriptionUseCase()
    }

    /**
     * Applies a market chosen on screen at once, with no server call and without loadMutex or the
     * loading flags.
     */
    fun selectMarket(market: Market) {
        selectedMarketCode = market.code
        uiState = uiState.copy(currentMarket = market)
        // Saved so the choice survives process death and is restored by the uiState initializer.
        savedStateHandle[KEY_CURRENT_MARKET] = market
        applyMarketToScreens(market)
        resetInitialLoading()
    }

    /**
     * Gives the order book the market code and the order form the market; a child that is not
     * wired yet is skipped.
     */
    private fun applyMarketToScreens(market: Market) {
        orderBookViewModel?.setPair(market.code)
        orderInfoViewModel?.onMarketSelected(market)
        // The top bar's title reads the markets view model's current market.
        marketsViewModel?.updateMarket(market)
    }

    /**
     * Wires the screen's child view models to this one and to each other, then applies the
     * requested (or current) market to them.
     */
    fun setupChildViewModels(
        marketCode: String?,
        initialOrderSide: OrderSide?,
        orderBookViewModel: OrderBookViewModel,
        orderInfoViewModel: OrderInfoViewModel,
        ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel,
        openOrdersViewModel: OpenOrdersViewModel,
        orderHistoryViewModel: PaperOrderHistoryViewModel,
        paperTradeAssetsViewModel: PaperTradeAssetsViewModel,
        marketsViewModel: MarketsViewModel,
    ) {
        // The order book's state is changed directly, before any market is applied, so the first
        // load already uses the limit.
        this.orderBookViewModel = orderBookViewModel
        // The trade screen's book shows 8 levels a side (the chart shows 20).
        orderBookViewModel._uiState.update { it.copy(orderLimit = 8) }
        this.orderInfoViewModel = orderInfoViewModel
        this.ordersCoordinatorViewModel = ordersCoordinatorViewModel
        this.paperTradeAssetsViewModel = paperTradeAssetsViewModel
        this.marketsViewModel = marketsViewModel
        // The coordinator gets its own references to the list and asset view models before
        // observeOrderEvents starts.
        ordersCoordinatorViewModel.openOrdersViewModel = openOrdersViewModel
        ordersCoordinatorViewModel.orderHistoryViewModel = orderHistoryViewModel
        ordersCoordinatorViewModel.tradeAssetsViewModel = paperTradeAssetsViewModel
        // After the coordinator refreshes, the order form reloads its data too.
        ordersCoordinatorViewModel.refreshCallback = { orderInfoViewModel.refreshData() }
        ordersCoordinatorViewModel.mainViewModel = ::openEntranceScreen
        ordersCoordinatorViewModel.observeOrderEvents()
        // A placed order refreshes the lists and balances; a removed open order refreshes the
        // history and the balances.
        orderInfoViewModel.onOrderResult = { this.ordersCoordinatorViewModel?.refreshAfterTransaction() }
        // Cancelling or filling an open order reloads the history and the balances, but not the
        // open orders themselves.
        openOrdersViewModel.onOrdersChanged = {
            ordersCoordinatorViewModel.orderHistoryViewModel?.retryLoad()
            ordersCoordinatorViewModel.refreshFinancialState()
        }
        // Login and subscription prompts from the order form turn into navigation events from this
        // view model.
        orderInfoViewModel.onGoToEntrance = ::openEntranceScreen
        orderInfoViewModel.onTradeAccess = { openSubscriptionPlansScreen(null, null) }
        // A tapped order-book price goes to the price field the user is editing.
        orderBookViewModel.listener = { price ->
            when (orderInfoViewModel.activePriceField) {
                OrderInfoViewModel.PriceField.STOP -> orderInfoViewModel.setStopPrice(price)
                OrderInfoViewModel.PriceField.TAKE_PROFIT -> orderInfoViewModel.setTakeProfitPrice(price)
                else -> orderInfoViewModel.onPriceChanged(price)
            }
        }
        // A tap on a market row converts it to the domain model and applies it through
        // selectMarket.
        marketsViewModel.onMarketClick = { market -> selectMarket(market.toDomainMarket()) }
        marketsViewModel.onLoginRequired = ::openEntranceScreen
        marketsViewModel.onGoToChart = { market -> openChartScreen(market.code) }
        // BUY passes true to onToggleBuy and SELL passes false; a null side leaves the form as it
        // is.
        initialOrderSide?.let { orderInfoViewModel.onToggleBuy(it == OrderSide.BUY) }
        val current = uiState.currentMarket
        // A code that differs from the current market, ignoring case, triggers a server load; e.g.
        // "ethusdt" against a current "ETHUSDT" counts as the same market and is applied directly.
        if (!marketCode.isNullOrBlank() && !marketCode.equals(current?.code, ignoreCase = true)) {
            viewModelScope.launch { loadInitialMarket(marketCode) }
        } else if (current != null) {
            // With no code and no market yet, nothing is applied here; the init load pushes the
            // market once it arrives.
            applyMarketToScreens(current)
        }
    }

    /** Loads the market with [code] and makes it current (a tapped asset). */
    fun selectMarketByCode(code: String) {
        // Goes through loadInitialMarket, so the code is looked up case-insensitively and an
        // unknown code sets a market error.
        viewModelScope.launch { loadInitialMarket(code) }
    }

    /** Hides [type] for the rest of the session; the banner is evaluated again. */
    fun dismissBanner(type: PaperTradeBannerType) {
        // Dismissals live outside Compose state, so the trigger bump is what makes the banner flow
        // recompute.
        sessionBannerDismissals.dismiss(type)
        _refreshTrigger.value++
    }

    /**
     * Launched because emit suspends while a collector is receiving.
     */
    fun openEntranceScreen() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToEntranceScreen)
        }
    }

    /**
     * The refresh runs in one coroutine: market first, then subscription data, then the child
     * refreshes in parallel.
     */
    fun refreshAll() {
        viewModelScope.launch {
            // ✅ ریست کردن state لودینگ
            uiState = uiState.copy(isInitialMarketLoading = true)

            // The finally block below runs even after the early return on a failed market load.
            try {
                // بارگذاری بازار اولیه
                if (uiState.currentMarket == null) {
                    // The initial market loads again only while none is shown, e.g. after the
                    // first load failed.
                    val initialMarketResult = loadInitialMarket(savedStateHandle[Screen.PaperTrade.Params.MARKET_CODE])
                    if (initialMarketResult.isFailure) {
                        return@launch
                    }
                }

                // Subscription data is refreshed, in full, before the parallel child refreshes
                // start.
                if (sessionManager.isLoggedIn.value) {
                    refreshSubscriptionDataSuspend()
                }

                // ✅ پردازش موازی همه درخواست‌ها
                // ✅ آرایه برای ذخیره deferred ها
                val deferredResults = buildList<Pair<String, Deferred<Result<Unit>>>> {
                    // Orders, assets and the order form need a session; markets are refreshed in
                    // every case.
                    if (sessionManager.isLoggedIn.value) {

                        // Each async starts at once as a child of this coroutine, so the refreshes
                        // run at the same time.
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

                // Only a markets failure is shown; failed orders, assets or order-info refreshes
                // leave the screen as it is.
                if (marketsFailure != null) {
                    setMarketError("به روز رسانی بازارها با خطا مواجه شد.")
                } else {
                    // A successful refresh clears the market error.
                    resetInitialLoading()
                }
            } catch (e: Exception) {
                // A thrown exception sets an error only when no market is shown, so an existing
                // market screen stays without a message.
                if (uiState.currentMarket == null) {
                    setMarketError(e.message ?: "خطا در به روز رسانی")

                }
            } finally {
                // Clears the pull-to-refresh flag and signals completion on every path, including
                // the early return and the catch.
                uiState = uiState.copy(isInitialMarketLoading = false)
                // Bumping it only forces the banner to be recomputed, picking up dismissals
                // recorded since the last emission.
                _refreshTrigger.value++
                _events.emit(Unit)
            }
        }
    }

    /**
     * Clears marketError only; the loading flags are left as they are.
     */
    fun resetInitialLoading() {
        uiState =
            uiState.copy(
                marketError = null,
            )
    }

    /**
     * A requested code wins. With no code, the current market is looked up again in the fresh
     * list, falling back to the first one. With neither, the first market in the default order is
     * used.
     */
    private suspend fun resolveMarket(initialMarketCode: String?): Result<Market> {
        return getMarketsUseCase(false).mapCatching { markets ->
            val sortedMarkets = markets.sortedByDefaultMarketOrder()

            when {
                // A code that is not found throws inside mapCatching, so the result is a failure
                // with the "Market not found" message and no other market is substituted.
                !initialMarketCode.isNullOrBlank() -> {
                    val targetMarket =
                        sortedMarkets.firstOrNull { market ->
                            market.code.equals(initialMarketCode, ignoreCase = true)
                        }
                    checkNotNull(targetMarket) { "Market not found for code=$initialMarketCode." }
                }

                // If the current market no longer appears in the list, the first sorted market
                // replaces it.
                uiState.currentMarket != null -> {
                    val currentMarketCode = uiState.currentMarket?.code
                    sortedMarkets.firstOrNull { market ->
                        market.code.equals(currentMarketCode, ignoreCase = true)
                    } ?: sortedMarkets.firstOrNull()
                    ?: error("No markets returned from server.")
                }

                else -> sortedMarkets.firstOrNull() ?: error("No markets returned from server.")
            }
        }
    }

    /**
     * The message is shown until resetInitialLoading or an inline-spinner load clears it.
     */
    private fun setMarketError(message: String) {
        uiState = uiState.copy(marketError = message)
    }

    /**
     * Every link needs a session; a logged-out user is sent to the entrance screen, whatever the
     * link asks for.
     */
    private fun launchDeepLinkAction(
        link: String,
        marketCode: String,
        targetLayer: CurrencyLayer?
    ) {

        viewModelScope.launch {
            if (!sessionManager.isLoggedIn.value) {
                openEntranceScreen()
                return@launch
            }

            // CHART and ROOT both open the chart for marketCode, SUBSCRIPTION opens the plans with
            // only the layer, and any other link does nothing.
            when (link) {
                PaperTradeDeepLinks.CHART,
                PaperTradeDeepLinks.ROOT -> openChartScreen(marketCode = marketCode)

                PaperTradeDeepLinks.SUBSCRIPTION ->
                    openSubscriptionPlansScreen(targetCurrencyLayer = targetLayer, targetPlanId = null)
                PaperTradeDeepLinks.ENTRANCE -> openEntranceScreen()
            }
        }
    }

    /**
     * Emitted from its own coroutine, like every navigation event here.
     */
    fun openChartScreen(marketCode: String) {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToChartScreen(marketCode))
        }
    }

    /**
     * A null layer and a null plan id open the plans screen with nothing preselected.
     */
    fun openSubscriptionPlansScreen(targetCurrencyLayer: CurrencyLayer?, targetPlanId: Int?) {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToSubscriptionScreen(targetCurrencyLayer, targetPlanId))
        }
    }

    /**
     * These keys hold the current market and the order type in SavedStateHandle; the order type is
     * read at construction but not written in this class.
     */
    companion object {
        // Keys for SavedStateHandle
        private const val KEY_CURRENT_MARKET = "current_market"
        /**
         * Read by the uiState initializer, which drops a saved type that cannot be created
         * manually.
         */
        private const val KEY_ORDER_TYPE = "order_type"
    }
}
