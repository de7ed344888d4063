/*
 * Holds the spot order form in one Compose-observable UiState that only updateState replaces.
 * Choosing a market bumps requestCounter, clears the inputs and the last price, publishes a new
 * price request, and starts a metadata and balance refresh plus an access check. isRequestCurrent
 * recognises results from an older selection. isReadyToTrade gates validation and is recomputed by
 * updateConfirmEnabled. validateOrderInput checks the inputs, then opens the confirm sheet or
 * calls onConfirmOrder, which locks the form while confirmOrder runs.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.Currency
import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.wallet.Wallet
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetCurrenciesUseCase
import ir.lantalor.app.domain.usecase.paper.orderbook.ObserveRecentTradePriceUseCase
import ir.lantalor.app.domain.usecase.paper.orderinfo.CheckTradeAccessUseCase
import ir.lantalor.app.domain.usecase.paper.orderinfo.MakeOrderUseCase
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.profile.UpdateProfileConfigUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.wallet.GetWalletUseCase
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.presentation.model.TradeAccessUiState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.app.utils.StringUtils
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * State of the spot order form: side, order type, prices and amounts, their validation, the trade
 * access lock and the confirm sheet. Orders go out through confirmOrder (ConfirmOrder.kt).
 */
@HiltViewModel
class OrderInfoViewModel @Inject constructor(
    internal val makeOrderUseCase: MakeOrderUseCase,
    internal val getWalletUseCase: GetWalletUseCase,
    internal val getCurrenciesUseCase: GetCurrenciesUseCase,
    internal val sessionManager: SessionManager,
    internal val observeRecentTradePriceUseCase: ObserveRecentTradePriceUseCase,
    private val remoteConfigUseCase: GetRemoteConfigStateFlowUseCase,
    internal val updateProfileConfigUseCase: UpdateProfileConfigUseCase,
    internal val profileConfigUseCase: GetProfileConfigStateFlowUseCase,
    internal val checkTradeAccessUseCase: CheckTradeAccessUseCase,
    internal val observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    internal val observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
) : ViewModel() {

    /**
     * Every change is made with copy, so any field left out of a copy keeps its old value. After a
     * typed change, at most one of baseAmount and quoteAmount is non-empty, because each setter
     * clears the other.
     */
    data class UiState(
        val isLoggedIn: Boolean = false,
        val isLoading: Boolean = false,
        val hasConnectionError: Boolean = false,
        val currentMarket: UiMarket = UiMarket.Empty,
        val lastPrice: Double? = null,
        val isBuySelected: Boolean = true,
        val orderTypes: List<OrderType> = OrderType.manualOrderEntries,
        val selectedOrderType: OrderType = OrderType.manualOrderEntries.first(),
        val limitPrice: String = "",
        val stopPrice: String = "",
        val takeProfitPrice: String = "",
        val baseAmount: String = "",
        val quoteAmount: String = "",
        val limitPriceError: String? = null,
        val stopPriceError: String? = null,
        val takeProfitPriceError: String? = null,
        val amountError: String? = null,
        val maxBase: Double = 0.0,
        val maxQuote: Double = 0.0,
        val isReadyToTrade: Boolean = false,
        val isWaitingForOrderResponse: Boolean = false,
        val showConfirmDialog: Boolean = false,
        val showSelectOrderTypeBottomSheet: Boolean = false,
        val showOrderTypeGuideBottomSheet: Boolean = false,
        val showAccessDialog: Boolean = false,
        val showOrderConfirmation: Boolean = true,
        val tradeAccessState: TradeAccessUiState = TradeAccessUiState.Idle,
    ) {
        /**
         * Returns tradeAccessState unchanged; both names read the same value.
         */
        val tradeAccess: TradeAccessUiState get() = tradeAccessState

        /**
         * Only the two blocked states carry plans. Idle, Allowed and every other state give an
         * empty list.
         */
        val upgradePlans: List<SubscriptionPlan>
            get() = when (val access = tradeAccessState) {
                is TradeAccessUiState.MarketBlocked -> access.upgradePlans
                is TradeAccessUiState.OrderTypeBlocked -> access.upgradePlans
                else -> emptyList()
            }

        /**
         * Derived from isBuySelected, so the side can never disagree with the toggle.
         */
        val orderSide: OrderSide get() = if (isBuySelected) OrderSide.BUY else OrderSide.SELL
    }

    /** Price input a tapped order-book price goes to. */
    enum class PriceField { LIMIT, STOP, TAKE_PROFIT }

    enum class SnackbarActionType { RETRY_MAKE_ORDER }

    data class ActionableSnackEvent(
        val event: SnackEvent,
        val actionType: SnackbarActionType? = null,
    )

    /**
     * As a data class, the request is compared by value in isRequestCurrent: the same codes and
     * the same login flag count as equal.
     */
    data class MarketPairDataRequest(
        val marketCode: String,
        val currencyCode: String,
        val coinCode: String,
        val shouldLoadBalances: Boolean,
    )

    data class MarketPairMetadata(val currency: Currency, val coin: Currency)

    data class MarketPairBalances(val currencyWallet: Wallet, val coinWallet: Wallet)

    /**
     * Backed by Compose state, so composables that read uiState recompose on each updateState. The
     * private setter keeps writes inside the class.
     */
    var uiState by mutableStateOf(UiState())
        private set

    /**
     * extraBufferCapacity 1 lets one event wait while collectors are busy.
     */
    internal val eventFlow = MutableSharedFlow<ActionableSnackEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<ActionableSnackEvent> = eventFlow.asSharedFlow()

    /** Set by the screen; runs after an order was placed. */
    var onOrderResult: (() -> Unit)? = null

    /** Set by the screen; opens the entrance (login) screen. */
    var onGoToEntrance: (() -> Unit)? = null

    /** Set by the screen; opens the subscription plans. */
    var onTradeAccess: (() -> Unit)? = null

    /**
     * Set when a price field gains focus and left alone when it loses focus, so it names the last
     * focused field until another field takes focus.
     */
    var activePriceField: PriceField? = null

    /**
     * Starts as null. onMarketSelected publishes a new request here on each selection.
     */
    internal val recentTradePriceRequest = MutableStateFlow<MarketPairDataRequest?>(null)

    // Counts market selections, so results of an older selection are dropped.
    internal var requestCounter = 0
    /**
     * Pairs the request that refreshData started with the counter value at that moment. Both must
     * still match for isRequestCurrent to return true.
     */
    private var currentRequest: Pair<Int, MarketPairDataRequest>? = null

    // Decimals of the pair (from the currencies list) that prices and amounts are cut to.
    internal var coinScale = 0
    internal var quoteScale = 0
    internal var baseScale = 0

    // Set when the last pair metadata (isBuySide) or balance (isSellSide) load failed.
    internal var isBuySide = false
    internal var isSellSide = false

    private var lastAccessCheck: Pair<String, OrderType>? = null

    // A price stream error leaves the form waiting for a price.
    internal var _waiting: Boolean = true

    /**
     * All four collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        viewModelScope.launch { observeSessionState() }
        viewModelScope.launch {
            // Each emission overwrites showOrderConfirmation, which validateOrderInput reads to
            // choose between the confirm sheet and placing the order at once.
            profileConfigUseCase(viewModelScope).collect { config ->
                updateState(uiState.copy(showOrderConfirmation = config.config.showPaperOrderConfirm))
            }
        }
        // Trade access is re-checked on every subscription or plan change.
        viewModelScope.launch { observeSubscriptionChanges() }
        viewModelScope.launch { observeRecentTradePrice() }
    }

    /**
     * Replaces the whole state. A state captured before a suspension and passed in later would
     * overwrite any changes made in between.
     */
    internal fun updateState(newState: UiState) {
        uiState = newState
    }

    /**
     * Applies transform to the state as it is at the moment of the call.
     */
    internal fun updateState(transform: UiState.() -> UiState) {
        uiState = uiState.transform()
    }

    fun onMarketSelected(market: Market) {
        val uiMarket = market.toUiMarket()
        // The counter goes up first, which makes any refresh stored for an earlier market stale.
        // For example, a refresh stored as (1, requestA) fails isRequestCurrent once the counter
        // reaches 2.
        requestCounter++
        _waiting = true
        // With lastPrice null and _waiting true, the next updateConfirmEnabled reports the form as
        // not ready.
        updateState(uiState.copy(currentMarket = uiMarket, lastPrice = null))
        resetInputs()
        // buildRequest reads the state updated above, so this request carries the new market's
        // codes. It must come after that update.
        recentTradePriceRequest.value = buildRequest()
        launchMarketPairDataRefresh()
        viewModelScope.launch { checkAccessIfChanged() }
    }

    private fun buildRequest() = MarketPairDataRequest(
        marketCode = uiState.currentMarket.code,
        currencyCode = uiState.currentMarket.quoteCurrencyCode,
        coinCode = uiState.currentMarket.baseCoinCode,
        shouldLoadBalances = uiState.isLoggedIn,
    )

    /**
     * True only when refreshData's stored request was made under the current counter and equals
     * the given request. With no stored request it is false.
     */
    internal fun isRequestCurrent(request: MarketPairDataRequest): Boolean =
        currentRequest?.let { (counter, current) -> counter == requestCounter && current == request } == true

    /**
     * Reloads the pair's decimals and, when logged in, the quote and coin balances of the current
     * market.
     */
    suspend fun refreshData(): Result<Unit> {
        // An empty market skips the load and reports success without touching hasConnectionError.
        if (uiState.currentMarket == UiMarket.Empty) return Result.success(Unit)
        val request = buildRequest()
        // Stored before the load starts, so later results can be checked with isRequestCurrent.
        currentRequest = requestCounter to request
        return refreshMarketPairData(request, refreshMetadata = true).also {
            // Runs whatever the result. Either failure flag switches the connection error on.
            updateState(uiState.copy(hasConnectionError = isBuySide || isSellSide))
        }
    }

    internal fun launchMarketPairDataRefresh() {
        viewModelScope.launch { refreshData() }
    }

    internal suspend fun fetchMarketPairMetadata(request: MarketPairDataRequest) = fetchMarketPairMetadataBlock(request)

    internal suspend fun fetchMarketPairBalances(request: MarketPairDataRequest) = fetchMarketPairBalancesScoped(request)

    // Cuts a balance to the pair's decimals without rounding up.
    internal fun roundToScale(value: Double, scale: Int): Double =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.DOWN).toDouble()

    /**
     * Checks trade access for the current market and order type; unless forced, only when either
     * changed since the last check.
     */
    internal suspend fun checkAccessIfChanged(force: Boolean = false) {
        val market = uiState.currentMarket
        if (market == UiMarket.Empty) return
        val key = market.code to uiState.selectedOrderType
        // The key is the market code plus the order type. Unless forced, a call with the same pair
        // as the last check returns at once, for example when the same type is picked again.
        if (!force && key == lastAccessCheck) return
        // Recorded before the check runs, so a call that interleaves with the same key returns
        // early instead of checking twice.
        lastAccessCheck = key
        // Hands off to the two-argument overload with the current market and type, then recomputes
        // readiness from the new access state.
        checkAccessIfChanged(market, uiState.selectedOrderType)
        updateConfirmEnabled()
    }

    internal fun updateConfirmEnabled() {
        // Ready needs all six: logged in, not loading, not waiting for a price, no order in
        // flight, a known last price and Allowed access. Any other access state, Idle included,
        // keeps it false.
        updateState(
            uiState.copy(
                isReadyToTrade = uiState.isLoggedIn &&
                    !uiState.isLoading &&
                    !_waiting &&
                    !uiState.isWaitingForOrderResponse &&
                    uiState.lastPrice != null &&
                    uiState.tradeAccessState is TradeAccessUiState.Allowed
            )
        )
    }

    internal fun clearOrderErrors() {
        updateState(
            uiState.copy(
                limitPriceError = null,
                stopPriceError = null,
                takeProfitPriceError = null,
                amountError = null,
            )
        )
    }

    fun onToggleBuy(isBuy: Boolean) {
        updateState(uiState.copy(isBuySelected = isBuy))
        // Switching side clears the errors but keeps the typed prices and amounts.
        clearOrderErrors()
    }

    fun onOrderTypeSelectedFromBottomSheet(orderType: OrderType) {
        updateState(uiState.copy(selectedOrderType = orderType, showSelectOrderTypeBottomSheet = false))
        clearOrderErrors()
        // A new type may have different access, so the check runs again unless the market and type
        // match the last check.
        viewModelScope.launch { checkAccessIfChanged() }
    }

    fun onShowSelectOrderTypeBottomSheetChanged(show: Boolean) {
        updateState(uiState.copy(showSelectOrderTypeBottomSheet = show))
    }

    fun setOrderTypeGuideVisible(visible: Boolean) {
        updateState(uiState.copy(showOrderTypeGuideBottomSheet = visible))
    }

    fun onLockedButtonClick() {
        updateState(uiState.copy(showAccessDialog = true))
    }

    fun showAccessDialog() {
        updateState(uiState.copy(showAccessDialog = true))
    }

    fun dismissAccessDialog() {
        updateState(uiState.copy(showAccessDialog = false))
    }

    fun goToEntrance() {
        onGoToEntrance?.invoke()
    }

    fun notifyTradeAccess() {
        onTradeAccess?.invoke()
    }

    /**
     * Buying spends the quote currency and selling spends the base coin. This matches
     * getBalanceText, which shows maxQuote or maxBase on the same rule.
     */
    fun getSelectedCurrencyCode(): String =
        if (uiState.isBuySelected) uiState.currentMarket.quoteCurrencyCode else uiState.currentMarket.baseCoinCode

    fun getBalanceText(): String =
        StringUtils.formatNullableDouble(if (uiState.isBuySelected) uiState.maxQuote else uiState.maxBase)

    fun onLimitPriceChange(value: String) {
        updateState(uiState.copy(limitPrice = value, limitPriceError = null))
    }

    fun onStopPriceChange(value: String) {
        updateState(uiState.copy(stopPrice = value, stopPriceError = null))
    }

    fun onTakeProfitPriceChange(value: String) {
        updateState(uiState.copy(takeProfitPrice = value, takeProfitPriceError = null))
    }

    fun onPriceChanged(value: String) = onLimitPriceChange(value)

    fun setStopPrice(value: String) = onStopPriceChange(value)

    fun setTakeProfitPrice(value: String) = onTakeProfitPriceChange(value)

    fun onLimitPriceFocusChange(focused: Boolean) {
        if (focused) activePriceField = PriceField.LIMIT
    }

    fun onStopPriceFocusChange(focused: Boolean) {
        if (focused) activePriceField = PriceField.STOP
    }

    fun onTakeProfitPriceFocusChange(focused: Boolean) {
        if (focused) activePriceField = PriceField.TAKE_PROFIT
    }

    fun onBaseAmountChange(value: String) {
        // Typing one amount empties the other, so only one of the two reaches buildMakeOrder.
        updateState(uiState.copy(baseAmount = value, quoteAmount = "", amountError = null))
    }

    fun onQuoteAmountChange(value: String) {
        updateState(uiState.copy(quoteAmount = value, baseAmount = "", amountError = null))
    }

    /**
     * Fills the amount with [percentage] (0..100) of the spendable balance (quote when buying, coin
     * when selling), cut to the pair's decimals as typed amounts are.
     */
    fun onPercentageSliderUpdated(percentage: Float) {
        if (uiState.isBuySelected) {
            // When buying with a maxQuote of 200, 25 percent gives 50 as the quote amount. Commas
            // are removed so the field holds a plain number.
            onQuoteAmountChange(StringUtils.formatNullableDouble(uiState.maxQuote * percentage / 100, coinScale).replace(",", ""))
        } else {
            onBaseAmountChange(StringUtils.formatNullableDouble(uiState.maxBase * percentage / 100, quoteScale).replace(",", ""))
        }
    }

    fun validateOrder() = validateOrderInput()

    /**
     * Checks the inputs the selected order type needs; a valid order opens the confirm sheet, or is
     * placed at once when the user chose not to see it again.
     */
    fun validateOrderInput() {
        // Returns silently while the form is not ready, so validation never runs during an order
        // in flight or before a price is known.
        if (!uiState.isReadyToTrade) return
        val order = buildMakeOrder()
        val type = uiState.selectedOrderType
        // The validator writes into these Ref holders. An element left null means that input
        // passed.
        val limitPriceError = Ref.ObjectRef<String?>()
        val stopPriceError = Ref.ObjectRef<String?>()
        val amountError = Ref.ObjectRef<String?>()
        // Market orders carry no limit price, so only the other types check it.
        if (type != OrderType.MARKET) {
            OrderInfoInputValidator.validatePrice(limitPriceError, StringUtils.parseDoubleOrNull(uiState.limitPrice), "قیمت الزامی است")
        }
        OrderInfoInputValidator.validateAmount(
            amountError,
            StringUtils.parseDoubleOrNull(uiState.quoteAmount),
            StringUtils.parseDoubleOrNull(uiState.baseAmount),
        )
        // Only stop-limit and OCO orders check the stop field. An unknown last price is passed as
        // 0.0.
        if (type == OrderType.STOP_LIMIT || type == OrderType.OCO) {
            OrderInfoInputValidator.validateLimitPrice(order, stopPriceError, uiState.orderSide, uiState.lastPrice ?: 0.0, "قیمت توقف")
        }
        // Writes all three errors, nulls included, so errors from an earlier attempt are cleared.
        updateState(
            uiState.copy(
                limitPriceError = limitPriceError.element,
                stopPriceError = stopPriceError.element,
                amountError = amountError.element,
            )
        )
        if (limitPriceError.element != null || stopPriceError.element != null || amountError.element != null) return
        if (uiState.showOrderConfirmation) {
            updateState(uiState.copy(showConfirmDialog = true))
        } else {
            onConfirmOrder()
        }
    }

    fun onConfirmOrder() {
        // Marking the order in flight before the launch makes updateConfirmEnabled set
        // isReadyToTrade to false. A second tap then returns early in validateOrderInput until
        // this finishes.
        updateState(uiState.copy(showConfirmDialog = false, isWaitingForOrderResponse = true))
        updateConfirmEnabled()
        viewModelScope.launch {
            confirmOrder()
            // Reset once confirmOrder returns, which unlocks the form.
            updateState(uiState.copy(isWaitingForOrderResponse = false))
            updateConfirmEnabled()
        }
    }

    fun onConfirmDialogDismissed() {
        updateState(uiState.copy(showConfirmDialog = false))
    }

    /** "Don't show again": the confirm sheet is skipped from the next order on. */
    fun onNotShowConfirmationDialogCheckChanged(checked: Boolean) {
        // Unchecking does nothing; only checking the box updates the profile.
        if (checked) viewModelScope.launch { confirmOrderProfileUpdate() }
    }

    internal fun buildMakeOrder(): MakeOrder {
        val state = uiState
        val type = state.selectedOrderType
        // The exchange id is read from the current remote config value each time an order is
        // built. Blank strings become null, and each price is sent only for the types that use it:
        // the limit price for every type but market, the stop price for stop-limit and OCO, and
        // the take-profit price for OCO. A market order therefore has price, stopPrice and
        // takeProfitPrice all null.
        return MakeOrder(
            exchange = remoteConfigUseCase.repository.observeConfig().value.paperExchangeId,
            market = state.currentMarket.id,
            orderSide = state.orderSide,
            orderType = type,
            price = state.limitPrice.takeIf { type != OrderType.MARKET && it.isNotBlank() },
            stopPrice = state.stopPrice.takeIf { (type == OrderType.STOP_LIMIT || type == OrderType.OCO) && it.isNotBlank() },
            takeProfitPrice = state.takeProfitPrice.takeIf { type == OrderType.OCO && it.isNotBlank() },
            baseAmount = state.baseAmount.takeIf { it.isNotBlank() },
            quoteAmount = state.quoteAmount.takeIf { it.isNotBlank() },
        )
    }

    /**
     * Clears every typed field and every error, but keeps the side and the order type.
     */
    internal fun resetInputs() {
        updateState(
            uiState.copy(
                limitPrice = "",
                stopPrice = "",
                takeProfitPrice = "",
                baseAmount = "",
                quoteAmount = "",
            )
        )
        clearOrderErrors()
    }
}
