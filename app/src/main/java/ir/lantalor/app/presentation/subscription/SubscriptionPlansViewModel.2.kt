package ir.lantalor.app.presentation.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionPlansViewModel : ViewModel() {

    fun observeSessionState() {
        viewModelScope.launch {
            // collect suspends for as long as the flow keeps emitting, so this coroutine lives
            // until viewModelScope is cancelled.
            sessionManager.sessionState.collect { isLoggedIn ->
                _uiState.update { current ->
                    current.copy(
                        isLoggedIn = isLoggedIn
                    )
                }
                // Runs after isLoggedIn is stored, so previous plans are re-checked on every
                // session change, logout included.
                fetchPreviousPlansResult()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Load all sections in parallel
            coroutineScope {
                // Each fetch turns its exception into a Result, so one failing section does not
                // cancel its siblings inside coroutineScope; the awaited Results are not
                // inspected.
                val plansDeferred = async { fetchPlansResult() }
                val gatewaysDeferred = async { fetchGatewaysResult() }
                val activeDeferred = async { fetchActiveSubscriptionResult() }
                val previousDeferred = async { fetchPreviousPlansResult() }
                plansDeferred.await()
                gatewaysDeferred.await()
                activeDeferred.await()
                previousDeferred.await()
            }
        }
    }

    private suspend fun fetchGatewaysResult(): Result<Unit> {
        return runCatching {
            initGateways()
        }
    }

    private suspend fun fetchPlansResult(): Result<Unit> {
        return runCatching {
            refreshSubscriptionPlansSuspend()
        }
    }

    private suspend fun fetchActiveSubscriptionResult(): Result<Unit> {
        return runCatching {
            refreshActiveSubscriptionSuspend()
        }
    }

    private suspend fun fetchPreviousPlansResult(): Result<Unit> {
        return runCatching {
            refreshHasAnyPreviousPlanSuspend()
        }
    }

    fun openPaperTradeScreen() {
        viewModelScope.launch {
            _navEvent.emit(NavEvent.NavigateToPaperTradeScreen)
        }
    }

    fun openEntranceScreen() {
        viewModelScope.launch {
            _navEvent.emit(NavEvent.NavigateToEntranceScreen)
        }
    }

    fun onSubscriptionPlanClick() {
        viewModelScope.launch {
            emitSnack(SnackEvent("خرید اشتراک دیگری در حال انجام است.", SnackBarType.Default))
        }
    }
}
