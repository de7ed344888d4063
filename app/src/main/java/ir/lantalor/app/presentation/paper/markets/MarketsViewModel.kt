package ir.lantalor.app.presentation.paper.markets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.presentation.model.UiMarket
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MarketsViewModel @Inject constructor(
    private val observeMarketsUseCase: ObserveMarketsUseCase,
    private val syncMarketsUseCase: SyncMarketsUseCase,
    private val observeBookmarkedMarketsUseCase: ObserveBookmarkedMarketsUseCase,
    private val toggleBookmarkedMarketUseCase: ToggleBookmarkedMarketUseCase,
    private val observePriceAlertsUseCase: ObservePriceAlertsUseCase,
    private val savePriceAlertUseCase: SavePriceAlertUseCase,
    private val removePriceAlertUseCase: RemovePriceAlertUseCase,
    private val observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    private val observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    private val fetchActiveSubscriptionUseCase: FetchActiveSubscriptionUseCase,
    private val fetchSubscriptionPlansUseCase: FetchSubscriptionPlansUseCase,
    private val sessionManager: AppSessionManager,
    private val localization: PersianLocalization,
) : ViewModel() {
    private val mutableState = MutableStateFlow(
        createInitialState(
            calculator = Calculator(
                bigDecimal("19000000000"),
                bigDecimal("920000000000000"),
                bigDecimal("0.9")
            )
        )
    )
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        observeMarkets()
        observeMarketData()
    }

    private fun observeMarketData() {
        // Each flow is collected in its own child coroutine because collect suspends until its
        // flow completes, which would block the collectors after it.
        viewModelScope.launch {
            launch {
                observePriceAlertsUseCase.invoke().collect { alerts ->
                    mutableState.update {
                        it.copy(stateData = it.stateData.copy(priceAlerts = alerts))
                    }
                    // Derived market state is rebuilt after every data change so it reflects the
                    // latest alerts, bookmarks and subscription.
                    refreshMarketStates()
                }
            }
            launch {
                observeBookmarkedMarketsUseCase.invoke().collect { markets ->
                    mutableState.update {
                        it.copy(stateData = it.stateData.copy(bookmarkedMarkets = markets))
                    }
                    // Read after the update so the tab check sees the new bookmark set.
                    val currentState = mutableState.value
                    // Leave the bookmarks tab once it has nothing left to show
                    if (currentState.selectedTabId == UiState.bookmarksTab().id &&
                        !currentState.hasBookmarkedMarkets
                    ) {
                        setBookmarksTabSelected(false)
                    }
                    refreshMarketStates()
                }
            }
            launch {
                // combine emits only after both flows have produced a value, then again on every
                // later emission of either.
                combine(
                    observeActiveSubscriptionUseCase.invoke(),
                    observeSubscriptionPlansUseCase.invoke()
                ) { activeState: ActiveSubscriptionState, plansState: SubscriptionPlansState ->
                    val subscription = if (sessionManager.isLoggedIn.value) {
                        (activeState as? ActiveSubscriptionState.Loaded)?.value
                    } else {
                        null
                    }
                    // Plans still loading or failed become an empty list rather than null.
                    val plans = (plansState as? SubscriptionPlansState.Loaded)?.plans ?: emptyList()
                    Pair(subscription, plans)
                }.collect { (subscription, plans) ->
                    val isTradingSubscriptionActive = subscription != null &&
                        subscription.isActive &&
                        !subscription.isNone &&
                        !subscription.isEmpty
                    // The tradable-only filter can only be switched off here, never on. It stays
                    // set only while the user is logged in and has a subscription that is active
                    // and neither none nor empty.
                    mutableState.update { currentState ->
                        currentState.copy(
                            stateData = currentState.stateData.copy(
                                activeSubscription = subscription,
                                subscriptionPlans = plans
                            ),
                            showOnlyTradableMarkets = currentState.showOnlyTradableMarkets &&
                                currentState.isLoggedIn &&
                                isTradingSubscriptionActive
                        )
                    }
                    refreshMarketStates()
                }
            }
        }
    }

    private fun observeMarkets() {
        viewModelScope.launch {
            observeMarketsUseCase.invoke().collect { markets ->
                setMarkets(markets)
            }
        }
    }

    /**
     * compareValues orders null before any value, so null fields sort first in ascending order.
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
     * Swapping the arguments reverses the order and moves null fields to the end.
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
