/*
 * Backs the login/sign-up entry screen, which reads uiState, collects navEvents and calls the
 * handlers here on user actions. A typed phone entry is normalised and checked locally, then sent
 * to the server, and the returned status picks either the login screen or the OTP screen. Google
 * sign-in, theme switching, terms and back presses are handled the same way. Results reach the
 * screen as one-shot NavEvents, and errors are written into uiState. Remote config decides whether
 * the Google option is shown.
 */
package ir.lantalor.app.presentation.auth.entrance

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import ir.lantalor.app.domain.model.auth.LoginRegisterStatus
import ir.lantalor.app.domain.usecase.auth.CheckEntranceUseCase
import ir.lantalor.app.domain.usecase.auth.LoginWithGoogleUseCase
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.profile.ChangeThemeUseCase
import ir.lantalor.app.presentation.auth.AuthInputValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginSignUpEntranceViewModel @Inject constructor(
    private val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    private val checkEntranceUseCase: CheckEntranceUseCase,
    private val changeThemeUseCase: ChangeThemeUseCase,
    private val remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase
) : ViewModel() {

    /**
     * State is replaced with a copy each time, so Compose sees a new value. The screen clears the
     * loading flags when it leaves.
     */
    var uiState by mutableStateOf(UiState())

    /**
     * With no replay and no buffer, emit suspends until every active collector has taken the
     * event. An event emitted while nothing collects is dropped, so the screen must be collecting
     * before it triggers an action.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents = _navEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the life of the ViewModel. Until the first config arrives,
            // isGoogleEntranceEnabled stays false, and each later config overwrites only that
            // flag.
            remoteConfigStateFlowUseCase.repository.observeConfig().collect { config ->
                uiState = uiState.copy(
                    isGoogleEntranceEnabled = config.isGoogleEntranceEnabled
                )
            }
        }
    }

    fun onInputChanged(input: TextFieldValue) {
        uiState = uiState.copy(input = input)
    }

    fun onNextClick(input: String) {
        // An empty or malformed entry is refused here and never reaches the server. Persian digits
        // and a +98 prefix are read as the plain number, which goes on in place of the typed text.
        val contact = AuthInputValidator.normalizePhone(input)
        val validation = AuthInputValidator.validateInput(contact)
        // On a refused entry no coroutine starts, so isLoading stays as it was and only the error
        // message changes.
        if (validation != AuthInputValidator.ValidationResult.Valid) {
            uiState = uiState.copy(error = validation.message)
            return
        }
        viewModelScope.launch {
            // The error is cleared here so that a message from an earlier attempt does not linger
            // while the check runs.
            uiState = uiState.copy(isLoading = true, error = null)

            val result =
                checkEntranceUseCase(contact)

            result
                .onSuccess { data ->
                    when (data.status) {

                        // The normalised contact goes through for the next call. maskedContact
                        // is only for display.
                        LoginRegisterStatus.LOGIN -> {
                            // Neither success branch resets isLoading. Each one only emits an
                            // event, so the spinner stays on until the screen moves on.
                            _navEvents.emit(
                                value = NavEvent.NavigateToLogin(
                                    contact = contact,
                                    maskedContact = data.maskedContact
                                )
                            )
                        }

                        LoginRegisterStatus.REGISTER -> {
                            // The fixed source string travels with the event, so the OTP
                            // destination receives it along with the contact.
                            _navEvents.emit(
                                value = NavEvent.NavigateToOtp(
                                    contact = contact,
                                    maskedContact = data.maskedContact,
                                    source = "REGISTER"
                                )
                            )
                        }
                    }
                }
                .onFailure { e ->
                    uiState = uiState.copy(
                        isLoading = false,
                        error = e.message
                    )
                }
        }
    }

    /**
     * Maps the flag to a theme, with true giving DARK and false giving LIGHT. The write runs in
     * viewModelScope, and its outcome is not reported back.
     */
    fun onChangeThemeClicked(isDarkTheme: Boolean) {
        viewModelScope.launch {
            changeThemeUseCase(
                theme = if (isDarkTheme) ThemeLocalDataSource.Theme.DARK
                else ThemeLocalDataSource.Theme.LIGHT
            )
        }
    }

    fun onLoginWithGoogleClick(context: Context) {
        Analytics.logSuffixedEvent(null, "click", "login_with_google")
        // The Google spinner is set before the coroutine starts so the button reflects the tap at
        // once, and any older Google error is cleared.
        uiState = uiState.copy(isLoadingGoogle = true, googleError = null)
        viewModelScope.launch {
            loginWithGoogleUseCase(
                context = context
            )
                .onSuccess {
                    // Home is emitted before the success event is logged, so the logging waits
                    // until the screen has received the navigation event.
                    _navEvents.emit(
                        value = NavEvent.NavigateToHome
                    )

                    Analytics.instance.logSuffixedEvent(
                        null,
                        suffix = "success",
                        name = "login_with_google"
                    )
                }
                .onFailure { e ->
                    uiState = uiState.copy(
                        isLoadingGoogle = false,
                        googleError = e.message
                    )

                    // A failure clears only the Google spinner and shows e.message, which may be
                    // null. The phone-entry fields are left untouched, and the failure is then
                    // logged.
                    Analytics.instance.logSuffixedEvent(
                        null,
                        suffix = "failed",
                        name = "login_with_google"
                    )
                }
        }
    }

    /**
     * A coroutine is launched because emit suspends, which lets these handlers be called from
     * plain click callbacks.
     */
    fun onOpenTermsAndConditions() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToTermsAndConditions)
        }
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    /**
     * Two separate flag and error pairs let the phone check and Google sign-in show their progress
     * and errors independently. input holds the field text together with its selection.
     */
    data class UiState(
        val input: TextFieldValue = TextFieldValue(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val isLoadingGoogle: Boolean = false,
        val googleError: String? = null,
        val isGoogleEntranceEnabled: Boolean = false,
        val showGoogleUserNameError: Boolean = false
    )

    /**
     * Navigation requests go through navEvents rather than uiState, so a recomposition cannot
     * repeat them.
     */
    sealed class NavEvent {
        data class NavigateToLogin(
            val contact: String,
            val maskedContact: String
        ) : NavEvent()

        data class NavigateToOtp(
            val contact: String,
            val maskedContact: String,
            val source: String
        ) : NavEvent()

        data object NavigateToHome : NavEvent()

        data object NavigateToTermsAndConditions : NavEvent()

        data object BackButtonPressed : NavEvent()
    }

}
