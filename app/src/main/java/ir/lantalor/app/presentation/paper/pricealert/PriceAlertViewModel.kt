/*
 * Keeps two lists in step: the domain alerts in alerts and the displayed items in UiState. The
 * items are rebuilt, looking up each alert's market by code, whenever markets or alerts arrive.
 * Markets stream in continuously and are also fetched on login together with the alerts, and
 * logout empties both lists. Create, toggle and delete change the lists only after their use case
 * succeeds. Toggle and delete mark the item as being modified while the request runs.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.CreatePriceAlertUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.DeletePriceAlertUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.GetPriceAlertsUseCase
import ir.lantalor.app.domain.usecase.paper.pricealert.UpdatePriceAlertUseCase
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.mapper.toUiPriceAlert
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiPriceAlert
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lists, creates, toggles and deletes the user's price alerts, and holds the market picked for a
 * new alert.
 */
@HiltViewModel
class PriceAlertViewModel @Inject constructor(
    private val createPriceAlertUseCase: CreatePriceAlertUseCase,
    private val deletePriceAlertUseCase: DeletePriceAlertUseCase,
    private val updatePriceAlertUseCase: UpdatePriceAlertUseCase,
    private val getPriceAlertsUseCase: GetPriceAlertsUseCase,
    private val getMarketsUseCase: GetMarketsUseCase,
    private val observeMarketsUseCase: ObserveMarketsUseCase,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * One immutable snapshot of the screen. Every change goes through stateFlow.update with copy,
     * so any field not named keeps its value.
     */
    data class UiState(
        val items: List<UiPriceAlert> = emptyList(),
        val isLoading: Boolean = false,
        val markets: List<UiMarket> = emptyList(),
        val selectedMarket: UiMarket? = null,
        val isSubmitting: Boolean = false,
        val currentMarket: UiMarket? = null,
        val amount: String = "",
        val currentPriceText: Double? = null,
        val marketsError: String? = null,
        val isMarketsLoading: Boolean = false,
        val errorMessage: String? = null,
        val showCreateDialog: Boolean = false,
        // The create form's message: a missing market, an invalid price or a failed request.
        val amountError: String? = null,
    )

    val stateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = stateFlow.asStateFlow()

    /**
     * Has no replay and one buffer slot, so tryEmit does not suspend. An event sent while nobody
     * collects is not kept for a later collector.
     */
    private val _snackEvents = MutableSharedFlow<SnackEvent>(extraBufferCapacity = 1)
    val snackEvents: SharedFlow<SnackEvent> = _snackEvents.asSharedFlow()

    /**
     * The domain copy of the alerts. toggleAlert reads the current isEnabled from it, and
     * setMarkets rebuilds the items from it.
     */
    private var alerts: List<PriceAlert> = emptyList()

    init {
        viewModelScope.launch {
            // Each market emission also re-resolves every item's market, so items loaded before
            // the markets get their market once it arrives.
            observeMarketsUseCase().collect { markets -> setMarkets(markets) }
        }
        viewModelScope.launch {
            // Alerts belong to the user, so they load on login and are dropped on logout.
            sessionManager.sessionStateFlow.collect { isLoggedIn ->
                if (isLoggedIn) {
                    // Markets load first in the same coroutine, so when their fetch succeeds the
                    // alerts are mapped against them. A session change that arrives meanwhile is
                    // handled only after both loads finish.
                    loadMarkets()
                    loadAlerts()
                } else {
                    // Emptying alerts as well stops a later market emission from rebuilding the
                    // previous user's items.
                    alerts = emptyList()
                    stateFlow.update { it.copy(items = emptyList(), isLoading = false) }
                }
            }
        }
    }

    private fun setMarkets(markets: List<Market>) {
        // An alert whose market code has no match gets a null market.
        val uiMarkets = markets.map { it.toUiMarket() }
        stateFlow.update { state ->
            state.copy(
                markets = uiMarkets,
                isMarketsLoading = false,
                marketsError = null,
                items = alerts.map { alert -> alert.toUiPriceAlert(uiMarkets.find { it.code == alert.marketCode }) },
            )
        }
    }

    private suspend fun loadMarkets() {
        stateFlow.update { it.copy(isMarketsLoading = true, marketsError = null) }
        // On failure the markets list stays as it was; only the loading flag and the message
        // change.
        getMarketsUseCase(false)
            .onSuccess { setMarkets(it) }
            .onFailure { stateFlow.update { it.copy(isMarketsLoading = false, marketsError = "خطا در دریافت اطلاعات") } }
    }

    private suspend fun loadAlerts() {
        stateFlow.update { it.copy(isLoading = true, errorMessage = null) }
        getPriceAlertsUseCase()
            .onSuccess { list ->
                alerts = list
                stateFlow.update { state ->
                    state.copy(
                        isLoading = false,
                        items = list.map { alert -> alert.toUiPriceAlert(state.markets.find { it.code == alert.marketCode }) },
                    )
                }
            }
            .onFailure { stateFlow.update { it.copy(isLoading = false, errorMessage = "خطا در دریافت اطلاعات") } }
    }

    fun onOpenWithDefaultMarket(marketCode: String) {
        // Codes match ignoring case, so a default of "abc" finds the market coded "ABC". A market
        // already picked wins: with X selected, a default Y only sets currentMarket and the price
        // hint stays X's. An unknown code leaves currentMarket null.
        stateFlow.update { state ->
            val market = state.markets.find { it.code.equals(marketCode, ignoreCase = true) }
            state.copy(
                currentMarket = market,
                selectedMarket = state.selectedMarket ?: market,
                currentPriceText = (state.selectedMarket ?: market)?.price,
            )
        }
    }

    fun onMarketSelected(selectedMarket: UiMarket) {
        // The price hint follows the picked market.
        stateFlow.update { it.copy(selectedMarket = selectedMarket, currentPriceText = selectedMarket.price, amountError = null) }
    }

    fun onShowCreateDialog() {
        // Each opening starts the form empty but keeps the selected market.
        stateFlow.update { it.copy(showCreateDialog = true, amount = "", amountError = null) }
    }

    fun onTargetPriceChange(value: String) {
        // Typing clears the form message left by the last create attempt.
        stateFlow.update { it.copy(amount = value, amountError = null) }
    }

    fun retryAlerts() {
        viewModelScope.launch { loadAlerts() }
    }

    fun retryMarkets() {
        viewModelScope.launch { loadMarkets() }
    }

    /**
     * Needs a selected market and a price above zero; on success the alert is added and onCreated
     * runs (the sheet closes).
     */
    fun createAlert(onCreated: () -> Unit) {
        // Reads one snapshot and checks the market before the price, so only one message shows at
        // a time.
        val state = stateFlow.value
        val market = state.selectedMarket
        if (market == null) {
            stateFlow.update { it.copy(amountError = "لطفاً یک بازار را انتخاب کنید") }
            return
        }
        // Unparsable, zero or negative input is rejected. "12.5" gives 12.5, while "0", "-3" and
        // "1,000" all give null.
        val price = state.amount.toDoubleOrNull()?.takeIf { it > 0.0 }
        if (price == null) {
            stateFlow.update { it.copy(amountError = "لطفاً یک قیمت معتبر وارد کنید.") }
            return
        }
        // Logged before the request, so it counts every attempt, including failed ones.
        Analytics.logSuffixedEvent(bundleOf("market" to market.code, "price" to price), "create", "price_alert")
        stateFlow.update { it.copy(isSubmitting = true, amountError = null) }
        viewModelScope.launch {
            // The paper exchange's id (remote config default paper_exchange_id).
            createPriceAlertUseCase(1, market.id, price)
                .onSuccess { created ->
                    alerts = alerts + created
                    // The new alert is appended with the market picked for it rather than looked
                    // up by code.
                    stateFlow.update { current ->
                        current.copy(
                            isSubmitting = false,
                            showCreateDialog = false,
                            amount = "",
                            items = current.items + created.toUiPriceAlert(market),
                        )
                    }
                    // Runs only after the state shows the new alert with the dialog flag cleared.
                    onCreated()
                }
                .onFailure { error ->
                    stateFlow.update { it.copy(isSubmitting = false, amountError = error.message) }
                    // A failure without a message clears amountError and sends no snack.
                    error.message?.let { _snackEvents.tryEmit(SnackEvent(it, SnackBarType.Error)) }
                }
        }
    }

    fun toggleAlert(id: Int) {
        // An id missing from the domain list is ignored. The new value is the opposite of that
        // entry's isEnabled, as read before the request.
        val alert = alerts.find { it.id == id } ?: return
        setBeingModified(id, true)
        // On failure only the flag is cleared; the switch keeps its old state and no message is
        // shown. On success, only isEnabled and the flag change on the item.
        viewModelScope.launch {
            updatePriceAlertUseCase(id, !alert.isEnabled)
                .onSuccess { updated ->
                    alerts = alerts.map { if (it.id == id) updated else it }
                    stateFlow.update { state ->
                        state.copy(items = state.items.map { if (it.id == id) it.copy(isEnabled = updated.isEnabled, isBeingModified = false) else it })
                    }
                }
                .onFailure { setBeingModified(id, false) }
        }
    }

    fun deleteAlert(id: Int) {
        // There is no existence check, so an unknown id changes nothing. Success removes the alert
        // from both lists; failure only clears the flag.
        setBeingModified(id, true)
        viewModelScope.launch {
            deletePriceAlertUseCase(id)
                .onSuccess {
                    alerts = alerts.filter { it.id != id }
                    stateFlow.update { state -> state.copy(items = state.items.filter { it.id != id }) }
                }
                .onFailure { setBeingModified(id, false) }
        }
    }

    private fun setBeingModified(id: Int, value: Boolean) {
        stateFlow.update { state ->
            state.copy(items = state.items.map { if (it.id == id) it.copy(isBeingModified = value) else it })
        }
    }
}
