/*
 * Runs the subscription plans screen and keeps it in one immutable UiState held in a
 * MutableStateFlow; every change goes through update with copy. Five collectors started in init
 * feed that state from the session, profile, plans, active-subscription and payment-result
 * streams. A plan click first sets a Prompt, then confirmPrompt either claims the trial or runs
 * the paid checkout, which fetches a payment URL and emits it as a NavEvent. The purchase outcome
 * arrives later on the payment-result stream, which resets BuyOp and emits a result-screen
 * navigation. Separate Mutexes plus the TrialOp and BuyOp markers keep repeated taps from starting
 * a second claim or purchase.
 */
package ir.lantalor.app.presentation.subscription

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.exception.NetworkException
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPlansState
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.ClaimTrialPlanUseCase
import ir.lantalor.app.domain.usecase.subscription.DestroyPaymentUseCase
import ir.lantalor.app.domain.usecase.subscription.GetPaymentGatewaysUseCase
import ir.lantalor.app.domain.usecase.subscription.GetPaymentUrlUseCase
import ir.lantalor.app.domain.usecase.subscription.HasAnyPreviousSubscriptionOrderUseCase
import ir.lantalor.app.domain.usecase.subscription.InitializePaymentUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObservePaymentResultUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.store.api.PaymentGateway
import ir.lantalor.store.api.StorePaymentResult
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the application Context rather than an Activity. The Activity that checkout needs is
 * passed into confirmPrompt and handed to confirmBuy's coroutine, and is never kept in a field.
 */
