/*
 * HomeViewModel keeps the home screen's state as one immutable UiState in Compose state, and every
 * change replaces it through copy. Its init block starts long-lived collectors in viewModelScope
 * for assets visibility, wallet total, remote config flags, session state, profile config, active
 * subscription and markets, then starts one load of categorized markets. Both the collectors and
 * the one-shot loads write the same uiState, and because each runs in its own coroutine, their
 * updates land in whatever order they finish. Navigation requests go to the screen as Effect
 * values on a SharedFlow.
 */
package ir.lantalor.app.presentation.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.home.NotifyMeUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.orders.GetRecentMarketsUseCase
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase
import ir.lantalor.app.domain.usecase.wallet.ObserveWalletTotalValueUseCase
import ir.lantalor.app.domain.usecase.wallet.UpdateAssetsVisibilityUseCase
import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ir.lantalor.app.presentation.home.loadHistory as fetchHistory
import ir.lantalor.app.presentation.home.loadWallet as fetchWallet

/**
 * Hilt supplies every argument; the parameters without val are used only inside init, while the
 * internal ones can be reached from elsewhere in the module.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val sessionManager: SessionManager,
    getRemoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
    private val getProfileConfigStateFlowUseCase: GetProfileConfigStateFlowUseCase,
    observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    observeWalletTotalValueUseCase: ObserveWalletTotalValueUseCase,
    observeAssetsVisibilityUseCase: ObserveAssetsVisibilityUseCase,

    // ===== PAPER/Shared =====
    internal val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    internal val walletPortfolioUseCase: GetWalletPortfolioUseCase,
    internal val updateAssetsVisibilityUseCase: UpdateAssetsVisibilityUseCase,
    internal val recentMarketsUseCase: GetRecentMarketsUseCase,
    internal val notifyMeUseCase: NotifyMeUseCase,
    internal val marketsUseCase: GetMarketsUseCase,
    private val observeMarketsUseCase: ObserveMarketsUseCase,
) : ViewModel() {

    /**
     * The defaults describe the screen before any flow emits, and isLoadingSubscription starts
     * true so the subscription area shows as loading until the first refresh reports back.
     */
    data class UiState(
        val bookmarkedIds: Set<Int> = emptySet(),
        val isAssetsVisible: Boolean = true,
        val isLoggedIn: Boolean = false,
        val avatar: LocalAvatar? = null,

        val isLoadingSubscription: Boolean = true,
        val subscriptionError: Throwable? = null,
        val activeSubscription: ActiveSubscription? = null,

        val isShowingTradingMarketsModal: Boolean = false,

        val isSignalExpanded: Boolean = false,
        val isSignalAvailable: Boolean = false,

        val isTerminalExpanded: Boolean = false,
        val isTerminalAvailable: Boolean = false,

        val contactInput: TextFieldValue = TextFieldValue(""),
        val isSubscribing: Boolean = false,
        val subscribeError: String? = null,
        val hasSubscribed: Boolean = false,

        val isLoadingCategorizedTradingMarkets: Boolean = false,
        val categorizedTradingMarketsError: Throwable? = null,
        val categorizedTradingMarketLists: List<MarketList> = emptyList(),

        val isLoadingWallet: Boolean = false,
        val walletError: Throwable? = null,
        val walletTotalValue: Double? = null,

        val isPaperTrialPlanClaimed: Boolean = false,

        // ===== History =====
        val historyIds: Set<Int> = emptySet(),
        val history: List<UiMarket> = emptyList(),
    )

    /**
     * isLoggedIn is read once from the flow's current value so the first frame already matches the
     * session, before the session collector runs; after that only the collector changes it.
     */
    var uiState by mutableStateOf(
        UiState(
            isLoggedIn = sessionManager.sessionStateFlow.value,
        )
    )
        /**
         * Only code in this module can replace the state, and the screen reads it.
         */
        internal set


    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors receive it.
     */
    internal val mutableEffects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = mutableEffects.asSharedFlow()


    init {

        viewModelScope.launch {
            // Each emission overwrites the flag, and toggleAssetsVisibility depends on this path
            // to change what is shown.
            observeAssetsVisibilityUseCase().collect { isVisible ->
                uiState = uiState.copy(isAssetsVisible = isVisible)
            }
        }

        viewModelScope.launch {
            WalletTotalValueObserver(observeWalletTotalValueUseCase, this@HomeViewModel).observe()
        }

        viewModelScope.launch {

            // Every config emission sets both availability flags and leaves the expanded flags as
            // they are.
            getRemoteConfigStateFlowUseCase().collect { config ->

                uiState = uiState.copy(
                    isSignalAvailable = config.isSignalAvailable,
                    isTerminalAvailable = config.isTerminalAvailable,
                )
            }
        }

        // isLoggedIn; logging in refreshes subscription, wallet and history (HomeViewModelFlagCollector).
        viewModelScope.launch {
            sessionManager.sessionStateFlow.collect(HomeViewModelFlagCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            observeProfileConfig(this@HomeViewModel, getProfileConfigStateFlowUseCase)
        }

        // Reactive Subscription State
        viewModelScope.launch {
            observeActiveSubscription(this@HomeViewModel, observeActiveSubscriptionUseCase)
        }

        viewModelScope.launch {
            // Each emission rebuilds the categories and the history markets (CategorizedMarketsCollector).
            observeMarketsUseCase.marketRepository.observeMarkets()
                .collect(CategorizedMarketsCollector(this@HomeViewModel))
        }

        // This first load runs alongside the markets collector above, and each writes uiState on
        // its own.
        loadCategorizedBasedMarkets()
    }


    /**
     * The three loads start in separate coroutines with no set order, so their loading flags may
     * clear in any sequence.
     */
    fun refresh() {
        loadActiveSubscription()
        loadWallet()
        loadHistory()
    }

    fun loadActiveSubscription() {
        viewModelScope.launch {
            // The old error is cleared before the request so that a retry does not keep showing
            // the previous failure while it loads.
            uiState = uiState.copy(isLoadingSubscription = true, subscriptionError = null)

            // The success value is not read here; this function only ends loading and records or
            // clears the error, and activeSubscription is never set in it.
            refreshActiveSubscriptionUseCase().onSuccess {
                uiState = uiState.copy(isLoadingSubscription = false, subscriptionError = null)
            }.onFailure { error ->
                uiState = uiState.copy(isLoadingSubscription = false, subscriptionError = error)
            }
        }
    }

    private fun loadHistory() {
        // The fetchHistory alias points this call at the package-level loader, because an
        // unaliased loadHistory() here would resolve to this member and call itself.
        viewModelScope.launch {
            // A failure ends the load and keeps the history shown (LoadHistory.kt).
            fetchHistory()
        }
    }

    fun loadCategorizedBasedMarkets() {
        // The member has no parameters, so the inner call, which passes the view model, resolves
        // to the package-level function with the same name and not to this method.
        viewModelScope.launch {
            // On failure the earlier categorizedTradingMarketLists are kept, so a retry does not
            // blank what is already shown (CategorizedMarketsLoader.kt).
            loadCategorizedBasedMarkets(this@HomeViewModel)
        }
    }


    fun loadWallet() {
        // As with history, the alias stops the call from resolving to this member.
        viewModelScope.launch {
            // The total also arrives through the observer in init (LoadWallet.kt).
            fetchWallet()
        }
    }

    fun openEntranceScreen() {
        // emit is a suspend call, so it runs in a launched coroutine; any screen that is not
        // collecting at that moment misses the effect.
        viewModelScope.launch { mutableEffects.emit(Effect.NavigateToEntranceScreen) }
    }

    fun openPaperTrade() {
        viewModelScope.launch { mutableEffects.emit(Effect.NavigateToPaperTrade) }
    }

    fun openSubscriptionPlans() {
        viewModelScope.launch { mutableEffects.emit(Effect.NavigateToSubscriptionPlansScreen) }
    }

    fun toggleAssetsVisibility() {
        // The new value comes back through the visibility observer in init.
        updateAssetsVisibilityUseCase.setAssetsVisible(!uiState.isAssetsVisible)
    }

    fun toggleTerminal() {
        // This flag lives only in this state, so it is not saved and resets to false with a new
        // view model.
        uiState = uiState.copy(isTerminalExpanded = !uiState.isTerminalExpanded)
    }

    fun openTradingMarkets() {
        // Only the modal flag changes; the categorized lists are loaded apart from opening it.
        uiState = uiState.copy(isShowingTradingMarketsModal = true)
    }

    fun closeTradingMarkets() {
        uiState = uiState.copy(isShowingTradingMarketsModal = false)
    }

    /**
     * Each case is a data object, so effects compare equal by type and carry no data.
     */
    sealed class Effect {
        data object NavigateToPaperTrade : Effect()
        data object NavigateToProfile : Effect()
        data object NavigateToSubscriptionPlansScreen : Effect()

        data object NavigateToWallet : Effect()
        data object NavigateToEntranceScreen : Effect()

        data object NavigateToHistory : Effect()

        data object NavigateToChartScreen : Effect()
    }
}
