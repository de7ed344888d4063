/*
 * Drives a login screen: the screen hands over the contact through setContact, keeps the typed
 * password in the observable uiState and reports login, forgot-password and back actions. Login
 * sends the stored contact and the given password to LoginUseCase. A true result leads home, false
 * leads to OTP verification, and a failure puts the exception message into uiState. Navigation
 * goes out as one-off events on navEvents.
 */
package ir.lantalor.app.presentation.auth.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.auth.LoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    /**
     * Empty until setContact runs, and the login and forgot-password actions send whatever is
     * here, so setContact has to be called first.
     */
    var contact: String = ""
    var maskedContact: String = ""

    data class UiState(
        val password: TextFieldValue = TextFieldValue(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val maskedContact: String = ""
    )

    /**
     * Compose state: each change replaces the whole UiState with a copy, which is what lets the
     * screen redraw.
     */
    var uiState by mutableStateOf(UiState())

    // رویدادهای مسیریابی
    sealed class NavEvent {
        data class NavigateToOtp(val contact: String, val maskedContact: String, val source: String) : NavEvent()
        data object NavigateToHome : NavEvent()
        data object BackButtonPressed : NavEvent() // رویداد دکمه برگشت
    }

    /**
     * With no replay and no buffer, emit waits for the current collectors, and an event emitted
     * while nothing collects is dropped.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents: SharedFlow<NavEvent> = _navEvents.asSharedFlow()

    fun setContact(contact: String, maskedContact: String) {
        this.contact = contact
        this.maskedContact = maskedContact
        uiState = uiState.copy(maskedContact = maskedContact)
    }

    fun onPasswordChange(password: TextFieldValue) {
        uiState = uiState.copy(password = password)
    }

    // مدیریت رویداد کلیک دکمه برگشت
    fun onBackButtonPressed() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    fun onLoginClick(password: String) {
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true, error = null)
            // Uses the password argument rather than uiState.password.
            val result = loginUseCase(contact, password)
            result.fold(
                onSuccess = { isLoggedIn ->
                    if (isLoggedIn) {
                        _navEvents.emit(NavEvent.NavigateToHome)
                    } else {
                        _navEvents.emit(NavEvent.NavigateToOtp(contact, maskedContact, "LOGIN"))
                    }
                },
                onFailure = {
                    uiState = uiState.copy(
                        isLoading = false,
                        error = it.message
                    )
                }
            )
        }
    }

    fun onForgotPasswordClicked() {
        viewModelScope.launch {
            // Same OTP event as an unfinished login, told apart only by the source string.
            _navEvents.emit(NavEvent.NavigateToOtp(contact, maskedContact, "FORGOT_PASSWORD"))
        }
    }
}
