/*
 * Holds the wallet screen's single UI state and drives its loading, live repricing,
 * subscription-based locks and charge purchase. On creation it refreshes plans and the active
 * subscription, then collects flows: the subscription and plan flows fill activeSubscription and
 * plans, which mapItem reads to lock portfolio items; the visibility flow sets isAssetsVisible;
 * polled and observed market lists reprice the portfolio; and payment results emit effects and
 * reload the wallet. Each UI callback changes state through copy or emits a one-shot Effect. Each
 * loader sets its loading flags first, then launches work in viewModelScope that writes its result
 * back into state.
 */
package ir.lantalor.app.presentation.wallet

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.R
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.ChargeData
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.model.subscription.meetsMinimumCurrencyLayer
import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase
import ir.lantalor.app.domain.usecase.subscription.DestroyPaymentUseCase
import ir.lantalor.app.domain.usecase.subscription.GetChargeDataUseCase
import ir.lantalor.app.domain.usecase.subscription.GetPaymentUrlUseCase
import ir.lantalor.app.domain.usecase.subscription.InitializePaymentUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObservePaymentResultUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.wallet.ConvertWalletPettiesUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletAssetChartUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletPettiesUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase
import ir.lantalor.app.domain.usecase.wallet.UpdateAssetsVisibilityUseCase
import ir.lantalor.app.domain.usecase.wallet.UpdateWalletItemPriceUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.store.api.StorePaymentResult
import ir.lantalor.app.presentation.wallet.loadChargeData as fetchChargeData
import ir.lantalor.app.presentation.wallet.loadAssets as fetchAssets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Dependencies marked internal, unlike the private ones, can be reached from other code in the
 * same module, such as the functions imported as fetchAssets and fetchChargeData that this class
 * calls without a receiver.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    observeAssetsVisibilityUseCase: ObserveAssetsVisibilityUseCase,
    internal val walletPortfolioUseCase: GetWalletPortfolioUseCase,
    internal val walletPettiesUseCase: GetWalletPettiesUseCase,
    internal val convertPettiesUseCase: ConvertWalletPettiesUseCase,
    internal val assetChartUseCase: GetWalletAssetChartUseCase,
    internal val chargeDataUseCase: GetChargeDataUseCase,
    internal val paymentUrlUseCase: GetPaymentUrlUseCase,
    internal val updateVisibilityUseCase: UpdateAssetsVisibilityUseCase,
    private val updateItemPriceUseCase: UpdateWalletItemPriceUseCase,
    internal val remoteConfigUseCase: GetRemoteConfigStateFlowUseCase,
    private val pollMarketsUseCase: PollMarketsUseCase,
    private val observeMarketsUseCase: ObserveMarketsUseCase,
    @ApplicationContext internal val context: Context,
    internal val initializePaymentUseCase: InitializePaymentUseCase,
    private val destroyPaymentUseCase: DestroyPaymentUseCase,
    internal val observePaymentResultUseCase: ObservePaymentResultUseCase,
    observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    private val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    private val refreshPlansUseCase: RefreshSubscriptionPlansUseCase,
) : ViewModel() {
    /**
     * Last subscription taken from a Loaded state; while it is null, mapItem locks no item.
     */
    internal var activeSubscription: ActiveSubscription? = null

    /**
     * Empty until a Loaded plans state arrives; with no plan whose type matches the subscription,
     * mapItem locks nothing.
     */
    internal var plans: List<SubscriptionPlan> = emptyList()

    /**
     * The whole screen in one immutable value, replaced through copy on every change.
     * hasActiveSubscription stays null until a Loaded subscription state arrives, so "unknown" is
     * kept apart from false.
     */
    data class UiState(
        val isAssetsVisible: Boolean = true,
        val isSpotTabSelected: Boolean = true,
        val portfolio: WalletPortfolio? = null,
        val petties: List<WalletPortfolioItem> = emptyList(),
        val isLoadingPetties: Boolean = true,
        val pettiesError: Throwable? = null,
        val isLoadingAssets: Boolean = true,
        val assetsError: Throwable? = null,
        val isShowingPetties: Boolean = false,
        val isShowingTransfer: Boolean = false,
        val isConvertingPetties: Boolean = false,
        val convertingPettiesError: String? = null,
        val isShowingPieChart: Boolean = false,
        val isShowingLineChart: Boolean = false,
        val isLoadingLineChart: Boolean = false,
        val lineChartData: List<WalletLineChartData> = emptyList(),
        val lineChartError: Throwable? = null,
        val lineChartRequested: Boolean = false,
        val isShowingChargeModal: Boolean = false,
        val chargeData: ChargeData? = null,
        val isLoadingChargeData: Boolean = false,
        val chargeDataError: Throwable? = null,
        val selectedGatewayLabel: String? = null,
        val selectedChargePlanId: Int? = null,
        val isBuying: Boolean = false,
        val chargePaymentError: String? = null,
        val isShowingToBeDelisted: Boolean = false,
        val hasActiveSubscription: Boolean? = null,
    )

    /**
     * One-shot events for the screen, sent through effects rather than kept in state, so they are
     * not shown again on recomposition.
     */
    sealed class Effect {
        data class OpenPaymentUrl(val url: String) : Effect()
        data class NavigateToResultScreen(val isSuccessful: Boolean) : Effect()
        data class ShowMessage(val message: String, val type: SnackBarType) : Effect()
        data class NavigateToHistory(val code: String?) : Effect()
        data class NavigateToPaperTrade(val marketCode: String) : Effect()
        data class NavigateToSubscription(val targetCurrencyLayer: CurrencyLayer? = null) : Effect()
        data object NotifyToBeDelisted : Effect()
        data object BackPressed : Effect()
    }

    /**
     * Backed by Compose state, so composables that read it recompose on each assignment; the
     * internal setter lets module code outside the class write it.
     */
    var state by mutableStateOf(UiState())
        internal set

    /**
     * Created with no replay and no extra buffer: emit waits until every current collector has
     * taken the event, and an event emitted while nothing collects is dropped.
     */
    internal val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()


    init {
        // Plans are refreshed before the subscription, in sequence; the return values are not
        // used, and state changes only in the collectors below.
        viewModelScope.launch {
            refreshPlansUseCase()
            refreshActiveSubscriptionUseCase()
        }

        viewModelScope.launch {
            // Non-Loaded states are ignored, so the last loaded subscription stays in place.
            observeActiveSubscriptionUseCase().collect { subscriptionState ->
                if (subscriptionState !is ActiveSubscriptionState.Loaded) return@collect
                val subscription = subscriptionState.value
                activeSubscription = subscription
                // The flag needs all three checks, so an active subscription that isNone or
                // isEmpty still gives false.
                state = state.copy(
                    hasActiveSubscription = subscription.isActive &&
                        !subscription.isNone() &&
                        !subscription.isEmpty(),
                )
                // Recomputes the lock flags of the items already shown against the new
                // subscription.
                updatePortfolioState()
            }
        }

        viewModelScope.launch {
            observeSubscriptionPlansUseCase().collect { result ->
                if (result !is SubscriptionPlansState.Loaded) return@collect
                plans = result.value
                // A plans change can change which plan matches the subscription, so the items are
                // mapped again.
                updatePortfolioState()
            }
        }

        viewModelScope.launch {
            observeAssetsVisibilityUseCase().collect { visible ->
                state = state.copy(isAssetsVisible = visible)
            }
        }


        viewModelScope.launch {
            // The interval is read once through value when this coroutine starts; a later config
            // change does not alter the running poll.
            val config = remoteConfigUseCase().value
            // Polled and observed markets both go to updateMarkets, so whichever list arrives last
            // sets the prices.
            pollMarketsUseCase(config.paperWalletPollingIntervalMs).collect {
                updateMarkets(it)
            }
        }

        viewModelScope.launch {
            observeMarketsUseCase().collect {
                updateMarkets(it)
            }
        }

        viewModelScope.launch {
            // collectLatest cancels handling of the previous result when a new one arrives, so a
            // result during the 2000 ms wait skips that success's navigation and reload.
            observePaymentResultUseCase().collectLatest { outcome ->
                when (outcome) {
                    StorePaymentResult.Succeed -> {
                        _effects.emit(
                            Effect.ShowMessage(
                                context.getString(R.string.purchase_successful),
                                SnackBarType.Success
                            )
                        )
                        // The payment session is torn down right after the success message, before
                        // the wait and navigation.
                        destroyPaymentUseCase.destroy()
                        // The delay is 2000 ms, so the success message shows before the result
                        // screen opens.
                        delay(2000)
                        _effects.emit(Effect.NavigateToResultScreen(true))
                        // The reloads run on the Main dispatcher because each one writes state and
                        // launches in viewModelScope.
                        withContext(Dispatchers.Main) {
                            loadAssets()
                            loadPetties()
                            loadAssetChart()
                        }
                    }

                    is StorePaymentResult.Failed -> {
                        // The failure path navigates first, then shows the throwable's message, or
                        // the purchase_failed string when that message is null.
                        _effects.emit(Effect.NavigateToResultScreen(false))
                        _effects.emit(
                            Effect.ShowMessage(
                                outcome.throwable.message ?: context.getString(R.string.purchase_failed),
                                SnackBarType.Error
                            )
                        )
                    }

                    // A canceled payment changes neither state nor effects.
                    StorePaymentResult.Canceled -> Unit
                }
            }
        }
    }


    /**
     * Petties are picked from the loaded portfolio's wallets, so without a portfolio it returns
     * without touching the loading flags.
     */
    fun loadPetties() {
        if (state.portfolio == null) return

        state = state.copy(
            isLoadingPetties = true,
            pettiesError = null,
        )

        viewModelScope.launch {
            // Example: with wallets of ids 1, 3 and 5 and a result holding 3 and 7, petties become
            // only item 3, passed through mapItem; id 7 is skipped because no wallet has it.
            walletPettiesUseCase().let { result ->
                state = result.fold(
                    onSuccess = {
                        // Keeps the portfolio wallets whose id the server lists as petty.
                        state.copy(
                            petties = state.portfolio?.wallets.orEmpty().filter { w -> w.id in it }.map { item -> mapItem(item) },
                            isLoadingPetties = false,
                            pettiesError = null,
                        )
                    },
                    onFailure = {
                        state.copy(
                            isLoadingPetties = false,
                            pettiesError = it,
                        )
                    }
                )
            }
        }
    }

    /**
     * Clears the previous error and shows loading before the request starts, so the screen never
     * shows a stale error next to a spinner.
     */
    fun loadAssets() {
        state = state.copy(
            isLoadingAssets = true,
            assetsError = null,
        )

        viewModelScope.launch {
            // The portfolio, then the delisting notice or the basic-data message, then petties
            // (WalletViewModelLoadAssets.kt).
            fetchAssets()
        }
    }

    /**
     * lineChartRequested is set before the request, and onLineChartClick uses it to skip further
     * requests.
     */
    fun loadAssetChart() {
        state = state.copy(
            isLoadingLineChart = true,
            lineChartError = null,
            lineChartRequested = true,
        )

        // The request runs in LoadAssetChart.kt, which also adds today's point to the chart.
        loadAssetChart(this)
    }

    /**
     * Only the flags are set here; the coroutine fills chargeData or chargeDataError.
     */
    fun loadChargeData() {
        state = state.copy(isLoadingChargeData = true, chargeDataError = null)
        // WalletViewModelLoadChargeData.kt stores the data and preselects the first gateway and
        // the first enabled plan.
        viewModelScope.launch { fetchChargeData() }
    }

    /**
     * Each click handler launches a suspend handler, so the work runs in viewModelScope and stops
     * when the view model is cleared.
     */
    fun onTradeClick(coin: WalletPortfolioItem) {
        viewModelScope.launch { onTrade(coin) }
    }

    /** A null code opens the history of every asset (the summary's history button). */
    fun onHistoryClick(code: String?) {
        viewModelScope.launch { navigateToHistory(code) }
    }

    fun onSubscriptionClick(wallet: WalletPortfolioItem) {
        viewModelScope.launch { navigateToSubscriptionFor(wallet) }
    }

    // The screen's callbacks; their bodies stand in the Content*/Screen*Handler adapter classes.
    fun onBackButtonClick() {
        viewModelScope.launch { onBackButtonPressed() }
    }

    /**
     * The payment use case is initialised with the application context on every click. Charge data
     * is fetched only when none is held and none is loading, so repeated clicks send no duplicate
     * requests, and the modal opens at once, even while loading.
     */
    fun onChargeClick() {
        initializePaymentUseCase.init(context)
        if (state.chargeData == null && !state.isLoadingChargeData) {
            loadChargeData()
        }
        // The event is logged with null parameters.
        Analytics.instance.logEvent(null, "wallet_recharge_click")
        state = state.copy(isShowingChargeModal = true)
    }

    fun onClickPetties() {
        state = state.copy(isShowingPetties = true)
    }

    fun onClosePetties() {
        state = state.copy(isShowingPetties = false)
    }

    fun onClickTransfer() {
        state = state.copy(isShowingTransfer = true)
    }

    fun onCloseTransfer() {
        state = state.copy(isShowingTransfer = false)
    }

    fun onLineChartClick() {
        // Loads chart data only once; loadAssetChart sets lineChartRequested.
        if (!state.lineChartRequested) {
            loadAssetChart()
        }
        state = state.copy(isShowingLineChart = true)
    }

    fun onLineChartClose() {
        // Only the sheet closes; the loaded chart is kept, so reopening skips reloading.
        state = state.copy(isShowingLineChart = false)
    }

    fun onPieChartClick() {
        state = state.copy(isShowingPieChart = true)
    }

    fun onPieChartClose() {
        state = state.copy(isShowingPieChart = false)
    }

    fun onToBeDelistedInfoClose() {
        state = state.copy(isShowingToBeDelisted = false)
    }

    /** True selects the spot tab. */
    fun onSelectTab(isSpot: Boolean) {
        state = state.copy(isSpotTabSelected = isSpot)
    }

    /**
     * Example: while isAssetsVisible is true this writes false; the state turns false only when
     * the observed visibility flow emits it.
     */
    fun onToggleAssetsVisibility() {
        // Writes the inverse through the use case; the observed flow updates the state.
        updateVisibilityUseCase.setAssetsVisible(!state.isAssetsVisible)
    }

    /**
     * The member takes two arguments and the call passes three, so it resolves to the top-level
     * convertPetties with this view model, not to itself.
     */
    fun convertPetties(ids: List<Int>, onDone: () -> Unit) = convertPetties(this, ids, onDone)

    /**
     * Ignored while a purchase runs. Without a chosen plan the user goes to the plans screen; with
     * one and an activity the charge starts (the body ScreenBuyChargeClickHandler holds).
     */
    fun onBuyChargeClick(id: Int?, activity: Activity?) {
        // isBuying acts as the guard; it is set below before the purchase launches, so a second
        // tap during a purchase returns here.
        if (state.isBuying) return
        if (id == null) {
            viewModelScope.launch { navigateToSubscriptionAfterDestroy() }
            return
        }
        // With a plan id but a null activity nothing happens, and isBuying stays false.
        if (activity != null) {
            val active = activeSubscription
            // Both values are null when no subscription has been loaded.
            val params = bundleOf(
                "activeSubName" to active?.type?.planName,
                "activeSubRemainingDays" to active?.daysUntilExpiry
            )
            Analytics.instance.logEvent(params, "payment_button_click")
            state = state.copy(isBuying = true, chargePaymentError = null)
            viewModelScope.launch { purchaseCharge(activity, id) }
        }
    }

    /**
     * Closes the modal and clears isBuying, so a later onBuyChargeClick is no longer ignored, then
     * tears down the payment session.
     */
    fun destroyPayment() {
        state = state.copy(isShowingChargeModal = false, isBuying = false)
        destroyPaymentUseCase.destroy()
    }

    /**
     * Runs mapItem on each wallet and keeps the portfolio's other fields as they are.
     */
    internal fun mapPortfolio(portfolio: WalletPortfolio): WalletPortfolio {
        return portfolio.copy(wallets = portfolio.wallets.map(::mapItem))
    }

    /**
     * An item is locked only when it has a currency layer, the subscription is active and neither
     * none nor empty, a loaded plan has the same type, and that plan does not meet the layer. With
     * no subscription, no matching plan or a null layer it is unlocked, and USDT is never locked.
     */
    internal fun mapItem(item: WalletPortfolioItem): WalletPortfolioItem {
        if (item.isUsdt) return item.copy(isLockedBySubscription = false)
        val sub = activeSubscription?.takeIf { it.isActive && !it.isNone() && !it.isEmpty() }
        val subPlan = sub?.let { plans.find { plan -> plan.type == it.type } }
        val locked = item.currencyLayer?.let { layer ->
            subPlan != null && !subPlan.meetsMinimumCurrencyLayer(layer)
        } ?: false
        return item.copy(isLockedBySubscription = locked)
    }

    /**
     * The payment session is also destroyed when the view model is cleared, so it does not outlive
     * the screen.
     */
    override fun onCleared() {
        destroyPaymentUseCase.destroy()
    }

    /**
     * Petties are held apart from the portfolio, so both lists are mapped to keep their lock flags
     * in step with the current subscription and plans.
     */
    internal fun updatePortfolioState() {
        state = state.copy(
            portfolio = state.portfolio?.let { mapPortfolio(it) },
            petties = state.petties.map { mapItem(it) },
        )
    }

    /**
     * Market lists that arrive before the portfolio has loaded are dropped, not kept for later.
     */
    internal suspend fun updateMarkets(markets: List<Market>) {
        val portfolio = state.portfolio ?: return
        // Each item takes the price of the market with its code (the others keep theirs), and the
        // totals, profit and pie are rebuilt from the new prices.
        val updatedPortfolio = updateItemPriceUseCase(portfolio, markets)
        // The use case runs on the caller's dispatcher, and only the state write moves to Main.
        withContext(Dispatchers.Main) {
            state = state.copy(portfolio = updatedPortfolio)
        }
    }
}
