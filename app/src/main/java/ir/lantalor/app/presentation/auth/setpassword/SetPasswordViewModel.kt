/*
 * Holds the set-password screen's state in a Compose state holder and turns each input change into
 * a new copy of an immutable UiState. The screen must call setInitialData before submitting,
 * because the submit path reads both lateinit fields. Submitting passes the contact, the source
 * and the three text fields to the use case. On success it emits a navigation event, and on
 * failure it maps the exception type to one of three error fields. Navigation travels on a shared
 * flow kept apart from the state.
 */
package ir.lantalor.app.presentation.auth.setpassword

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.usecase.auth.SetPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetPasswordViewModel @Inject constructor(
    private val setPasswordUseCase: SetPasswordUseCase,
) : ViewModel() {

    /**
     * Every update replaces the whole UiState through copy, so Compose sees a new value and
     * recomposes whatever reads getUiState.
     */
    private val uiState = mutableStateOf(UiState())
    fun getUiState(): UiState = uiState.value
    fun setUiState(uiState: UiState) {
        this.uiState.value = uiState
    }

    /**
     * Reading either field before setInitialData throws UninitializedPropertyAccessException.
     */
    lateinit var contact: String
    lateinit var source: OtpSource

    /**
     * This flow has no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val _navEvents = MutableSharedFlow<NavEvent>()
    val navEvents = _navEvents.asSharedFlow()

    fun setInitialData(contact: String, source: OtpSource) {
        this.contact = contact
        this.source = source
    }

    fun onOldPasswordInputChanged(value: TextFieldValue) {
        setUiState(getUiState().copy(oldPassword = value))
    }

    // The rule rows under the field follow each change, and the button waits for all three.
    fun onPasswordChange(value: TextFieldValue) {
        // For example, "Abcdefg1" sets all three flags true, while "abc" sets all three false: it
        // is too short, has no uppercase letter and has no digit.
        val text = value.text
        setUiState(
            getUiState().copy(
                password = value,
                hasAtLeast8Characters = text.length >= 8,
                hasLowerAndUpperCase = text.any(Char::isLowerCase) && text.any(Char::isUpperCase),
                hasDigit = text.any(Char::isDigit),
            )
        )
    }

    fun onInviteCodeChange(value: TextFieldValue) {
        setUiState(getUiState().copy(inviteCode = value))
    }

    fun onHasInviteCodeClick() {
        // Each click flips the flag, and hiding the section keeps any invite code already typed.
        setUiState(getUiState().copy(hasInviteCode = !getUiState().hasInviteCode))
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    fun onSetPasswordClick() {
        viewModelScope.launch {
            // The use case reports failures through its Result
            val result = setPasswordUseCase.invoke(
                contact!!,
                getUiState().password.text,
                getUiState().inviteCode.text,
                getUiState().oldPassword.text,
                source!!,
            )
            if (result.isSuccess) {
                // A PROFILE source leads to the password-changed event, and every other source
                // navigates home.
                if (source!! == OtpSource.PROFILE)
                    _navEvents.emit(NavEvent.PasswordChanged)
                else
                    _navEvents.emit(NavEvent.NavigateToHome)
            }
            // Only a failed result reaches here. The exception class picks which field receives
            // its message, and any other type goes to the general error.
            result.exceptionOrNull()?.let { e ->
                setUiState(
                    when (e) {
                        is InvalidReferralCodeException -> {
                            getUiState().copy(inviteCodeError = e.message, isLoading = false)
                        }

                        is InvalidPasswordException -> {
                            getUiState().copy(oldPasswordError = e.message, isLoading = false)
                        }

                        else -> {
                            getUiState().copy(error = e.message, isLoading = false)
                        }
                    }
                )
            }
        }
    }


    sealed class NavEvent {
        data object BackButtonPressed : NavEvent()
        data object NavigateToHome : NavEvent()
        data object PasswordChanged : NavEvent()
    }

    /**
     * The three rule flags stay null until the first password edit, which tells an untouched field
     * apart from a rule that fails.
     */
    data class UiState(
        val oldPassword: TextFieldValue = TextFieldValue(),
        val password: TextFieldValue = TextFieldValue(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val oldPasswordError: String? = null,
        val hasInviteCode: Boolean = false,
        val inviteCode: TextFieldValue = TextFieldValue(),
        val inviteCodeError: String? = null,
        val hasDigit: Boolean? = null,
        val hasLowerAndUpperCase: Boolean? = null,
        val hasAtLeast8Characters: Boolean? = null,
    )

}