@HiltViewModel
class SubscriptionPlansViewModel @Inject constructor(
    private val observeSubscriptionPlans: ObserveSubscriptionPlansUseCase,
    private val refreshSubscriptionPlans: RefreshSubscriptionPlansUseCase,
    private val observeActiveSubscription: ObserveActiveSubscriptionUseCase,
    private val refreshActiveSubscription: RefreshActiveSubscriptionUseCase,
    private val hasAnyPreviousPlan: HasAnyPreviousSubscriptionOrderUseCase,
    internal val claimTrialPlan: ClaimTrialPlanUseCase,
    private val profileConfigState: GetProfileConfigStateFlowUseCase,
    private val getPaymentGateways: GetPaymentGatewaysUseCase,
    internal val getPaymentUrl: GetPaymentUrlUseCase,
    private val sessionManager: SessionManager,
    private val observePaymentResult: ObservePaymentResultUseCase,
    @param:ApplicationContext private val context: Context,
    private val initializePayment: InitializePaymentUseCase,
    private val destroyPayment: DestroyPaymentUseCase
) : ViewModel() {
    companion object {}

    /**
     * One snapshot of everything the screen shows, with a loading flag and an error text for each
     * data source. The derived properties below are computed again on each read and are never
     * stored, so they always match the flags they read.
     */
    data class UiState(
        val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
        val isLoadingSubscriptionPlans: Boolean = false,
        val subscriptionPlansError: String? = null,
        val activeSubscription: ActiveSubscription? = null,
        val isLoadingActiveSubscription: Boolean = false,
        val activeSubscriptionError: String? = null,
        val paymentGateways: List<PaymentGateway> = emptyList(),
        val selectedGatewayLabel: String? = null,
        val loadingGateways: Boolean = false,
        val getGatewaysError: String? = null,
        val isLoggedIn: Boolean = false,
        val avatar: LocalAvatar? = null,
        val hasClaimedTrialPlan: Boolean = false,
        val hasAnyPreviousPlan: Boolean = false,
        val previousPlansError: String? = null,
        val prompt: Prompt? = null,
        val trialOp: TrialOp = TrialOp.Idle,
        val buyOp: BuyOp = BuyOp.Idle,
        val buyError: String? = null,
        val trialError: String? = null,
        val refreshError: String? = null
    ) {
        /**
         * The checks run in order, so earlier cases win. Logged out beats everything, then an
         * active trial, then any other active plan. The trial is offered only when neither
         * hasClaimedTrialPlan nor hasAnyPreviousPlan is set. Example: logged in, no active
         * subscription, hasClaimedTrialPlan true gives LOGGED_IN_TRIAL_UNAVAILABLE_NO_ACTIVE_PLAN.
         */
        val userSubscriptionState: UserSubscriptionState
            get() {
                if (!isLoggedIn) return UserSubscriptionState.NOT_LOGGED_IN
                val active = activeSubscription
                if (active?.type == SubscriptionType.TRIAL) {
                    return UserSubscriptionState.LOGGED_IN_AND_TRIAL_ACTIVE
                }
                if (active != null && active.type != SubscriptionType.TRIAL) {
                    return UserSubscriptionState.LOGGED_IN_NON_TRIAL_ACTIVATED_PLAN
                }
                if (!hasClaimedTrialPlan && !hasAnyPreviousPlan) {
                    return UserSubscriptionState.LOGGED_IN_AND_TRIAL_UNCLIAMED_NO_OTHER_ACTIVE_PLAN
                }
                return UserSubscriptionState.LOGGED_IN_TRIAL_UNAVAILABLE_NO_ACTIVE_PLAN
            }

        /**
         * Null whenever buyOp is Idle, so callers that compare it with a plan id must first check
         * that a buy is in flight.
         */
        val inFlightPlanId: Int?
            get() = (buyOp as? BuyOp.InFlight)?.planId

        val visiblePlans: List<SubscriptionPlan>
            get() {
                // Trial plans are hidden once a trial was claimed or another plan bought, unless a trial is active.
                val hideTrialEligibility =
                    activeSubscription?.type != SubscriptionType.TRIAL && (hasClaimedTrialPlan || hasAnyPreviousPlan)
                // Example: no active subscription and hasAnyPreviousPlan true, so TRIAL plans are
                // filtered out. With an active TRIAL subscription every plan stays, even though
                // the trial was claimed.
                return if (hideTrialEligibility) {
                    subscriptionPlans.filterNot { it.type == SubscriptionType.TRIAL }
                } else {
                    subscriptionPlans
                }
            }
    }

    /**
     * Carries no plan id because only one trial claim can run at a time. An InFlight value makes
     * new trial taps and confirms return early.
     */
    sealed class TrialOp {
        data object Idle : TrialOp()
        data object InFlight : TrialOp()
    }

    /**
     * InFlight keeps the plan id. While a purchase runs, a tap on that same plan is let through,
     * but a tap on a different plan is rejected as a mismatch.
     */
    sealed class BuyOp {
        data object Idle : BuyOp()
        data class InFlight(val planId: Int) : BuyOp()
    }

    /**
     * A non-null prompt means a confirmation sheet is open. Confirming, resetState, and a payment
     * success or begin-flow failure set it back to null.
     */
    sealed class Prompt {
        data class PaidConfirm(val plan: SubscriptionPlan) : Prompt()
        data object TrialConfirm : Prompt()
    }

    /**
     * One-shot navigation requests for the screen to act on. They are not kept in UiState, so they
     * are not replayed when the screen collects state again.
     */
    sealed class NavEvent {
        data class OpenPaymentUrl(val url: String) : NavEvent()
        data object NavigateToEntranceScreen : NavEvent()
        data object NavigateToPaperTradeScreen : NavEvent()
        data class NavigateToResultScreen(val isSuccessful: Boolean) : NavEvent()
    }

    /**
     * The only writable copy of screen state. Several collectors and actions write to it at the
     * same time, so each write uses update, which retries the copy until its compare-and-set
     * succeeds.
     */
    internal val uiStateFlowSource = MutableStateFlow(UiState())
    val uiState = uiStateFlowSource.asStateFlow()

    /**
     * Has no replay and no extra buffer. emit suspends until current collectors take the event,
     * and with no collector the event is dropped.
     */
    internal val navEvents = MutableSharedFlow<NavEvent>()
    val navEventsFlow = navEvents.asSharedFlow()

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends. If two snacks arrive before the
     * collector takes one, only the newer is kept.
     */
    private val snackEvents =
        MutableSharedFlow<SnackEvent>(
            replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )


    val snackEventsFlow = snackEvents.asSharedFlow()

    /**
     * Buffered the same way as snack events, so emitting never blocks the caller.
     */
    internal val refreshEvents = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    /**
     * Separate locks let a trial claim and a purchase run side by side, while two claims or two
     * purchases cannot overlap.
     */
    internal val buyLock = Mutex()
    internal val trialLock = Mutex()

    /**
     * The analytics source of the most recent onSubscriptionPlanClick. Every trial and buy event
     * logged afterwards reports this value.
     */
    private var source = ""
    /**
     * Each collector gets its own coroutine because collecting never returns. refresh() is
     * launched after them so the collectors are subscribed when the refreshed data comes in.
     */
    init {
        viewModelScope.launch { observeSessionState() }
        viewModelScope.launch { observeProfileConfigState() }
        viewModelScope.launch { observePaymentResult() }
        viewModelScope.launch { observePlans() }
        viewModelScope.launch { observeActiveSubscription() }
        refresh()
    }

    private suspend fun observeSessionState() {
        // collectLatest cancels a pending previous-plan query if the login state flips again. The
        // flags are reset first so data from the old session is not shown, although the profile
        // collector may set hasClaimedTrialPlan again.
        sessionManager.isLoggedInFlow.collectLatest { isLoggedIn ->
            uiStateFlowSource.update {
                it.copy(
                    isLoggedIn = isLoggedIn,
                    hasClaimedTrialPlan = false,
                    hasAnyPreviousPlan = false,
                    previousPlansError = null
                )
            }
            refreshHasAnyPreviousPlanSuspend()
        }
    }

    private suspend fun observeProfileConfigState() {
        // Maps only the avatar and the trial-claimed flag from the profile config. Each emission
        // overwrites hasClaimedTrialPlan, including after the session collector has reset it.
        profileConfigState(viewModelScope).collectLatest { st ->
            uiStateFlowSource.update {
                it.copy(
                    avatar = st.avatar,
                    hasClaimedTrialPlan = st.isPaperTrialPlanClaimed,
                )
            }
        }
    }

    /**
     * Uses collect, not collectLatest, so every payment result is handled in arrival order. A
     * newer result cannot cancel a navigation emit that is still in progress.
     */
    private suspend fun observePaymentResult() {
        observePaymentResult.invoke().collect { result ->
            when (result) {
                StorePaymentResult.Canceled -> uiStateFlowSource.update {
                    it.copy(buyOp = BuyOp.Idle, buyError = null)
                }

                is StorePaymentResult.Failed -> {
                    val error = result.throwable
                    // A failure with beginFlow set goes to the result screen as unsuccessful.
                    // Otherwise the prompt stays open, buyError is set, and a snack shows the
                    // gateway's action label and action, with a fixed message when the throwable
                    // has none.
                    if (result.beginFlow) {
                        uiStateFlowSource.update { it.copy(prompt = null, buyOp = BuyOp.Idle) }
                        openResultScreen(isSuccessful = false)
                    } else {
                        uiStateFlowSource.update { it.copy(buyOp = BuyOp.Idle, buyError = error.message) }
                        emitSnackEvent(
                            SnackEvent(
                                error.message ?: "خطا در اتصال به درگاه پرداخت",
                                SnackBarType.Error,
                                result.actionLabel,
                                action = result.action
                            )
                        )
                    }
                }

                is StorePaymentResult.Succeed -> {
                    // Closes the sheet and frees the buy slot before navigating, so the state is
                    // idle when the result screen appears.
                    uiStateFlowSource.update { it.copy(prompt = null, buyOp = BuyOp.Idle) }
                    openResultScreen(isSuccessful = true)
                }
            }
        }
    }

    private suspend fun observePlans() {
        // NotLoaded and Error change only the flags, so plans loaded earlier stay visible. Error
        // adds a fixed message when the state has none.
        observeSubscriptionPlans().collectLatest { state ->
            when (state) {
                SubscriptionPlansState.NotLoaded -> uiStateFlowSource.update {
                    it.copy(isLoadingSubscriptionPlans = false, subscriptionPlansError = null)
                }

                SubscriptionPlansState.Loading -> uiStateFlowSource.update {
                    it.copy(isLoadingSubscriptionPlans = true, subscriptionPlansError = null)
                }

                is SubscriptionPlansState.Loaded -> uiStateFlowSource.update { st ->
                    st.copy(
                        subscriptionPlans = state.value,
                        isLoadingSubscriptionPlans = false,
                        subscriptionPlansError = null
                    )
                }

                is SubscriptionPlansState.Error -> uiStateFlowSource.update {
                    it.copy(
                        isLoadingSubscriptionPlans = false,
                        subscriptionPlansError = state.message ?: "بارگذاری اشتراک با خطا مواجه شد."
                    )
                }
            }
        }
    }

    private suspend fun observeActiveSubscription() {
        // Unlike plans, NotLoaded and Error clear activeSubscription, so a failed load never
        // leaves a stale subscription counted as active.
        observeActiveSubscription.invoke().collectLatest { state ->
            when (state) {
                ActiveSubscriptionState.NotLoaded -> uiStateFlowSource.update {
                    it.copy(
                        activeSubscription = null,
                        isLoadingActiveSubscription = false,
                        activeSubscriptionError = null
                    )
                }

                ActiveSubscriptionState.Loading -> uiStateFlowSource.update {
                    it.copy(isLoadingActiveSubscription = true, activeSubscriptionError = null)
                }

                is ActiveSubscriptionState.Loaded -> {
                    val loaded = state.value
                    // Only a subscription that is still valid counts as active: NONE and
                    // PLACEHOLDER are inactive, as is one with negative remaining days.
                    val subscription =
                        if (!loaded.isActive || loaded.daysUntilExpiry < 0) null else loaded
                    uiStateFlowSource.update { st ->
                        st.copy(
                            activeSubscription = subscription,
                            isLoadingActiveSubscription = false,
                            activeSubscriptionError = null
                        )
                    }
                }

                is ActiveSubscriptionState.Error -> uiStateFlowSource.update {
                    it.copy(
                        activeSubscription = null,
                        isLoadingActiveSubscription = false,
                        activeSubscriptionError = state.message
                    )
                }
            }
        }
    }

    /**
     * Goes through the buffered snack flow, so this does not suspend in practice.
     */
    internal suspend fun emitSnackEvent(event: SnackEvent) = snackEvents.emit(event)

    private suspend fun openResultScreen(isSuccessful: Boolean) =
        navEvents.emit(NavEvent.NavigateToResultScreen(isSuccessful = isSuccessful))

    private suspend fun emitOpenEntrance() =
        navEvents.emit(NavEvent.NavigateToEntranceScreen)

    private suspend fun emitOpenPaperTrade() =
        navEvents.emit(NavEvent.NavigateToPaperTradeScreen)

    /**
     * The public wrappers start a coroutine because emitting a navigation event can suspend until
     * a collector takes it.
     */
    fun openPaperTradeScreen() {
        viewModelScope.launch {
            emitOpenPaperTrade()
        }
    }

    fun openEntranceScreen() {
        viewModelScope.launch {
            emitOpenEntrance()
        }
    }

    /**
     * Keeps the gateway the user already selected and falls back to the first label only when none
     * is selected. An empty list leaves the selection null. On failure the old gateway list stays
     * and only the error is set. map discards the list so callers get only success or failure.
     */
    internal suspend fun initGatewaysSuspend(): Result<Unit> {
        uiStateFlowSource.update { it.copy(loadingGateways = true, getGatewaysError = null) }
        return getPaymentGateways()
            .onSuccess { gateways ->
                uiStateFlowSource.update { st ->
                    st.copy(
                        paymentGateways = gateways,
                        selectedGatewayLabel = st.selectedGatewayLabel ?: gateways.firstOrNull()?.label,
                        loadingGateways = false
                    )
                }
            }
            .onFailure { t ->
                uiStateFlowSource.update { it.copy(loadingGateways = false, getGatewaysError = t.message) }
            }
            .map { }
    }

    /**
     * Marks both data sources as loading up front, then runs the four refreshes one after another,
     * not in parallel. The error set by a collector takes precedence over the refresh exception.
     * Example: the plans collector reported no error but the refresh failed with "timeout", so
     * subscriptionPlansError becomes "timeout". Gateway and previous-plan failures only reach
     * their own fields.
     */
    private suspend fun refreshAllData() {
        uiStateFlowSource.update {
            it.copy(
                isLoadingSubscriptionPlans = true,
                subscriptionPlansError = null,
                isLoadingActiveSubscription = true,
                activeSubscriptionError = null,
                previousPlansError = null,
                refreshError = null
            )
        }
        val refreshPlansError = refreshSubscriptionPlansSuspend().exceptionOrNull()
        val refreshActiveSubscriptionError =
            refreshActiveSubscriptionSuspend().exceptionOrNull()
        initGatewaysSuspend()
        refreshHasAnyPreviousPlanSuspend()

        uiStateFlowSource.update { st ->
            st.copy(
                isLoadingSubscriptionPlans = false,
                subscriptionPlansError = st.subscriptionPlansError ?: refreshPlansError?.message,
                isLoadingActiveSubscription = false,
                activeSubscriptionError = st.activeSubscriptionError
                    ?: refreshActiveSubscriptionError?.message
            )
        }
    }

    /**
     * map discards the use case's value, leaving only success or failure for refreshAllData to
     * read.
     */
    internal suspend fun refreshSubscriptionPlansSuspend(): Result<Unit> = refreshSubscriptionPlans().map { }
    internal suspend fun refreshActiveSubscriptionSuspend(): Result<Unit> = refreshActiveSubscription().map { }

    /**
     * When logged out, returns success without calling the use case and clears the flag. If a
     * logged-in query fails, the earlier hasAnyPreviousPlan value is kept and only the error is
     * set.
     */
    internal suspend fun refreshHasAnyPreviousPlanSuspend(): Result<Unit> {
        if (!uiStateFlowSource.value.isLoggedIn) {
            uiStateFlowSource.update { it.copy(hasAnyPreviousPlan = false, previousPlansError = null) }
            return Result.success(Unit)
        }
        return runCatching { hasAnyPreviousPlan() }
            .onSuccess { hasAny ->
                uiStateFlowSource.update { it.copy(hasAnyPreviousPlan = hasAny, previousPlansError = null) }
            }
            .onFailure { t ->
                uiStateFlowSource.update { it.copy(previousPlansError = t.message) }
            }
            .map { }
    }

    /**
     * Only dismisses the prompt. A purchase or claim already in flight and its error text are left
     * as they are.
     */
    fun resetState() {
        uiStateFlowSource.update { it.copy(prompt = null) }
    }

    /**
     * The text the confirm sheet shows for a buy error still in the state; a blank one shows
     * nothing.
     */
    fun reportError(error: String): String? = error.takeIf { it.isNotBlank() }

    /**
     * Clears only the buy error. trialError and the other error fields remain.
     */
    fun cleaLastError() {
        uiStateFlowSource.update { it.copy(buyError = null) }
    }

    /**
     * The label is not checked here. confirmBuy rejects a label that is missing from the loaded
     * gateway list.
     */
    fun onSelectGateway(label: String) {
        uiStateFlowSource.update { it.copy(selectedGatewayLabel = label) }
    }

    /**
     * The lock serializes claims, and the InFlight check inside it stops a second claim that
     * queued behind the first. refresh() after success is launched, not awaited. A network error
     * still sets trialError but shows no snack. The finally block resets trialOp only if it is
     * still InFlight.
     */
    private suspend fun activateTrial() {
        trialLock.withLock {
            val current = uiStateFlowSource.value
            if (current.trialOp is TrialOp.InFlight) return

            uiStateFlowSource.update { it.copy(trialOp = TrialOp.InFlight, trialError = null) }
            try {
                claimTrialPlan.claimTrialPlan().getOrThrow()
                Analytics.logEvent(bundleOf("source" to source), "sub_trial_success")
                emitSnackEvent(SnackEvent(message = "اشتراک آزمایشی با موفقیت فعال شد", type = SnackBarType.Success))
                refresh()
            } catch (t: Throwable) {
                Analytics.recordExceptionWithSource(t, "sub_trial_fail", source)
                val errorMessage = t.message
                if (errorMessage != null && !t.isNetworkError()) {
                    emitSnackEvent(SnackEvent(message = errorMessage, type = SnackBarType.Error))
                }
                uiStateFlowSource.update { it.copy(trialError = exceptionCopyForSubscription(t)) }
            } finally {
                uiStateFlowSource.update {
                    if (it.trialOp is TrialOp.InFlight) it.copy(trialOp = TrialOp.Idle) else it
                }
            }
        }
    }

    /**
     * Logs the rejected tap with the current source and tells the user another purchase is
     * running.
     */
    private suspend fun onInFlightPlanMismatch() {
        Analytics.recordExceptionWithSource("inflight_mismatch", "SubscriptionPlansViewModel.onPlanClick", source)
        emitSnackEvent(SnackEvent("یک خرید دیگر در حال پردازش است.", SnackBarType.Error))
    }

    private suspend fun confirmTrialClaim() {
        confirmTrialAlreadyActiveNotice()
    }

    /**
     * Reads the prompt once and acts on that value. A null activity makes a paid confirm return
     * with the sheet still open, and a purchase of a different plan in flight returns silently.
     */
    fun confirmPrompt(activity: Activity?) {
        when (val p = uiStateFlowSource.value.prompt) {
            Prompt.TrialConfirm -> {
                val state = uiStateFlowSource.value
                if (state.trialOp is TrialOp.InFlight) return

                // Eligibility is checked again at confirm time because the state may have changed
                // since the prompt opened. If the user is no longer eligible, the sheet closes
                // with a fixed trialError text instead of claiming.
                if (state.userSubscriptionState == UserSubscriptionState.LOGGED_IN_AND_TRIAL_UNCLIAMED_NO_OTHER_ACTIVE_PLAN) {
                    Analytics.logEvent(bundleOf("source" to source), "trial_activation")
                    uiStateFlowSource.update { it.copy(prompt = null, trialError = null) }
                    viewModelScope.launch { activateTrial() }
                } else {
                    viewModelScope.launch { confirmTrialClaim() }
                    uiStateFlowSource.update {
                        it.copy(
                            prompt = null,
                            trialError = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0631\u0627 \u0642\u0628\u0644\u0627\u064b \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."
                        )
                    }
                }
            }

            is Prompt.PaidConfirm -> {
                val plan = p.plan
                val act = activity ?: return

                val st = uiStateFlowSource.value
                if (st.buyOp is BuyOp.InFlight) {
                    val inFlight = st.inFlightPlanId
                    if (inFlight != null && inFlight != plan.id) return
                }

                Analytics.logEvent(bundleOf("source" to source), "sub_initiate_checkout")
                viewModelScope.launch { confirmBuy(plan, act) }
            }

            // No open prompt, so a stray confirm does nothing.
            null -> Unit
        }
    }

    fun onSubscriptionPlanClick(
        plan: SubscriptionPlan,
        source: String
    ) {
        // Stored before any check, so even a guest's click sets the analytics source.
        this.source = source

        val state = uiStateFlowSource.value

        // Guest flow -> route to Entrance
        if (state.userSubscriptionState == UserSubscriptionState.NOT_LOGGED_IN) {
            viewModelScope.launch { emitOpenEntrance() }
            return
        }

        // Trial flow
        if (state.userSubscriptionState == UserSubscriptionState.LOGGED_IN_AND_TRIAL_ACTIVE && plan.type == SubscriptionType.TRIAL) {
            viewModelScope.launch { emitOpenPaperTrade() }
            return
        }

        // Plans reaching this point belong to a logged-in user who is not tapping a trial plan
        // while a trial is active.
        when (plan.type) {
            SubscriptionType.TRIAL -> {
                // A claim is already running, so the tap is ignored without opening a second
                // prompt.
                if (state.trialOp is TrialOp.InFlight) return

                uiStateFlowSource.update {
                    it.copy(
                        prompt = Prompt.TrialConfirm,
                        trialError = null
                    )
                }
            }

            else -> {
                // The same plan while it is in flight falls through and reopens the prompt. Only a
                // different plan counts as a mismatch.
                if (state.buyOp is BuyOp.InFlight) {
                    val inFlight = state.inFlightPlanId
                    if (inFlight != null && inFlight != plan.id) {
                        // Already buying a different plan.
                        viewModelScope.launch { onInFlightPlanMismatch() }
                        return
                    }
                }

                // The payment component is set up with the application context on every paid click
                // before the prompt opens. onCleared tears it down.
                initializePayment.init(context)
                uiStateFlowSource.update {
                    it.copy(
                        prompt = Prompt.PaidConfirm(plan),
                        buyError = null,
                        selectedGatewayLabel = it.selectedGatewayLabel
                            ?: it.paymentGateways.firstOrNull()?.label
                    )
                }
            }
        }
    }

    /**
     * The in-flight check is repeated inside the lock because another confirm may have started
     * while this one waited. InFlight is set and the prompt closed before the network call. buyOp
     * goes back to Idle in finally once the URL is emitted, so it only covers fetching the URL,
     * not the time spent on the gateway page.
     */
    private suspend fun confirmBuy(plan: SubscriptionPlan, activity: Activity) {
        buyLock.withLock {
            val st = uiStateFlowSource.value
            if (st.buyOp is BuyOp.InFlight) {
                val inFlight = st.inFlightPlanId
                if (inFlight != null && inFlight != plan.id) return
            }

            val gatewayLabel = st.selectedGatewayLabel
            if (gatewayLabel.isNullOrBlank()) {
                uiStateFlowSource.update { it.copy(buyError = "لطفاً یک روش پرداخت انتخاب کنید.") }
                return
            }

            uiStateFlowSource.update {
                it.copy(
                    buyOp = BuyOp.InFlight(plan.id),
                    buyError = null,
                    prompt = null
                )
            }

            try {
                // The lookup returns the same label it searched for, so this line only confirms
                // the selected label is in the gateway list st held when the lock was taken.
                val gatewayName = st.paymentGateways.find { it.label == gatewayLabel }?.label
                    ?: throw PaymentException("Gateway with label $gatewayLabel not found")

                // The payment runs on the gateway's page: the result screen opens when the
                // gateway sends the user back to the app (the purchase deep link).
                val payment = getPaymentUrl(SubscriptionPayment(activity, plan.id, gatewayName, plan.name)).getOrThrow()
                navEvents.emit(NavEvent.OpenPaymentUrl(payment.redirectUrl))
            } catch (t: Throwable) {
                Analytics.recordExceptionWithSource(t, "sub_buy_fail", source)
                val errorMessage = t.message
                if (errorMessage != null && !t.isNetworkError()) {
                    emitSnackEvent(SnackEvent(message = errorMessage, type = SnackBarType.Error))
                }
                uiStateFlowSource.update { it.copy(buyError = exceptionCopyForSubscription(t)) }
            } finally {
                uiStateFlowSource.update {
                    if (it.buyOp is BuyOp.InFlight) it.copy(buyOp = BuyOp.Idle) else it
                }
            }
        }
    }

    /**
     * Starts a new coroutine on each call, so calls made close together run their refreshes
     * concurrently.
     */
    fun refresh() {
        viewModelScope.launch { refreshAllData() }
    }

    private suspend fun fetchGatewaysResult(): Result<Unit> {
        return runCatching {
            initGatewaysSuspend()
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

    /**
     * The no-argument overload only shows a fixed snack of Default type that another subscription
     * purchase is under way.
     */
    fun onSubscriptionPlanClick() {
        viewModelScope.launch {
            emitSnackEvent(SnackEvent("خرید اشتراک دیگری در حال انجام است.", SnackBarType.Default))
        }
    }

    /**
     * Network failures are told apart so the trial and buy paths set their error text but skip the
     * error snack.
     */
    private fun Throwable.isNetworkError() = this is NetworkException

    // The text shown for a failed trial claim or purchase.
    private fun exceptionCopyForSubscription(t: Throwable) = t.message ?: "خطای ناشناخته"

    /**
     * Releases what initializePayment.init set up when the ViewModel is destroyed.
     */
    public override fun onCleared() {
        destroyPayment.destroy()
    }
}
