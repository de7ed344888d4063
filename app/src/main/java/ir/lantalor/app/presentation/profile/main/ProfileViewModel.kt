/*
 * ProfileViewModel keeps the profile screen's state in one Compose-observable UiState. Four
 * coroutines started in init update it: one follows the session flag, one follows the profile
 * config, one follows the active subscription state, and one starts a single refresh of that
 * subscription. Click handlers send navigation events through a shared flow that the screen
 * collects. Logout takes two steps: onLogoutClicked raises isLoggingOut, and onLogout(confirmed)
 * lowers it again and ends the session only when the user confirms.
 */
package ir.lantalor.app.presentation.profile.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ActiveSubscriptionState
import ir.lantalor.app.domain.usecase.profile.ChangeThemeUseCase
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.app.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    getProfileConfigStateFlowUseCase: GetProfileConfigStateFlowUseCase,
    private val changeThemeUseCase: ChangeThemeUseCase,
    private val sessionManager: SessionManager,
    observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    private val refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
) : ViewModel() {

    data class UiState(
        val avatar: LocalAvatar? = null,
        val profileName: String = "-",
        val profileContact: String? = null,
        val kycAccepted: Boolean = false,
        val isLoadingSubscription: Boolean = true,
        val subscriptionError: Throwable? = null,
        val activeSubscription: ActiveSubscription? = null,
        val isLoggedIn: Boolean = true,
        val isLoggingOut: Boolean = false,
    )

    sealed class NavEvent {
        data object BackButtonPressed : NavEvent()
        data object NavigateToNotifications : NavEvent()
        data object NavigateToSubscriptions : NavEvent()
        data object NavigateToAuthEntrance : NavEvent()
        data object NavigateToTransactions : NavEvent()
        data object NavigateToWallet : NavEvent()
        data object NavigateToUserData : NavEvent()
        data object NavigateToSecurity : NavEvent()
        data object NavigateToSupport : NavEvent()
        data object NavigateToAboutUs : NavEvent()
    }

    /**
     * The flag is read synchronously from sessionState.value, so the very first UiState already
     * matches the session before the collector in init has run.
     */
    var uiState by mutableStateOf(UiState(isLoggedIn = sessionManager.sessionState.value))
        private set

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is dropped.
     * While the screen is collecting, emit suspends until the event is delivered.
     */
    private val navEventsMutable = MutableSharedFlow<NavEvent>()

    val navEvents = navEventsMutable.asSharedFlow()

    init {
        viewModelScope.launch {
            // Every collector replaces uiState with a copy that changes only its own fields. The
            // collectors run on viewModelScope's main dispatcher, so their read-copy-write steps
            // run one at a time.
            sessionManager.sessionState.collect { isLoggedIn ->
                uiState = uiState.copy(
                    isLoggedIn = isLoggedIn
                )
            }
        }
        viewModelScope.launch {
            getProfileConfigStateFlowUseCase(viewModelScope).collect { profileConfig ->
                val profileAvatar = profileConfig.avatar
                val profileFirstName = profileConfig.firstName
                val profileLastName = profileConfig.lastName
                // A name needs both parts to be non-empty to be joined, e.g. "A" and "B" give "A
                // B". Otherwise the first of first name, last name and username that nullIfEmpty
                // keeps is used, and "-" is the last resort, e.g. "A" and null give "A".
                val profileName: String = if (!profileFirstName.isNullOrEmpty() && !profileLastName.isNullOrEmpty()) {
                    "$profileFirstName $profileLastName"
                } else {
                    StringUtils.nullIfEmpty(profileFirstName)
                        ?: StringUtils.nullIfEmpty(profileLastName)
                        ?: StringUtils.nullIfEmpty(profileConfig.username)
                        ?: "-"
                }
                // Phone is preferred over email. If nullIfEmpty drops both, the contact is null.
                val phone = StringUtils.nullIfEmpty(profileConfig.phone)
                val profileContact: String? = phone
                    ?: StringUtils.nullIfEmpty(profileConfig.email)

                uiState = uiState.copy(
                    avatar = profileAvatar,
                    profileName = profileName,
                    profileContact = profileContact,
                    kycAccepted = profileConfig.kycAccepted,
                )
            }
        }
        viewModelScope.launch {
            // Error keeps the last loaded activeSubscription and only stops the loading flag. Any
            // state other than Error and Loaded counts as loading and clears the error.
            observeActiveSubscriptionUseCase().collect { subscriptionState ->
                when (subscriptionState) {
                    is ActiveSubscriptionState.Error -> uiState = uiState.copy(
                        isLoadingSubscription = false,
                        subscriptionError = Throwable(subscriptionState.message)
                    )

                    is ActiveSubscriptionState.Loaded -> uiState = uiState.copy(
                        activeSubscription = subscriptionState.value,
                        isLoadingSubscription = false,
                    )

                    else -> uiState = uiState.copy(
                        isLoadingSubscription = true,
                        subscriptionError = null
                    )
                }
            }
        }
        // This runs in its own coroutine so the collectors above are already started. Its return
        // value is unused, and the result reaches uiState only through the subscription observer.
        viewModelScope.launch {
            refreshActiveSubscriptionUseCase()
        }
    }

    /**
     * Each navigation handler launches a coroutine because emit suspends while the screen
     * collects. This keeps the click callbacks non-blocking.
     */
    fun onOpenNotificationsClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToNotifications)
        }
    }

    fun openSubscription() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToSubscriptions)
        }
    }

    fun onLoginClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToAuthEntrance)
        }
    }

    fun onChangeThemeClicked(isDarkTheme: Boolean) {
        viewModelScope.launch {
            // The boolean maps straight to a theme: true selects DARK and false selects LIGHT.
            changeThemeUseCase(
                if (isDarkTheme) ThemeLocalDataSource.Theme.DARK else ThemeLocalDataSource.Theme.LIGHT
            )
        }
    }

    fun onOpenTransactionsClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToTransactions)
        }
    }

    fun onOpenUserDataClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToUserData)
        }
    }

    fun openWallet() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToWallet)
        }
    }

    fun onOpenSecurityClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToSecurity)
        }
    }

    fun onOpenSupportClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToSupport)
        }
    }

    fun onOpenAboutUsClicked() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.NavigateToAboutUs)
        }
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            navEventsMutable.emit(NavEvent.BackButtonPressed)
        }
    }

    // Opens the logout confirmation dialog.
    fun onLogoutClicked() {
        uiState = uiState.copy(isLoggingOut = true)
    }

    /**
     * This repeats the refresh started in init, and the outcome again arrives through the
     * subscription observer.
     */
    fun loadActiveSubscription() {
        viewModelScope.launch {
            refreshActiveSubscriptionUseCase()
        }
    }

    fun onLogout(confirmed: Boolean) {
        viewModelScope.launch{
            // isLoggingOut is cleared for both answers, so the dialog closes whether or not the
            // user confirmed.
            uiState = uiState.copy(
                isLoggingOut = false
            )
            if (confirmed) {
                // Any change that logout makes to sessionState reaches uiState.isLoggedIn through
                // the first collector. The analytics event is logged only after logout returns.
                sessionManager.logout()
                Analytics.logEvent(
                    args = null,
                    name = "user_logout"
                )
            }
        }
    }

}
