/*
 * Holds the state behind a markets list and its currently selected market, and merges live market
 * data with per-user data such as bookmarks, price alerts and subscription access. The init block
 * starts four independent collectors: one for that per-user data, one for market updates, one for
 * polling and one for the session. All of them write into a single UiState StateFlow. Every
 * UiMarket passes through applyMarketState before it is stored, so its flags reflect the latest
 * MarketStateData. setMarkets rebuilds the quote-currency tabs, and updateSelectedTab keeps the
 * selected tab pointing at one that exists and has content. Manual refreshes run under a mutex,
 * and a refresh requested while one holds it is dropped.
 */
package ir.lantalor.app.presentation.paper.markets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ObserveBookmarkedMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.RefreshBookmarksUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ToggleMarketBookmarkUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.GetPriceAlertsUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.ObservePriceAlertsUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.model.MarketSortType
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.sortedByDefaultUiMarketOrder
import ir.lantalor.app.presentation.model.withSubscriptionMarketAccess
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Several dependencies are internal rather than private, so helpers in the same module can drive
 * polling, bookmark toggling and refresh with the same use cases and session.
 */
@HiltViewModel
class MarketsViewModel @Inject constructor(
    private val getMarketsUseCase: GetMarketsUseCase,
    private val observeMarketsUseCase: ObserveMarketsUseCase,
    internal val pollMarketsUseCase: PollMarketsUseCase,
    internal val remoteConfigUseCase: GetRemoteConfigStateFlowUseCase,
    internal val toggleBookmarkUseCase: ToggleMarketBookmarkUseCase,
    private val observeBookmarkedMarketsUseCase: ObserveBookmarkedMarketsUseCase,
    private val observePriceAlertsUseCase: ObservePriceAlertsUseCase,
    internal val refreshBookmarksUseCase: RefreshBookmarksUseCase,
    private val getPriceAlertsUseCase: GetPriceAlertsUseCase,
    private val observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    private val observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    private val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    private val refreshSubscriptionPlansUseCase: RefreshSubscriptionPlansUseCase,
    internal val sessionManager: SessionManager,
) : ViewModel() {

    // --- Callbacks to communicate with the UI ---
    var onMarketClick: ((UiMarket) -> Unit)? = null
    var onTabClick: ((String) -> Unit)? = null
    /**
     * Invoked when a logged-out user taps a bookmark and from goToEntrance; nothing happens if no
     * handler is set.
     */
    var onLoginRequired: (() -> Unit)? = null
    /** Set by the trade screen; opens the chart of the current market. */
    var onGoToChart: ((UiMarket) -> Unit)? = null

    /**
     * Every write goes through update {}, which retries its lambda if another writer changed the
     * value in between, so the lambdas here only compute and copy and have no side effects.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Same MutableStateFlow as _state, exposed internally so module code can write state without
     * going through the public read-only view.
     */
    internal val mutableState get() = _state

    /**
     * No replay plus one extra slot with DROP_OLDEST means an emit never suspends: a second
     * unconsumed event replaces the first, and a collector that subscribes late misses everything
     * sent before.
     */
    internal val _events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Guards refreshData; refreshInBackground skips the work entirely when this is already held
     * instead of queuing behind it.
     */
    internal val mutex = Mutex()

    /**
     * Per-user data overlaid onto every market by applyMarketState; ongoingBookmarkOperations is a
     * MutableSet, and data class copy() is shallow, so every UiState copy shares the same set
     * instance that setBookmarkState mutates in place.
     */
    data class MarketStateData(
        val bookmarkedIds: Set<Int> = emptySet(),
        val priceAlerts: List<PriceAlert> = emptyList(),
        val ongoingBookmarkOperations: MutableSet<Int> = mutableSetOf(),
        val activeSubscription: ActiveSubscription? = null,
        val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
    )

    enum class MarketTabType { CURRENCY, BOOKMARKS }

    /**
     * In the shown code currencyCode is filled only for CURRENCY tabs; the bookmarks tab leaves it
     * null.
     */
    data class MarketTab(
        val id: String,
        val label: String,
        val type: MarketTabType,
        val currencyCode: String? = null
    )

    enum class BottomSheetContentStatus {
        SHOW_LIST,
        LOADING,
        ERROR,
        NOT_LOGGED_IN_FOR_BOOKMARKS,
        NO_BOOKMARKS,
        NO_RESULTS
    }

    /**
     * Immutable snapshot; the derived members below are recomputed on every access rather than
     * stored.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val error: String? = null,
        val bookmarkError: String? = null,
        val allMarkets: List<UiMarket> = emptyList(),
        val tabs: List<MarketTab> = emptyList(),
        val selectedTabId: String? = null,
        val searchQuery: String = "",
        val showOnlyTradableMarkets: Boolean = false,
        val currentSort: MarketSortType = MarketSortType.DEFAULT,
        val currentMarket: UiMarket = UiMarket.Empty,
        val showBottomSheet: Boolean = false,
        val showPriceAlert: Boolean = false,
        val isLoggedIn: Boolean = false,
        val stateData: MarketStateData = MarketStateData()
    ) {
        /**
         * For markets in quotes A and B, with one of them bookmarked, this yields CURRENCY_A and
         * CURRENCY_B lists plus a BOOKMARKS list holding that market, so a bookmarked market
         * appears in two tabs.
         */
        val marketsByTab: Map<String, List<UiMarket>>
            get() = tabs.associate { tab ->
                tab.id to when (tab.type) {
                    MarketTabType.CURRENCY -> allMarkets.filter { it.quoteCurrencyCode == tab.currencyCode }
                    MarketTabType.BOOKMARKS -> allMarkets.filter { it.isBookmarked }
                }
            }

        /**
         * An unknown id makes indexOfFirst return -1, which is coerced to 0, so the first tab is
         * used; with no tabs at all it still returns 0.
         */
        fun indexOfTab(id: String): Int {
            return tabs.indexOfFirst { it.id == id }.coerceAtLeast(0)
        }

        /**
         * Gets the markets for a specific tab, applying search, subscription access, and sort.
         */
        fun getMarketsForTab(tabId: String): List<UiMarket> {
            // Read the getter once, because each access rebuilds the whole map.
            val marketsByTab = marketsByTab
            val activeSubscription = stateData.activeSubscription
            // All four conditions must hold. For example, a logged-out user with the switch on
            // still sees locked markets because the filter is ignored, and the stored flag stays
            // unchanged.
            val shouldOnlyShowTradable = showOnlyTradableMarkets &&
                    isLoggedIn &&
                    activeSubscription?.isActive == true &&
                    !activeSubscription.isNone() &&
                    !activeSubscription.isEmpty()

            // Search, filtering and sorting run for every tab, and then only the requested tab is
            // picked; an id not in tabs gives an empty list.
            return marketsByTab.mapValues { (_, markets) ->
                val marketsFilteredByQuery = if (searchQuery.isNotBlank()) {
                    markets.filter { market ->
                        market.baseCoinCode.contains(searchQuery, ignoreCase = true) ||
                                market.baseCoinNameFa.contains(searchQuery, ignoreCase = true) ||
                                market.baseCurrencyName.contains(searchQuery, ignoreCase = true) ||
                                market.quoteCurrencyCode.contains(searchQuery, ignoreCase = true) ||
                                market.quoteCurrencyNameFa.contains(searchQuery, ignoreCase = true)
                    }
                } else {
                    markets
                }
                val marketsFilteredByAccess = if (shouldOnlyShowTradable) {
                    marketsFilteredByQuery.filterNot(UiMarket::isLockedBySubscription)
                } else {
                    marketsFilteredByQuery
                }

                // sortedBy is stable, so markets with equal keys keep their incoming order, which
                // setMarkets already set to the default order.
                when (currentSort) {
                    MarketSortType.BY_PRICE_ASC -> marketsFilteredByAccess.sortedBy { it.price }
                    MarketSortType.BY_PRICE_DESC -> marketsFilteredByAccess.sortedByDescending { it.price }
                    MarketSortType.BY_CHANGE_PERCENTAGE_ASC -> marketsFilteredByAccess.sortedBy { it.ticker.priceChangePercent }
                    MarketSortType.BY_CHANGE_PERCENTAGE_DESC -> marketsFilteredByAccess.sortedByDescending { it.ticker.priceChangePercent }
                    MarketSortType.BY_NAME_ASC -> marketsFilteredByAccess.sortedBy { it.baseCoinCode }
                    MarketSortType.BY_NAME_DESC -> marketsFilteredByAccess.sortedByDescending { it.baseCoinCode }
                    MarketSortType.DEFAULT -> marketsFilteredByAccess.sortedByDefaultUiMarketOrder()
                }
            }[tabId] ?: emptyList()
        }

        companion object {
            /**
             * Being a getter, it builds a new MarketTab on each access; callers compare by id or
             * by data-class equality, never by identity.
             */
            val BookmarksTab: MarketTab
                get() = MarketTab(
                    id = "BOOKMARKS",
                    label = "\u0646\u0634\u0627\u0646\u200c\u0634\u062f\u0647\u200c\u0647\u0627",
                    type = MarketTabType.BOOKMARKS
                )
        }
    }

    /**
     * Each collector runs in viewModelScope until the ViewModel is cleared; launch order does not
     * fix which one emits first, so each writer copes with partially filled state.
     */
    init {
        viewModelScope.launch { observeMarketData() }
        viewModelScope.launch { observeMarkets() }
        viewModelScope.launch { pollMarkets() }
        viewModelScope.launch { observeSessionState() }
    }

    // -------------------------------------------------------------------------
    // Bookmarks
    // -------------------------------------------------------------------------

    fun onBookmarkMarketClicked(marketId: Int) {
        // Read synchronously from the current value, so the check reflects the session at the
        // moment of the tap.
        val isLoggedIn = sessionManager.sessionStateFlow.value
        if (!isLoggedIn) {
            onLoginRequired?.invoke()
            return
        }
        viewModelScope.launch {
            toggleBookmarkInBackground(marketId)
        }
    }

    private suspend fun toggleBookmarkInBackground(marketId: Int) {
        onBookmarkMarketClickedBlock(marketId)
    }

    /**
     * Mutates the shared pending set first and then recomputes only the affected market, replacing
     * it in allMarkets and in currentMarket; if the id is in neither, the set changes but the UI
     * state is left as is.
     */
    internal fun setBookmarkState(marketId: Int, isPending: Boolean) {
        if (isPending) {
            _state.value.stateData.ongoingBookmarkOperations.add(marketId)
        } else {
            _state.value.stateData.ongoingBookmarkOperations.remove(marketId)
        }
        // Update UI
        val targetMarket = findMarketById(marketId) ?: return
        val updated = targetMarket.applyMarketState(_state.value.stateData)
        _state.update { s ->
            s.copy(
                allMarkets = s.allMarkets.map { if (it.id == marketId) updated else it },
                currentMarket = if (s.currentMarket.id == marketId) updated else s.currentMarket
            )
        }
    }

    // -------------------------------------------------------------------------
    // Session state
    // -------------------------------------------------------------------------

    private suspend fun observeSessionState() {
        // collectLatest cancels a still-running refreshBookmarksUseCase when the next session
        // value arrives.
        sessionManager.sessionStateFlow.collectLatest { isLoggedIn ->
            val wasLoggedIn = _state.value.isLoggedIn

            _state.update { s ->
                s.copy(isLoggedIn = isLoggedIn)
            }

            // hasBookmarkedMarkets depends on isLoggedIn, so on logout a user sitting on the
            // bookmarks tab is moved to the first currency tab.
            updateSelectedTab(selectBookmarks = false)

            // UiState starts with isLoggedIn false, so a session that is already true on its first
            // emission also triggers a bookmark refresh.
            if (!wasLoggedIn && isLoggedIn) {
                refreshBookmarksUseCase()
            }
        }
    }

    // -------------------------------------------------------------------------
    // Market data
    // -------------------------------------------------------------------------

    private suspend fun observeMarketData() {
        // combine emits nothing until each of the four flows has emitted once, then emits again
        // whenever any one of them changes.
        combine(
            observeBookmarkedMarketsUseCase(),
            observePriceAlertsUseCase(),
            observeActiveSubscriptionUseCase(),
            observeSubscriptionPlansUseCase(),
        ) { bookmarkedIds, priceAlerts, activeSubscription, subscriptionPlans ->
            _state.value.stateData.copy(
                bookmarkedIds = bookmarkedIds,
                priceAlerts = priceAlerts,
                activeSubscription = (activeSubscription as? ActiveSubscriptionState.Loaded)?.value,
                subscriptionPlans = (subscriptionPlans as? SubscriptionPlansState.Loaded)?.value.orEmpty(),
            )
        }.collectLatest { stateData ->
            val subscription = stateData.activeSubscription
            // The same test getMarketsForTab uses to decide whether the tradable-only filter
            // applies.
            val isTradingSubscriptionActive = subscription != null &&
                subscription.isActive &&
                !subscription.isNone() &&
                !subscription.isEmpty()
            // The tradable-only filter can only be switched off here, never on.
            _state.update { s ->
                s.copy(
                    stateData = stateData,
                    showOnlyTradableMarkets = s.showOnlyTradableMarkets && s.isLoggedIn && isTradingSubscriptionActive,
                )
            }
            // Leave the bookmarks tab once it has nothing left to show
            val currentState = _state.value
            // Runs after the update so the check sees the new bookmark ids combined with the
            // current login state.
            if (currentState.selectedTabId == UiState.BookmarksTab.id && !currentState.hasBookmarkedMarkets()) {
                updateSelectedTab(selectBookmarks = false)
            }
            // Reapplies the new stateData to every stored market and to currentMarket.
            refreshMarketStates()
        }
    }

    private suspend fun observeMarkets() {
        // Empty emissions are ignored so a momentarily empty source does not wipe the list already
        // shown.
        observeMarketsUseCase().collectLatest { rawMarkets ->
            if (rawMarkets.isNotEmpty()) setMarkets(rawMarkets)
        }
    }

    private suspend fun pollMarkets() {
        // Each poll refreshes the repository cache, which observeMarkets then applies.
        pollMarketsBlock()
    }

    /**
     * Public, so callers can push a list directly; it produces the same result as a repository
     * emission.
     */
    fun setMarkets(markets: List<Market>) {
        _state.update { s ->
            val marketMap = markets.associateBy { it.id }
            val uiMarkets = markets.map { m -> m.toUiMarket().applyMarketState(s.stateData) }
                .sortedByDefaultUiMarketOrder()
            // If the new list contains the current market's id, that market is rebuilt from fresh
            // data; otherwise the old currentMarket is kept and only its user flags are reapplied.
            s.copy(
                isLoading = false,
                error = null,
                allMarkets = uiMarkets,
                currentMarket = marketMap[s.currentMarket.id]?.toUiMarket()?.applyMarketState(s.stateData)
                    ?: s.currentMarket.applyMarketState(s.stateData)
            )
        }

        // Read back from state after the update; toSortedMap orders the tabs by currency code, and
        // the bookmarks tab is appended last.
        val groupedByQuoteCurrency = _state.value.allMarkets
            .groupBy { it.quoteCurrencyCode }
            .toSortedMap()

        val tabs = groupedByQuoteCurrency.map { (currencyCode, marketsInGroup) ->
            val quoteCurrencyNameFa = marketsInGroup.first().quoteCurrencyNameFa
            MarketTab(
                id = "CURRENCY_$currencyCode",
                label = "\u0628\u0627\u0632\u0627\u0631 $quoteCurrencyNameFa",
                type = MarketTabType.CURRENCY,
                currencyCode = currencyCode
            )
        } + UiState.BookmarksTab

        // Tabs are written in a second update, so a collector may briefly see the new markets
        // alongside the old tab list.
        _state.update { s -> s.copy(tabs = tabs) }
        // Revalidates the selection, because the previously selected currency may have disappeared
        // from the new list.
        updateSelectedTab(selectBookmarks = false)
    }

    // -------------------------------------------------------------------------
    // State helpers
    // -------------------------------------------------------------------------

    private fun UiState.hasBookmarkedMarkets(): Boolean {
        // Requiring login makes stale isBookmarked flags count for nothing once the user has
        // logged out.
        return isLoggedIn && allMarkets.any(UiMarket::isBookmarked)
    }

    private fun UiMarket.applyMarketState(stateData: MarketStateData): UiMarket {
        val updatedIsBookmarked = id in stateData.bookmarkedIds
        val updatedIsBookmarkPending = id in stateData.ongoingBookmarkOperations
        // Alerts are matched by market code rather than id, and disabled alerts do not set the
        // flag.
        val updatedHasPriceAlert = stateData.priceAlerts.any { alert ->
            alert.marketCode == code && alert.isEnabled
        }

        // The user flags are set first and subscription access is applied to the copy that already
        // carries them.
        return copy(
            isBookmarked = updatedIsBookmarked,
            isBookmarkLoading = updatedIsBookmarkPending,
            hasActivePriceAlert = updatedHasPriceAlert
        ).withSubscriptionMarketAccess(
            activeSubscription = stateData.activeSubscription,
            subscriptionPlans = stateData.subscriptionPlans
        )
    }

    private fun refreshMarketStates() {
        _state.update { s ->
            val updatedMarkets = s.allMarkets.map { it.applyMarketState(s.stateData) }
            s.copy(
                allMarkets = updatedMarkets,
                currentMarket = s.currentMarket.applyMarketState(s.stateData)
            )
        }
    }

    /**
     * Resets more than the query: it also switches off the tradable-only filter and closes the
     * sheet.
     */
    fun clearSearchQuery() {
        _state.update { s ->
            s.copy(
                searchQuery = "",
                showOnlyTradableMarkets = false,
                showBottomSheet = false
            )
        }
    }

    fun searchMarkets(query: String) {
        _state.update { s -> s.copy(searchQuery = query) }
    }

    /**
     * Stores the choice as given; getMarketsForTab applies it only under its four conditions, and
     * observeMarketData clears it once they stop holding.
     */
    fun onShowOnlyTradableMarketsChanged(checked: Boolean) {
        _state.update { s -> s.copy(showOnlyTradableMarkets = checked) }
    }

    fun onMarketTopBarClicked() = openBottomSheet()

    fun onBottomSheetDismissed() {
        _state.update { s -> s.copy(showBottomSheet = false) }
    }

    fun onPriceAlertClicked() {
        _state.update { s -> s.copy(showPriceAlert = true) }
    }

    fun onDismissPriceAlert() {
        _state.update { s -> s.copy(showPriceAlert = false) }
    }

    fun goToEntrance() {
        onLoginRequired?.invoke()
    }

    fun onGoToChartClicked() {
        onGoToChart?.invoke(_state.value.currentMarket)
    }

    /**
     * Selects the bookmarks tab when the user has bookmarked markets, otherwise the first currency
     * tab, then shows the sheet and starts a refresh.
     */
    fun openBottomSheet() {
        updateSelectedTab(selectBookmarks = true)
        _state.update { s -> s.copy(showBottomSheet = true) }
        refresh()
    }

    // -------------------------------------------------------------------------
    // Refresh
    // -------------------------------------------------------------------------

    fun refresh() {
        viewModelScope.launch { refreshInBackground() }
    }

    private suspend fun refreshInBackground() {
        // A call arriving while a refresh runs returns at once; a call that passes this check
        // concurrently still waits in withLock, so refreshes never overlap.
        if (mutex.isLocked) return
        mutex.withLock { refreshData() }
    }

    internal suspend fun refreshData(): Result<Unit> {
        // Loading is shown only when no markets exist yet, so an existing list stays visible
        // during a refresh.
        _state.update { s ->
            s.copy(
                isLoading = s.allMarkets.isEmpty(),
                error = null
            )
        }

        // Bookmarks are refreshed only for a logged-in session; the market refresh runs either
        // way.
        if (sessionManager.sessionStateFlow.value) {
            refreshBookmarksUseCase()
        }

        return refreshMarkets()
    }

    private suspend fun refreshMarkets(): Result<Unit> {
        return try {
            // getOrThrow turns a failed Result into an exception, so both failure paths end in the
            // catch below.
            val result = getMarketsUseCase(false).getOrThrow()
            setMarkets(result)
            Result.success(Unit)
        } catch (e: Exception) {
            // On failure the markets already loaded are kept; only the loading flag and the error
            // text change, with fixed text used when the exception has no message.
            _state.update { s ->
                s.copy(
                    isLoading = false,
                    error = e.message ?: "\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0627\u0632\u0627\u0631\u0647\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u062f \u0634\u062f."
                )
            }
            Result.failure(e)
        }
    }

    // -------------------------------------------------------------------------
    // Current market
    // -------------------------------------------------------------------------

    fun updateMarket(market: Market) {
        // Replaces currentMarket even when the market is not in allMarkets, and clears loading so
        // the screen can show it before the list arrives.
        val uiMarket = market.toUiMarket().applyMarketState(_state.value.stateData)
        _state.update { s -> s.copy(isLoading = false, currentMarket = uiMarket) }
    }

    // -------------------------------------------------------------------------
    // Tabs
    // -------------------------------------------------------------------------

    fun findMarketById(marketId: Int): UiMarket? {
        // The list is searched first; currentMarket is the fallback for a market opened before, or
        // without, the list.
        return _state.value.allMarkets.firstOrNull { it.id == marketId }
            ?: _state.value.currentMarket.takeIf { it.id == marketId }
    }

    /**
     * Example: selected CURRENCY_A and bookmarks exist, with selectBookmarks false, keeps
     * CURRENCY_A; with selectBookmarks true it moves to BOOKMARKS; and if CURRENCY_A vanished from
     * tabs it falls back to BOOKMARKS.
     */
    fun updateSelectedTab(selectBookmarks: Boolean) {
        _state.update { s ->
            val tabs = s.tabs
            val previousTabId = s.selectedTabId
            // Falls back to the first tab of any kind when there is no currency tab, and to null
            // when there are no tabs.
            val firstCurrencyTabId = tabs.firstOrNull { tab -> tab.type == MarketTabType.CURRENCY }?.id
                ?: tabs.firstOrNull()?.id
            val bookmarksTabId = UiState.BookmarksTab.id
            val previousTabExists = previousTabId != null && tabs.any { it.id == previousTabId }
            // Bookmarks are preferred only when the user has bookmarked markets
            val fallbackTabId = if (s.hasBookmarkedMarkets()) bookmarksTabId else firstCurrencyTabId

            // selectBookmarks forces the fallback, which is bookmarks only when some exist and
            // otherwise the first currency tab.
            val desiredTabId = if (selectBookmarks) {
                fallbackTabId
            } else if (previousTabId != bookmarksTabId || s.hasBookmarkedMarkets()) {
                if (previousTabExists) previousTabId else fallbackTabId
            } else {
                firstCurrencyTabId
            }

            // Returning the same instance leaves the StateFlow value equal, so collectors receive
            // no emission.
            if (desiredTabId != previousTabId) {
                s.copy(selectedTabId = desiredTabId)
            } else {
                s
            }
        }
    }

    // -------------------------------------------------------------------------
    // Sort
    // -------------------------------------------------------------------------

    fun toggleSort(activeSort: MarketSortType, inactiveSort: MarketSortType) {
        // With active BY_PRICE_ASC and inactive BY_PRICE_DESC, repeated calls cycle DEFAULT, then
        // ascending, then descending, then DEFAULT; any other current sort jumps straight to the
        // active one.
        _state.update { s ->
            val newSort = when (s.currentSort) {
                activeSort -> inactiveSort
                inactiveSort -> MarketSortType.DEFAULT
                else -> activeSort
            }
            s.copy(currentSort = newSort)
        }
    }

    /**
     * Orders by price from low to high.
     */
    private class PriceAscendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(a.price, b.price)
    }

    private class PriceChangePercentAscendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(a.ticker.priceChangePercent, b.ticker.priceChangePercent)
    }

    private class BaseCoinCodeAscendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(a.baseCoinCode, b.baseCoinCode)
    }

    /**
     * The descending variants swap the arguments to compareValues instead of negating the result.
     */
    private class PriceDescendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(b.price, a.price)
    }

    private class PriceChangePercentDescendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(b.ticker.priceChangePercent, a.ticker.priceChangePercent)
    }

    private class BaseCoinCodeDescendingComparator : Comparator<UiMarket> {
        override fun compare(a: UiMarket, b: UiMarket) = compareValues(b.baseCoinCode, a.baseCoinCode)
    }
}
