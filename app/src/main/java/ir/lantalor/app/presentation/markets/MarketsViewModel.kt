/*
 * Holds the Compose state of the markets screen: the full market list, the tab lists built from
 * it, bookmarks, the selected market and subscription data. At creation it launches coroutines
 * that collect login state, subscription data, bookmarks and the polled market list, and most of
 * them pass each value to a helper object that receives this view model and writes back into
 * uiState. Sorting and tab building run on the IO dispatcher, and the results are assigned to
 * uiState on the main dispatcher. One-shot events such as snackbars and navigation leave through
 * effects.
 */
package ir.lantalor.app.presentation.markets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ObserveBookmarkedMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.RefreshBookmarksUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ToggleMarketBookmarkUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.markets.loadMarket as fetchMarkets
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Dependencies marked internal can be reached by other code in the module that holds this view
 * model. The private ones are only collected or called in init.
 */
@HiltViewModel
open class MarketsViewModel @Inject constructor(
    internal val sessionManager: SessionManager,
    // --- Use Cases ---
    internal val getMarketsUseCase: GetMarketsUseCase,
    private val observeBookmarkedMarketsUseCase: ObserveBookmarkedMarketsUseCase,
    internal val toggleBookmarkUseCase: ToggleMarketBookmarkUseCase,
    internal val refreshBookmarksUseCase: RefreshBookmarksUseCase,
    private val remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
    private val pollMarketsUseCase: PollMarketsUseCase,
    private val observeMarketsUseCase: ObserveMarketsUseCase,
    private val observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    private val observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    internal val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    internal val refreshSubscriptionPlansUseCase: RefreshSubscriptionPlansUseCase,
) : ViewModel() {

    internal val mutex = Mutex()

    /**
     * These are one-shot events for the screen, kept apart from UiState so they are not replayed
     * when the state is read again.
     */
    sealed class Effect {
        data class ShowSnackBar(
            val type: SnackBarType,
            val message: String
        ) : Effect()

        data class NavigateToPaperTrade(
            val marketCode: String,
        ) : Effect()

        object BackPressed : Effect()
    }

    /**
     * Changes are usually made through copy and by reassigning uiState so Compose sees a new
     * value. isLoading starts true, so the first frame shows loading until updateMarkets clears
     * it.
     */
    data class UiState(
        val isLoggedIn: Boolean,
        val tradingMarketLists: List<MarketList>,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val allItems: List<Market> = emptyList(),
        val error: Throwable? = null,
        val bookmarkedIds: Set<Int> = emptySet(),
        val selectedTradingMarketTab: Int? = null,
        val selectedMarket: UiMarket? = null,
        val isBookmarkingSet: Boolean = false,
        val query: String = "",
        val filteredItems: List<UiMarket> = emptyList(),
        val activeSubscription: ActiveSubscription? = null,
        val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
    )

    /**
     * The all tab depends on the overridable isLoggedIn property, which is false here. The
     * bookmark tab follows the session value instead. A signed-in user therefore starts with
     * bookmark, hot and layer tabs but no all tab.
     */
    var uiState by mutableStateOf(
        UiState(
            isLoggedIn = sessionManager.isLoggedInFlow.value,
            tradingMarketLists = createMarketTabs(
                isLoggedIn = isLoggedIn,
                showBookmarks = sessionManager.isLoggedInFlow.value,
                markets = emptyList()
            )
        )
    )
        /**
         * The setter is internal so the helper actions and collectors can publish new states.
         */
        internal set

    /**
     * With no replay, an effect emitted while nothing collects is lost, and emit suspends until
     * the current collectors take it.
     */
    internal val effectsFlow = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = effectsFlow.asSharedFlow()

    fun selectMarket(market: UiMarket) {
        uiState = uiState.copy(selectedMarket = market)
    }

    fun onCloseMarket() {
        uiState = uiState.copy(selectedMarket = null)
    }

    /**
     * isLoading returns to false when the fetched (or a polled) list reaches the state.
     */
    fun loadMarket() {
        // The error is cleared first, so a retry does not keep showing the previous failure while
        // the fetch runs.
        uiState = uiState.copy(isLoading = true, error = null)

        viewModelScope.launch {
            // The alias is needed because an unqualified loadMarket() here would resolve to this
            // member rather than the extension, and the method would recurse forever.
            fetchMarkets()
        }
    }

    // Picks the first tab and loads the markets (MarketsInitializeAction).
    suspend fun initialize(selectedCurrencyLayer: Int?) = MarketsInitializeAction(this, selectedCurrencyLayer)()

    // Decides whether the "all" tab is added; subclasses may override it.
    open val isLoggedIn get() = false

    init {
        // Logging in refreshes subscription data and bookmarks and rebuilds the tabs, including
        // the bookmark tab. Logging out drops the bookmark tab (MarketsRefreshAllCollector).
        viewModelScope.launch {
            sessionManager.isLoggedInFlow.collect(MarketsRefreshAllCollector(this@MarketsViewModel))
        }

        // combine emits nothing until both the active subscription and the plans have emitted
        // once. After that it reruns the combiner whenever either one changes.
        viewModelScope.launch {
            val combiner = MarketsSubscriptionCombiner(this@MarketsViewModel)
            combine(
                observeActiveSubscriptionUseCase(),
                observeSubscriptionPlansUseCase(),
            ) { active, plans -> combiner(active, plans) }
                .collect(MarketsSubscriptionCollector(this@MarketsViewModel))
        }

        viewModelScope.launch {
            observeBookmarkedMarketsUseCase().collect(MarketsBookmarkCollector(this@MarketsViewModel))
        }

        // The bookmarks are refreshed once per view model creation, separately from the observer
        // above.
        viewModelScope.launch {
            refreshBookmarksUseCase()
        }

        viewModelScope.launch {
            // The config is read once, so the polling interval stays fixed for the life of the
            // view model even if the remote config changes later.
            val config = remoteConfigStateFlowUseCase().value
            pollMarketsUseCase(config.marketsTabPollingIntervalMs)
                .collect(MarketsListCollector(this@MarketsViewModel))
        }

        viewModelScope.launch {
            observeMarketsUseCase().collect {
            }
        }
    }

    /**
     * The stored value is compared against tab ids in bookmarkMarket, so it must be a tab id (-2,
     * -1, Int.MAX_VALUE or a layer ordinal) for bookmarking to work.
     */
    fun selectTradingMarketTab(index: Int) {
        uiState = uiState.copy(selectedTradingMarketTab = index)
    }

    fun bookmarkMarket(market: UiMarket) {
        // A local copy pins one state snapshot, so the tab lookup and indexOf see the same lists
        // even if uiState is replaced meanwhile.
        val uiState = uiState
        // With no selected tab, or an id matching no tab, the call does nothing.
        val tab = uiState.tradingMarketLists.find { it.id == uiState.selectedTradingMarketTab } ?: return
        val markets = tab.items
        val marketIndex = markets.indexOf(market)
        if (marketIndex < 0) return
        // This writes into the tab's state list in place, so the loading marker appears without a
        // new UiState. marketIndex is passed on so the action can replace the same slot.
        markets[marketIndex] = market.copy(isBookmarkLoading = true)
        // MarketBookmarkAction toggles it and writes the result into every tab.
        viewModelScope.launch {
            MarketBookmarkAction(this@MarketsViewModel, market, tab, marketIndex)()
        }
    }

    fun setBookmarks(list: List<UiMarket>) {
        viewModelScope.launch {
            // Only markets not yet bookmarked are added, while isBookmarkingSet is true.
            MarketBookmarkSetAction(this@MarketsViewModel, list.filterNot { it.isBookmarked })()
        }
    }

    // Rebuilds the tabs from allItems, the bookmarks and the subscription lock; callers hold mutex.
    internal suspend fun updateMarketTabs() {
        // Building runs off the main thread, and only the resulting assignment is switched back to
        // Main.
        val (tabs, selectedMarket) = withContext(Dispatchers.IO) { buildMarketTabs() }
        withContext(Dispatchers.Main) { applyMarketTabs(tabs, selectedMarket) }
    }

    internal fun removeBookmarkTab() = removeBookmarkTab(this)

    internal suspend fun updateMarkets(items: List<Market>) = updateMarkets(this, items)

    companion object {
        // The tabs are built in a fixed order: all (id -2), bookmarks (id -1), hot (id
        // Int.MAX_VALUE), then one tab per CurrencyLayer with the ordinal as its id, so ids never
        // clash.
        fun createMarketTabs(
            isLoggedIn: Boolean,
            showBookmarks: Boolean,
            markets: List<UiMarket>
        ): List<MarketList> {
            val tabs = mutableListOf<MarketList>()

            if (isLoggedIn) {
                tabs += MarketList(
                    id = -2,
                    title = "همه",
                    layer = null,
                    items = markets.toMutableStateList(),
                    isBookmarkTab = false,
                    isHotCoinsTab = false,
                    isAll = true
                )
            }

            if (showBookmarks) {
                tabs += MarketList(
                    id = -1,
                    title = "نشان\u200c شده\u200cها",
                    layer = null,
                    items = markets.mapNotNull { market ->
                        if (market.isBookmarked) market else null
                    }.toMutableStateList(),
                    isBookmarkTab = true,
                    isHotCoinsTab = false,
                    isAll = false
                )
            }

            // Int.MAX_VALUE marks an unranked market, and the filter runs after take. For example,
            // with 20 markets of which 3 are ranked, take(15) keeps the 3 ranked ones plus 12
            // unranked, and the filter leaves 3. The tab never holds more than 15 markets.
            val hotItems = markets
                .sortedBy { it.hotRank }
                .take(15)
                .mapNotNull { market ->
                    if (market.hotRank != Int.MAX_VALUE) market else null
                }
            tabs += MarketList(
                id = Int.MAX_VALUE,
                title = "داغ ترین\u200cها",
                layer = null,
                items = hotItems.toMutableStateList(),
                isBookmarkTab = false,
                isHotCoinsTab = true,
                isAll = false
            )

            CurrencyLayer.entries.forEach { currencyLayer ->
                val items = markets.filter { it.currencyLayer == currencyLayer }.toMutableStateList()
                tabs += MarketList(
                    id = currencyLayer.ordinal,
                    title = currencyLayer.displayName,
                    layer = currencyLayer,
                    items = items,
                    isBookmarkTab = false,
                    isHotCoinsTab = false,
                    isAll = false
                )
            }
            return tabs
        }

        private suspend fun updateMarketTabs(viewModel: MarketsViewModel) {
            val (tabs, selectedMarket) = withContext(Dispatchers.IO) {
                // The markets are rebuilt from the current tabs rather than from allItems. A
                // market listed in the all, hot and layer tabs appears three times after flatMap,
                // and distinct keeps one copy by equality. The bookmark tab is then derived again
                // from each item's isBookmarked flag.
                val state = viewModel.uiState
                val markets = state.tradingMarketLists.flatMap { it.items }.distinct()
                createMarketTabs(
                    isLoggedIn = viewModel.isLoggedIn,
                    showBookmarks = state.isLoggedIn,
                    markets = markets
                ) to state.selectedMarket
            }
            withContext(Dispatchers.Main) {
                viewModel.uiState =
                    viewModel.uiState.copy(
                        tradingMarketLists = tabs,
                        selectedMarket = selectedMarket
                    )
            }
        }

        private fun removeBookmarkTab(viewModel: MarketsViewModel) {
            val hasBookmarkTab =
                viewModel.uiState.tradingMarketLists.any { it.isBookmarkTab }
            // The state is written only when a bookmark tab exists, which avoids a pointless state
            // change and recomposition.
            if (hasBookmarkTab) {
                val state = viewModel.uiState
                val lists = state.tradingMarketLists.filter { !it.isBookmarkTab }
                viewModel.uiState =
                    state.copy(
                        tradingMarketLists = lists
                    )
            }
        }

        private suspend fun updateMarkets(
            viewModel: MarketsViewModel,
            items: List<Market>
        ) {
            val sorted = withContext(Dispatchers.IO) {
                // Sorting by id gives allItems a stable order no matter how the source ordered the
                // list.
                items.sortedBy { it.id }
            }
            withContext(Dispatchers.Main) {
                // This is where isLoading returns to false after loadMarket or a poll delivers a
                // list.
                viewModel.uiState =
                    viewModel.uiState.copy(
                        allItems = sorted,
                        isLoading = false
                    )
                // Rebuilds the tabs from the fresh prices.
                UpdateMarketsAction(viewModel, sorted)()
            }
        }
    }
}
