package ir.lantalor.app.presentation.paper.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PaperTradeViewModel : ViewModel() {

    private fun launchDeepLinkAction(
        link: String,
        marketCode: String,
        targetLayer: CurrencyLayer?
    ) {

        viewModelScope.launch {
            // Every deep link, subscription included, goes to the entrance screen while logged
            // out.
            if (!sessionManager.isLoggedIn.value) {
                openEntranceScreen()
                return@launch
            }

            // Links not listed here are ignored.
            when (link) {
                PaperTradeDeepLinks.CHART,
                PaperTradeDeepLinks.ROOT -> openChartScreen(marketCode = marketCode)

                PaperTradeDeepLinks.SUBSCRIPTION ->
                    openSubscriptionPlansScreen(targetCurrencyLayer = targetLayer, targetPlanId = null)
                PaperTradeDeepLinks.ENTRANCE -> openEntranceScreen()
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            // collectLatest cancels a refresh still running when the login state changes, so a
            // stale result from an earlier session can't land after logout.
            sessionManager.isLoggedIn.collectLatest { isConnected ->
                if (!isConnected) {
                    uiState = uiState.copy(
                        isLoggedIn = false,
                        subscriptionError = null,
                        userSubscriptionState = UserSubscriptionState.Unknown
                    )
                    return@collectLatest
                }

                uiState = uiState.copy(isLoggedIn = true, isLoading = true)

                try {
                    refreshSubscriptionDataSuspend()
                } finally {
                    // Runs on cancellation too, so isLoading never stays true when collectLatest
                    // drops an in-flight refresh.
                    uiState = uiState.copy(isLoading = false)
                }
            }
        }
    }

    private fun observeSubscriptionState() {
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, then again on each change
            // of either.
            combine(
                observeActiveSubscriptionUseCase.repository.activeSubscriptionState(),
                observeSubscriptionPlansUseCase.repository.subscriptionPlansState()
            ) { activeSubscriptionState, subscriptionPlansState ->
                activeSubscriptionState to subscriptionPlansState
            }.collect { (activeSubscriptionState, subscriptionPlansState) ->
                if (!sessionManager.isLoggedIn.value) {
                    uiState = uiState.copy(
                        userSubscriptionState = UserSubscriptionState.Unknown,
                        subscriptionError = null
                    )
                    return@collect
                }

                val userSubscriptionState = when (activeSubscriptionState) {
                    // Load failures map to Unknown rather than None, so an error is never shown as
                    // having no subscription.
                    ActiveSubscriptionState.NotLoaded,
                    ActiveSubscriptionState.Loading -> UserSubscriptionState.Unknown
                    is ActiveSubscriptionState.Error -> UserSubscriptionState.Unknown
                    is ActiveSubscriptionState.Loaded -> {
                        val subscriptionInfo = activeSubscriptionState.value
                        when {
                            // Emptiness is checked before isActive; a loaded but inactive
                            // subscription also counts as None.
                            subscriptionInfo.isNone || subscriptionInfo.isEmpty -> UserSubscriptionState.None
                            subscriptionInfo.isActive -> UserSubscriptionState.Active(subscriptionInfo)
                            else -> UserSubscriptionState.None
                        }
                    }
                }

                // The active subscription error wins; the plans error is the fallback
                val subscriptionError = (activeSubscriptionState as? ActiveSubscriptionState.Error)?.message
                    ?: (subscriptionPlansState as? SubscriptionPlansState.Error)?.message

                uiState = uiState.copy(
                    userSubscriptionState = userSubscriptionState,
                    subscriptionError = subscriptionError
                )
            }
        }
    }

    private fun openChartScreen(marketCode: String) {
        // The emit runs in its own coroutine so callers stay non-suspending.
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToChartScreen(marketCode))
        }
    }

    private fun openSubscriptionPlansScreen(targetCurrencyLayer: CurrencyLayer?, targetPlanId: Int?) {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToSubscriptionScreen(targetCurrencyLayer, targetPlanId))
        }
    }

    private fun openEntranceScreen() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToEntranceScreen)
        }
    }

}
