/*
 * Holds the paper-trade assets screen state: it fetches the wallet portfolio while the session is
 * logged in, clears it on logout, and flags each non-USDT wallet as locked or not by the active
 * subscription's plan. Four collectors started in init write into one Compose-observed UiState:
 * session, assets visibility, active subscription and plan list. Subscription and plan updates
 * re-run the lock flags on the portfolio already held, so the order they arrive in does not
 * matter. Navigation goes through a shared flow without replay, so an effect emitted while nothing
 * collects is dropped.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.model.subscription.meetsMinimumCurrencyLayer
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase
import ir.lantalor.app.utils.SessionStateProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PaperTradeAssetsViewModel @Inject constructor(
    observeAssetsVisibilityUseCase: ObserveAssetsVisibilityUseCase,
    private val walletPortfolioUseCase: GetWalletPortfolioUseCase,
    private val sessionStateProvider: SessionStateProvider,
    observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase
) : ViewModel() {

    /**
     * Starts with isLoadingAssets true so the screen shows loading until the first session value
     * arrives; a logged-out value then clears it through resetUiState.
     */
    data class UiState(
        val isAssetsVisible: Boolean = true,
        val portfolio: WalletPortfolio? = null,
        val isLoadingAssets: Boolean = true,
        val isRefreshingAssets: Boolean = false,
        val assetsError: Throwable? = null,
        val isLoggedIn: Boolean = false
    )

    sealed class Effect {
        data object NavigateToHistory : Effect()
    }

    var uiState by mutableStateOf(UiState())
        private set
    /**
     * Cached with plans for priceWalletPortfolio; while either is null or empty, no plan is found
     * and no wallet is locked.
     */
    private var activeSubscription: ActiveSubscription? = null

    private var plans: List<SubscriptionPlan> = emptyList()

    private val _effectFlow = MutableSharedFlow<Effect>()
    val effectFlow = _effectFlow.asSharedFlow()

    init {
        observeSessionState()

        viewModelScope.launch {
            observeAssetsVisibilityUseCase().collectLatest {
                uiState = uiState.copy(isAssetsVisible = it)
            }
        }
        // Only Loaded states are taken; any other state keeps the last known subscription and its
        // lock flags.
        viewModelScope.launch {
            observeActiveSubscriptionUseCase().collectLatest { state ->
                if (state is ActiveSubscriptionState.Loaded) {
                    activeSubscription = state.value
                    reapplyPortfolioPrices()
                }
            }
        }
        viewModelScope.launch {
            observeSubscriptionPlansUseCase().collectLatest { state ->
                if (state is SubscriptionPlansState.Loaded) {
                    plans = state.value
                    reapplyPortfolioPrices()
                }
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            // Each logged-in emission starts a new forced load, duplicates included, while each
            // logged-out emission wipes the portfolio.
            sessionStateProvider.getSessionState().collect { loggedIn ->
                uiState = uiState.copy(isLoggedIn = loggedIn)

                if (!loggedIn) {
                    resetUiState()
                } else {
                    loadAssets()
                }
            }
        }
    }

    /**
     * A null portfolio stays null, so values arriving before the first fetch only update the
     * cache.
     */
    private fun reapplyPortfolioPrices() {
        uiState = uiState.copy(portfolio = uiState.portfolio?.let { priceWalletPortfolio(it) })
    }


    fun resetUiState() {
        uiState = uiState.copy(
            portfolio = null,
            isLoadingAssets = false,
            isRefreshingAssets = false,
            assetsError = null
        )
    }

    fun onRefreshClick() {
        val current = uiState
        // Skips while logged out or while any fetch is running, so a tap during the initial load
        // does nothing.
        if (!current.isLoggedIn || current.isRefreshingAssets || current.isLoadingAssets) return

        viewModelScope.launch { refreshData() }
    }

    fun onHistoryClick() {
        viewModelScope.launch {
            _effectFlow.emit(Effect.NavigateToHistory)
        }
    }


    /**
     * Unlike loadAssets, this asks for a non-forced fetch and hands the Result back to the caller;
     * a logged-out call counts as success after clearing the state.
     */
    suspend fun refreshData(): Result<Unit> {
        val current = uiState
        if (!current.isLoggedIn) {
            resetUiState()
            return Result.success(Unit)
        }

        uiState = current.copy(
            isRefreshingAssets = true,
            assetsError = null
        )

        val result = walletPortfolioUseCase(forceRefresh = false)

        // The session may have ended during the suspended fetch, so login is checked again and a
        // late result is discarded rather than shown.
        return result.map { portfolio ->
            if (!uiState.isLoggedIn) {
                resetUiState()
            } else {
                uiState = uiState.copy(
                    portfolio = priceWalletPortfolio(portfolio),
                    isRefreshingAssets = false,
                    assetsError = null
                )
            }
        }.onFailure { error ->
            val latest = uiState
            if (!latest.isLoggedIn) {
                resetUiState()
                return@onFailure
            }
            // Keeps the previous portfolio and only records the error, so stale data stays visible
            // beside it.
            uiState = uiState.copy(isRefreshingAssets = false, assetsError = error)
        }
    }

    /**
     * The fetch runs in its own coroutine so the session collector is not blocked by it.
     */
    private fun loadAssets() {
        if (!uiState.isLoggedIn) return

        uiState = uiState.copy(
            isLoadingAssets = true,
            isRefreshingAssets = false,
            assetsError = null
        )
        viewModelScope.launch {
            walletPortfolioUseCase(forceRefresh = true)
                .onSuccess { portfolio ->
                    if (uiState.isLoggedIn) {
                        uiState = uiState.copy(
                            portfolio = priceWalletPortfolio(portfolio),
                            isLoadingAssets = false,
                            isRefreshingAssets = false
                        )
                    }
                }
                .onFailure { error ->
                    if (uiState.isLoggedIn) {
                        uiState = uiState.copy(
                            isLoadingAssets = false,
                            isRefreshingAssets = false,
                            assetsError = error
                        )
                    }
                }
        }
    }

    /**
     * A plan applies only when the subscription is active, neither none nor empty, and a plan with
     * its type is in the list. Otherwise plan is null and every wallet stays unlocked.
     */
    private fun priceWalletPortfolio(portfolio: WalletPortfolio): WalletPortfolio {
        val pricedWallets = portfolio.wallets.map { wallet ->

            if (wallet.isUsdt) {
                wallet.copy(isLockedBySubscription = false)
            } else {
                val plan: SubscriptionPlan? =
                    activeSubscription
                        ?.takeIf { it.isActive && !it.isNone() && !it.isEmpty() }
                        ?.let { sub -> plans.firstOrNull { it.type == sub.type } }

                // Locked when the active plan does not cover the wallet's currency layer
                val currencyLayer = wallet.currencyLayer
                // For example, with a matching plan and a wallet whose currencyLayer the plan
                // fails to meet, isLocked is true. The same wallet with a null currencyLayer, or
                // with no plan found, is unlocked.
                val isLocked =
                    currencyLayer != null &&
                            plan != null &&
                            !plan.meetsMinimumCurrencyLayer(currencyLayer)

                wallet.copy(isLockedBySubscription = isLocked)
            }
        }
        // Only the wallet list is replaced; every other portfolio field is carried over by copy.
        return portfolio.copy(wallets = pricedWallets)
    }

}
