/*
 * Backs a security settings screen: profile config collected in init fills a Compose-observed
 * UiState, and one-off navigation and snackbar events go out through a SharedFlow. Changing the
 * OTP channel or toggling two-step verification calls a use case, and an in-progress flag drops
 * repeated taps while a request runs. A channel change is shown at once and rolled back if the
 * update fails. Picking a channel with no contact first opens an input sheet, and only its
 * successful dismissal goes on to send the preference.
 */
package ir.lantalor.app.presentation.profile.security

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.profile.UpdateOtpEnabledUseCase
import ir.lantalor.app.domain.usecase.profile.UpdateOtpPreferenceUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.profile.inputs.InputType
import ir.lantalor.app.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SecurityViewModel @Inject constructor(
    getProfileConfigStateFlowUseCase: GetProfileConfigStateFlowUseCase,
    private val updateOtpEnabledUseCase: UpdateOtpEnabledUseCase,
    private val updateOtpPreferenceUseCase: UpdateOtpPreferenceUseCase
) : ViewModel() {

    var uiState by mutableStateOf(UiState())
        private set

    /**
     * No replay or buffer is configured, so an effect emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effectFlow: SharedFlow<Effect> = _effects.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each emission overwrites only the profile-derived fields, so the in-progress flags
            // and the open sheet survive config updates. Example: a null preference with a
            // non-empty phone selects phone; a null preference with an empty phone, or preference
            // "email", selects email.
            getProfileConfigStateFlowUseCase(viewModelScope).collect { profileConfig ->
                uiState = uiState.copy(
                    isTwoStepVerificationEnabled = profileConfig.isOtpEnabled,
                    phone = StringUtils.nullIfEmpty(profileConfig.phone),
                    email = StringUtils.nullIfEmpty(profileConfig.email),
                    // Without an explicit preference, phone is chosen when a phone number exists
                    isPhoneSelected = profileConfig.otpPreference == "phone" || (profileConfig.otpPreference != "email" && !profileConfig.phone.isNullOrEmpty())
                )
            }
        }
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _effects.emit(Effect.BackButtonPressed)
        }
    }

    fun onChangePasswordClicked() {
        viewModelScope.launch {
            _effects.emit(Effect.NavigateToChangePassword)
        }
    }

    /**
     * Choosing a channel that has no contact yet opens the sheet that adds it; otherwise the
     * preference is sent.
     */
    fun onSelectOtpPreference(isPhoneSelected: Boolean) {
        // Blank contacts are already null here, because the collector stores them through
        // nullIfEmpty.
        val contact = if (isPhoneSelected) uiState.phone else uiState.email
        if (contact == null) {
            // The state changes synchronously and no request is sent; the sheet's dismissal
            // decides what happens next.
            uiState = uiState.copy(enablingContactBottomSheet = if (isPhoneSelected) InputType.PHONE else InputType.EMAIL)
        } else {
            onOtpPreferenceChanged(isPhoneSelected)
        }
    }

    fun onInputDismissed(isSuccessful: Boolean) {
        viewModelScope.launch {
            // Read before the sheet is cleared below, so the message and the channel both follow
            // the sheet that was open.
            val inputType = uiState.enablingContactBottomSheet
            // The sheet closes on every dismissal; only a verified contact goes on.
            uiState = uiState.copy(enablingContactBottomSheet = null)
            if (!isSuccessful) return@launch
            // With no sheet recorded there is no message, and the launch returns without touching
            // the preference.
            val message = when (inputType) {
                InputType.PHONE -> "شماره تلفن شما با موفقیت فعال شد."
                InputType.EMAIL -> "ایمیل شما با موفقیت فعال شد."
                else -> null
            } ?: return@launch
            _effects.emit(Effect.ShowMessage(message, SnackBarType.Success))
            val isPhoneSelected = inputType == InputType.PHONE
            // This goes through the usual guard, so nothing is sent if that channel is already
            // selected or another update is running.
            onOtpPreferenceChanged(isPhoneSelected)
        }
    }

    fun onOtpPreferenceChanged(isPhoneSelected: Boolean) {
        viewModelScope.launch {
            val lastPreference = uiState.isPhoneSelected
            // Both the check and the optimistic write happen before the first suspension, so a
            // second call sees the busy flag and returns.
            if (uiState.isUpdatingOtpPreference || lastPreference == isPhoneSelected) return@launch
            uiState = uiState.copy(
                isUpdatingOtpPreference = true,
                isPhoneSelected = isPhoneSelected
            )
            val result = updateOtpPreferenceUseCase(isPhoneSelected)
            if (result.isSuccess) uiState = uiState.copy(isUpdatingOtpPreference = false)
            // On failure the previous choice is restored and the exception message is shown, with
            // fixed text when it has none.
            result.exceptionOrNull()?.let {
                uiState = uiState.copy(
                    isPhoneSelected = lastPreference,
                    isUpdatingOtpPreference = false
                )
                _effects.emit(
                    Effect.ShowMessage(
                        it.message ?: "خطا در تغییر روش تایید دو مرحله‌ای!",
                        SnackBarType.Error
                    )
                )
            }
        }
    }

    fun onSwitchTwoStepVerification() {
        viewModelScope.launch {
            if (uiState.isUpdatingTwoStepVerification) return@launch
            // The enabled flag is not changed here; it only changes when the profile config flow
            // emits a new value.
            val newState = !uiState.isTwoStepVerificationEnabled
            uiState = uiState.copy(isUpdatingTwoStepVerification = true)
            val result = updateOtpEnabledUseCase(newState)
            result.exceptionOrNull()?.let {
                _effects.emit(
                    Effect.ShowMessage(
                        it.message ?: "خطا در فعال کردن تایید دو مرحله‌ای!",
                        SnackBarType.Error
                    )
                )
            }
            // Cleared after both success and failure, so the switch is usable again either way.
            uiState = uiState.copy(isUpdatingTwoStepVerification = false)
        }
    }

    /**
     * Defaults apply until the first config emission: OTP shows as enabled, with email selected.
     */
    data class UiState(
        val isUpdatingTwoStepVerification: Boolean = false,
        val isTwoStepVerificationEnabled: Boolean = true,
        val phone: String? = null,
        val email: String? = null,
        val isPhoneSelected: Boolean = false,
        val isUpdatingOtpPreference: Boolean = false,
        val enablingContactBottomSheet: InputType? = null,
    )

    /**
     * One-off events for the screen to handle once, as opposed to the persistent UiState.
     */
    sealed class Effect {
        data object BackButtonPressed : Effect()
        data object NavigateToChangePassword : Effect()
        data class ShowMessage(val message: String, val type: SnackBarType) : Effect()
    }
}
