/*
 * Runs the one-time code screen: initialize stores the contact and source, fills the masked
 * contact and phone flag, then requests a code at once. A successful request starts a countdown
 * from the stored start time. Typed codes and codes delivered by SMS both update a
 * Compose-observed UiState. Submitting validates the code and, on success, emits a navigation
 * event on a shared flow. initialize must run before requestOtp, onSubmitCode or
 * onResendCodeClicked, because they read its lateinit fields.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.usecase.auth.ObserveSmsOtpCodeUseCase
import ir.lantalor.app.domain.usecase.auth.OtpRequestUseCase
import ir.lantalor.app.domain.usecase.auth.OtpTimerUseCase
import ir.lantalor.app.domain.usecase.auth.ValidateOtpUseCase
import ir.lantalor.app.presentation.auth.AuthInputValidator
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val observeSmsOtpCodeUseCase: ObserveSmsOtpCodeUseCase,
    private val otpTimerUseCase: OtpTimerUseCase,
    private val requestOtpUseCase: OtpRequestUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase
) : ViewModel() {

    // Values for this screen, set by initialize()
    private lateinit var contact: String
    /**
     * Reading either field before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedSource: OtpSource

    enum class VerificationStatus { NONE, LOADING, SUCCESS, ERROR }

    /**
     * Defaults describe the screen before the first request finishes: the code counts as expired
     * and a resend is shown as in progress.
     */
    data class UiState(
        val code: String = "",
        val smsCode: String? = null,
        val maskedContact: String = "",
        val status: VerificationStatus = VerificationStatus.NONE,
        val timer: String = "",
        val isOtpExpired: Boolean = true,
        val isResendingCode: Boolean = true,
        val codeErrorMessage: String? = null,
        val isLoading: Boolean = false,
        val codeLength: Int = 6,
        val canSubmit: Boolean = false,
        val isPhone: Boolean = false,
    )

    /**
     * Every update replaces the whole UiState through copy, so Compose readers always see one
     * consistent snapshot.
     */
    var uiState by mutableStateOf(UiState())


    init {
        // Mirror SMS codes received by the repository into the UI state
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope; it sets only smsCode and leaves the
            // typed code unchanged.
            observeSmsOtpCodeUseCase.authRepository.observeSmsOtpCode().collect { smsCode ->
                uiState = uiState.copy(smsCode = smsCode)
            }
        }
    }

    /**
     * Initializes the ViewModel with the necessary data for this screen.
     */

    fun initialize(contact: String,maskedContact:String, source: OtpSource) {
        this.contact = contact
        this.selectedSource = source
        uiState = uiState.copy(
            maskedContact = maskedContact,
            isPhone = AuthInputValidator.isPhoneNumber(contact)
        )
        // Immediately request a new OTP
        requestOtp()
    }


    fun onCodeChanged(newCode: String) {
        // Submission is allowed only at exactly codeLength characters; with the default 6, "12345"
        // gives false and "123456" gives true.
        val isFormValid = newCode.length == uiState.codeLength
        // The error is cleared only for non-empty input, so emptying the field keeps the last
        // error visible.
        if (newCode.isNotEmpty()) {
            uiState = uiState.copy(code = newCode, canSubmit = isFormValid,codeErrorMessage = null)
        }else{
            uiState = uiState.copy(code = newCode, canSubmit = isFormValid)

        }
    }

    fun onSubmitCode() {
        // Only the failure path resets isLoading; on success it stays true while navigation
        // happens.
        uiState = uiState.copy(status = VerificationStatus.LOADING, isLoading = true)
        viewModelScope.launch {
            // The code is read from uiState when the coroutine runs, not captured at the click.
            val result = validateOtpUseCase(
                contact = contact,
                code = uiState.code,
                source = selectedSource,
                isPhone = uiState.isPhone
            )
            result.onSuccess { userExists ->
                uiState = uiState.copy(status = VerificationStatus.SUCCESS, codeErrorMessage = null)
                // Short delay before navigating
                delay(250)
                if(userExists){
                    // EVENT: Just say "Navigate to Home"
                    _navEvents.emit(NavEvent.NavigateToHome)
                }
                else{
                // EVENT: Just say "Navigate to Set Password"
                _navEvents.emit(NavEvent.NavigateToSetPassword(contact, selectedSource.name))
                }
            }.onFailure { error ->
                uiState =
                    uiState.copy(status = VerificationStatus.ERROR, codeErrorMessage = error.message,isLoading = false)
            }
        }
    }


    fun requestOtp() {
        uiState = uiState.copy(isResendingCode = true, codeErrorMessage = null)

        viewModelScope.launch {
            val result = requestOtpUseCase(contact, selectedSource)

            result.onSuccess {
                uiState = uiState.copy(isResendingCode = false)
                val startTime = otpTimerUseCase.getOtpStartTime()
                // Remaining time is a 120-second window minus the time elapsed since the start.
                // For example, a start 30,000 ms ago leaves 90,000 ms, and a null start time gives
                // 0, which shows as expired.
                val remaining = startTime?.let {
                    (120_000L - (System.currentTimeMillis() - it)).coerceAtLeast(0)
                } ?: 0L

                if (remaining <= 0) {
                    uiState = uiState.copy(timer = "00:00", isOtpExpired = true)
                } else {
                    // Cancelling the previous countdown stops two loops from writing the timer at
                    // the same time.
                    timerJob?.cancel()
                    timerJob = viewModelScope.launch { startOtpTimer(remaining) }
                }
            }

            // A failed request leaves the timer and isOtpExpired as they were.
            result.onFailure { error ->
                uiState = uiState.copy(
                    isResendingCode = false,
                    codeErrorMessage = error.message
                )
            }

        }
    }



    private var timerJob: Job? = null
    /**
     * Ticks once a second until the time runs out, then marks the code expired. For example,
     * 90,500 ms gives 90 whole seconds, shown as "01:30", because integer division drops the
     * partial second.
     */
    private suspend fun startOtpTimer(initialRemaining: Long) {
        var remainingMillis = initialRemaining
        while (remainingMillis > 0) {
            val totalSeconds = remainingMillis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            // Locale.US keeps the digits ASCII whatever the device locale.
            val formattedTime = String.format(Locale.US, "%02d:%02d", minutes, seconds)
            uiState = uiState.copy(timer = formattedTime, isOtpExpired = false)
            delay(1000)
            remainingMillis -= 1000
        }
        uiState = uiState.copy(timer = "00:00", isOtpExpired = true)
    }

    // Navigation events for the screen
    sealed class NavEvent {
        data object NavigateToHome : NavEvent()
        /**
         * source carries the OtpSource enum name as a string.
         */
        data class NavigateToSetPassword(val contact: String, val source: String) : NavEvent()
        data object BackButtonPressed : NavEvent()
        data object NavigateToCheckPhone : NavEvent()
    }

    // --- NavEvents Pipeline ---
    private val _navEvents = MutableSharedFlow<NavEvent>()
    /**
     * Collectors receive only events emitted while they are subscribed.
     */
    val navEventFlow: SharedFlow<NavEvent> = _navEvents.asSharedFlow()

    // Shown once the code has expired: sends a new code to the same contact.
    fun onResendCodeClicked() {
        // Reuses the contact and source stored by initialize.
        requestOtp()
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.BackButtonPressed)
        }
    }

    fun onEditPhoneClicked() {
        viewModelScope.launch {
            _navEvents.emit(NavEvent.NavigateToCheckPhone)
        }
    }
    override fun onCleared() {
        // viewModelScope is cancelled on clear as well; this stops the countdown explicitly first.
        timerJob?.cancel()
    }

}
