package ir.lantalor.app.presentation.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.GetActiveSubscriptionStateFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.GetPaymentResultFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.GetSubscriptionPlansStateFlowUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.store.api.StorePaymentResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionPlansViewModel(
    private val getSubscriptionPlansStateFlowUseCase: GetSubscriptionPlansStateFlowUseCase,
    private val getActiveSubscriptionStateFlowUseCase: GetActiveSubscriptionStateFlowUseCase,
    private val getProfileConfigStateFlowUseCase: GetProfileConfigStateFlowUseCase,
    private val getPaymentResultFlowUseCase: GetPaymentResultFlowUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer. emit suspends until every current collector takes the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents: SharedFlow<NavEvent> = _navEvents.asSharedFlow()

    private val _snackEvents = MutableSharedFlow<SnackEvent>()
    val snackEvents: SharedFlow<SnackEvent> = _snackEvents.asSharedFlow()

    /**
     * Each observer runs in its own coroutine for the life of the ViewModel. Their updates are
     * atomic and touch separate fields, except prompt and buyOp, which only the payment observer
     * writes.
     */
    init {
        observePlans()
        observeActiveSubscription()
        observeProfileConfigState()
        observePaymentResult()
    }

    private fun observePlans() {
        viewModelScope.launch {
            getSubscriptionPlansStateFlowUseCase().collect { state ->
                when (state) {
                    // NotLoaded and Error keep any previously loaded plans. Only Loaded replaces
                    // the list.
                    SubscriptionPlansState.NotLoaded -> _uiState.update {
                        it.copy(isLoadingSubscriptionPlans = false, subscriptionPlansError = null)
                    }

                    SubscriptionPlansState.Loading -> _uiState.update {
                        it.copy(isLoadingSubscriptionPlans = true, subscriptionPlansError = null)
                    }

                    is SubscriptionPlansState.Loaded -> _uiState.update {
                        it.copy(
                            subscriptionPlans = state.plans,
                            isLoadingSubscriptionPlans = false,
                            subscriptionPlansError = null
                        )
                    }

                    is SubscriptionPlansState.Error -> _uiState.update {
                        // A missing message falls back to fixed text, so subscriptionPlansError is
                        // never null in this state.
                        it.copy(
                            isLoadingSubscriptionPlans = false,
                            subscriptionPlansError = state.message ?: "بارگذاری اشتراک با خطا مواجه شد."
                        )
                    }
                }
            }
        }
    }

    private fun observeActiveSubscription() {
        viewModelScope.launch {
            getActiveSubscriptionStateFlowUseCase().collect { state ->
                when (state) {
                    ActiveSubscriptionState.NotLoaded -> _uiState.update {
                        it.copy(
                            activeSubscription = null,
                            isLoadingActiveSubscription = false,
                            activeSubscriptionError = null
                        )
                    }

                    ActiveSubscriptionState.Loading -> _uiState.update {
                        it.copy(isLoadingActiveSubscription = true, activeSubscriptionError = null)
                    }

                    is ActiveSubscriptionState.Loaded -> {
                        val loaded = state.subscription
                        // Only a subscription that is still valid counts as active.
                        val subscription =
                            if (loaded.isExpired || loaded.isCanceled || loaded.remainingDays < 0) null else loaded
                        // A loaded subscription that is expired or canceled, or has negative
                        // remaining days, clears activeSubscription just as NotLoaded does. Zero
                        // remaining days still counts as active.
                        _uiState.update {
                            it.copy(
                                activeSubscription = subscription,
                                isLoadingActiveSubscription = false,
                                activeSubscriptionError = null
                            )
                        }
                    }

                    is ActiveSubscriptionState.Error -> _uiState.update {
                        // Unlike the plans error, there is no fallback here.
                        // activeSubscriptionError can be null even after an error.
                        it.copy(
                            activeSubscription = null,
                            isLoadingActiveSubscription = false,
                            activeSubscriptionError = state.message
                        )
                    }
                }
            }
        }
    }

    private fun observeProfileConfigState() {
        viewModelScope.launch {
            getProfileConfigStateFlowUseCase(viewModelScope).collect { config ->
                _uiState.update {
                    it.copy(
                        paperTrialPlanId = config.paperTrialPlanId,
                        hasClaimedTrialPlan = config.hasClaimedTrialPlan
                    )
                }
            }
        }
    }

    private fun observePaymentResult() {
        viewModelScope.launch {
            getPaymentResultFlowUseCase().collect { result ->
                when (result) {
                    // Cancelling only resets the buy operation and its error. Any open prompt
                    // stays in place.
                    StorePaymentResult.Canceled -> _uiState.update {
                        it.copy(buyOp = BuyOp.Idle, buyError = null)
                    }

                    is StorePaymentResult.Failed -> {
                        val error = result.error
                        // On this path no snack is shown and buyError is left as it was. The open
                        // prompt is cleared before navigating so the state no longer holds it.
                        if (result.navigateToResult) {
                            _uiState.update { it.copy(prompt = null, buyOp = BuyOp.Idle) }
                            _navEvents.emit(NavEvent.NavigateToResultScreen(false))
                        } else {
                            // buyError stays null when the error has no message, while the snack
                            // falls back to a fixed text, so a snack can show without buyError
                            // being set.
                            _uiState.update { it.copy(buyOp = BuyOp.Idle, buyError = error.message) }
                            showSnack(
                                SnackEvent(
                                    error.message ?: "خطا در اتصال به درگاه پرداخت",
                                    SnackBarType.Error,
                                    result.actionLabel,
                                    onAction = result.action
                                )
                            )
                        }
                    }

                    is StorePaymentResult.Succeed -> {
                        // The prompt is cleared before the success event is emitted. The emit
                        // suspends while there are collectors, so the state is already updated
                        // when navigation happens.
                        _uiState.update { it.copy(prompt = null, buyOp = BuyOp.Idle) }
                        _navEvents.emit(NavEvent.NavigateToResultScreen(true))
                    }
                }
            }
        }
    }

    private suspend fun showSnack(event: SnackEvent) {
        _snackEvents.emit(event)
    }

    sealed interface BuyOp {
        data object Idle : BuyOp
    }

    sealed interface NavEvent {
        data class NavigateToResultScreen(val isSuccess: Boolean) : NavEvent
    }

    data class UiState(
        val subscriptionPlans: List<SubscriptionPlanItem> = emptyList(),
        val isLoadingSubscriptionPlans: Boolean = false,
        val subscriptionPlansError: String? = null,
        val activeSubscription: ActiveSubscription? = null,
        val isLoadingActiveSubscription: Boolean = false,
        val activeSubscriptionError: String? = null,
        val userOrgId: Int? = null,
        val userId: Int? = null,
        val isLoadingProfile: Boolean = false,
        val planMode: SubscriptionPlanMode = SubscriptionPlanMode.All,
        val showAllMyPapers: Boolean = false,
        val paperTrialPlanId: Int? = null,
        val hasClaimedTrialPlan: Boolean = false,
        val prompt: BuyPrompt? = null,
        val buyOp: BuyOp = BuyOp.Idle,
        val buyError: String? = null,
        val avatar: AvatarDto? = null,
    )
}
