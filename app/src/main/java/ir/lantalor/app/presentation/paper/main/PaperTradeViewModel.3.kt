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
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.presentation.model.PaperTradeBannerType
import ir.lantalor.app.presentation.model.PaperTradeSessionBannerDismissals
import ir.lantalor.app.presentation.model.sortedByDefaultMarketOrder
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orders.PaperOrdersCoordinatorViewModel
import ir.lantalor.app.presentation.paper.orders.PaperTradeAssetsViewModel
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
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
     * Unknown means not yet resolved or logged out; None means resolved with no active
     * subscription.
     */
    sealed interface UserSubscriptionState {
        data object Unknown : UserSubscriptionState
        data object None : UserSubscriptionState
        data class Active(val value: ActiveSubscription) : UserSubscriptionState
    }

    sealed class NavEvent {
        data class NavigateToSubscriptionScreen(
            val targetCurrencyLayer: CurrencyLayer? = null,
            val targetPlanId: Int? = null,
        ) : NavEvent()
        object NavigateToEntranceScreen : NavEvent()
        data class NavigateToChartScreen(val marketCode: String) : NavEvent()
    }

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped.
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
            // snapshotFlow re-emits whenever any snapshot state read here changes, so every
            // uiState assignment can re-evaluate the banner.
            Triple(
                sessionManager.isLoggedIn,
                uiState.userSubscriptionState,
                uiState.isLoading,
            )
        },
        _refreshTrigger,
    ) { (isLoggedIn, subscriptionState, subscriptionLoading), _ ->
        when {
            !isLoggedIn -> PaperTradeBannerType.LoginRequired
                .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.LoginRequired) }
            // isLoading is also set while a market loads, so no banner shows during that time
            // either. Checked after login so logged-out users still get LoginRequired.
            subscriptionState is UserSubscriptionState.Unknown || subscriptionLoading -> null
            subscriptionState is UserSubscriptionState.None ->
                PaperTradeBannerType.NoSubscription
                    .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.NoSubscription) }

            subscriptionState is UserSubscriptionState.Active -> PaperTradeBannerType.Subscribed
                .takeUnless { sessionBannerDismissals.isDismissed(PaperTradeBannerType.Subscribed) }

            else -> null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null,
    )


    private val _events = MutableSharedFlow<PaperTradeViewModelAction>()
    val events: SharedFlow<PaperTradeViewModelAction> = _events.asSharedFlow()

    /** Receives the code of each newly applied market. */
    var orderBookViewModel: OrderBookViewModel? = null

    /** Reset and reloaded for each newly applied market. */
    var orderInfoViewModel: OrderInfoViewModel? = null

    var ordersCoordinatorViewModel: PaperOrdersCoordinatorViewModel? = null

    var paperTradeAssetsViewModel: PaperTradeAssetsViewModel? = null

    /** Told about the market chosen by the initial load. */
    var marketsViewModel: MarketsViewModel? = null

    // Mutex to prevent concurrent market loading
    private val loadMutex = Mutex()

    var selectedMarketCode: String? = null

    /**
     * A market restored from SavedStateHandle lets the screen start without the first-load
     * spinner; with none, both loading flags start true. A saved order type is kept only if it can
     * still be created manually, otherwise the first manual entry is used.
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
        private set

    init {
        viewModelScope.launch {
            observeSessionState()
        }
        viewModelScope.launch {
            observeSubscriptionState()
        }
    }

    private suspend fun observeSessionState() {
        // Not reactive to the logged in status, so, it needs to be catched using snapshotFlow
        snapshotFlow { sessionManager.isLoggedIn }
            .distinctUntilChanged() //  Avoid pointless emissions
            .collect { isLoggedIn ->
                uiState = uiState.copy(isLoggedIn = isLoggedIn)
                // Logging out resets subscription state to Unknown and clears its error and
                // loading flag, so no stale subscription banner shows.
                if (!isLoggedIn) {
                    uiState = uiState.copy(
                        userSubscriptionState = UserSubscriptionState.Unknown,
                        subscriptionError = null,
                        isLoading = false,
                    )
                }
            }
    }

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

    private suspend fun loadInitialMarket(
        initialMarketCode: String?,
    ): Result<Market> = loadMutex.withLock {
        // Only the very first load with no market clears the old error; later loads keep any
        // existing error visible while loading.
        val shouldShowInlineSpinner = uiState.isInitialMarketLoading && uiState.currentMarket == null
        uiState =
            uiState.copy(
                isLoading = true,
                marketError = if (shouldShowInlineSpinner) null else uiState.marketError,
            )
        resolveMarket(initialMarketCode)
            .onSuccess { market ->
                savedStateHandle[KEY_CURRENT_MARKET] = market
                uiState =
                    uiState.copy(
                        isLoading = false,
                        currentMarket = market,
                        isInitialMarketLoading = false,
                    )
                applyMarketToScreens(market)
                marketsViewModel?.updateMarket(market)
                resetInitialLoading()
            }
            .onFailure { error ->
                setMarketError(error.message ?: "بارگذاری بازارها با خطا مواجه شد.")
                // On failure the previous currentMarket is kept.
                uiState =
                    uiState.copy(
                        isLoading = false,
                        isInitialMarketLoading = false,
                    )
            }
    }

    /**
     * Plans are refreshed before the active subscription; both finish before refreshAll bumps the
     * trigger.
     */
    private suspend fun refreshSubscriptionDataSuspend() {
        refreshSubscriptionPlansUseCase()
        refreshActiveSubscriptionUseCase()
    }

    /**
     * Applied at once, with no loading state and without the load mutex.
     */
    fun selectMarket(market: Market) {
        selectedMarketCode = market.code
        uiState = uiState.copy(currentMarket = market)
        savedStateHandle[KEY_CURRENT_MARKET] = market
        applyMarketToScreens(market)
        resetInitialLoading()
    }

    private fun applyMarketToScreens(market: Market) {
        orderBookViewModel?.setPair(market.code)
        orderInfoViewModel?.onMarketSelected(market)
    }

    fun openEntranceScreen() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToEntranceScreen)
        }
    }

    fun refreshAll() {
        viewModelScope.launch {
            refreshSubscriptionDataSuspend()
            // The value is ignored. Bumping it only forces the banner to be recomputed, picking up
            // dismissals recorded since the last emission.
            _refreshTrigger.value++
        }
    }

    /**
     * Only marketError is cleared; the loading flags are untouched.
     */
    fun resetInitialLoading() {
        uiState =
            uiState.copy(
                marketError = null,
            )
    }

    /**
     * Resolution order: an explicit code must exist or the result is a failure; otherwise the
     * current market is looked up again in the fresh list, falling back to the first sorted
     * market. Codes match case-insensitively, and mapCatching turns check/error throws into
     * Result.failure.
     */
    private suspend fun resolveMarket(initialMarketCode: String?): Result<Market> {
        return getMarketsUseCase(false).mapCatching { markets ->
            val sortedMarkets = sortedByDefaultMarketOrder(markets)

            when {
                // A blank code counts as no code.
                !initialMarketCode.isNullOrBlank() -> {
                    val targetMarket =
                        sortedMarkets.firstOrNull { market ->
                            market.code.equals(initialMarketCode, ignoreCase = true)
                        }
                    checkNotNull(targetMarket) { "Market not found for code=$initialMarketCode." }
                }

                // If the current market is no longer listed, this switches to the first market
                // silently instead of failing.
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

    private fun setMarketError(message: String) {
        uiState = uiState.copy(marketError = message)
    }

    companion object {
        // Keys for SavedStateHandle
        private const val KEY_CURRENT_MARKET = "current_market"
        private const val KEY_ORDER_TYPE = "order_type"
    }
}
