/*
 * Holds the input sheet's form state for one edit (an avatar, username, phone number or e-mail
 * address) and saves avatar and username through their use cases. The caller seeds the whole state
 * with updateState, and the input callbacks copy single fields. onNextClick either saves or moves
 * to the code step. A successful save emits true on events, and onDispose resets everything to
 * defaults.
 */
package ir.lantalor.app.presentation.profile.inputs

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.usecase.profile.UpdateAvatarUseCase
import ir.lantalor.app.domain.usecase.profile.UpdateUsernameUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class InputBottomSheetViewModel @Inject constructor(
    private val updateAvatarUseCase: UpdateAvatarUseCase,
    private val updateUsernameUseCase: UpdateUsernameUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    // true once the value is saved; the sheet then closes.
    private val mutableEvents = MutableSharedFlow<Boolean>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Replaces the whole state, so the caller sets inputType and the starting values here before
     * the sheet is used.
     */
    fun updateState(state: UiState) {
        mutableUiState.value = state
    }

    fun onDispose() {
        mutableUiState.value = UiState()
    }

    fun onAvatarClick(avatar: LocalAvatar) {
        // A new pick clears the message from an earlier failed save.
        mutableUiState.value = uiState.value.copy(avatar = avatar, message = null)
    }

    fun onInputChanged(value: TextFieldValue) {
        mutableUiState.value = uiState.value.copy(textFieldValue = value, error = null)
    }

    // Leaves the code step and goes back to the field.
    fun onEditClicked() {
        mutableUiState.value = uiState.value.copy(showBackHandler = false)
    }

    /**
     * Avatar and username are saved here; a phone number or e-mail address moves on to the code
     * step, which verifies and stores it.
     */
    fun onNextClick() {
        val state = uiState.value
        when (state.inputType) {
            InputType.AVATAR -> {
                // With no avatar picked, the click does nothing.
                val avatar = state.avatar ?: return
                save { updateAvatarUseCase(avatar) }
            }
            InputType.USERNAME -> save { updateUsernameUseCase(state.textFieldValue.text) }
            // No request is made here. The typed text becomes otpTarget, and showBackHandler marks
            // the code step.
            InputType.PHONE, InputType.EMAIL -> mutableUiState.value = state.copy(
                showBackHandler = true,
                otpTarget = state.textFieldValue.text,
            )
        }
    }

    private fun save(request: suspend () -> Result<Unit>) {
        // Clears both failure texts before the request so that an old error does not linger during
        // loading.
        mutableUiState.value = uiState.value.copy(isLoading = true, error = null, message = null)
        viewModelScope.launch {
            request()
                .onSuccess {
                    mutableUiState.value = uiState.value.copy(isLoading = false)
                    // emit waits for collectors. With none subscribed the event is dropped, since
                    // the flow has no replay or buffer.
                    mutableEvents.emit(true)
                }
                .onFailure {
                    // The failure text goes to both error and message. onInputChanged clears only
                    // error, and onAvatarClick clears only message.
                    mutableUiState.value = uiState.value.copy(isLoading = false, error = it.message, message = it.message)
                }
        }
    }

    data class UiState(
        val currentValue: String = "",
        val inputType: InputType = InputType.USERNAME,
        val avatar: LocalAvatar? = null,
        val textFieldValue: TextFieldValue = TextFieldValue(),
        val isLoading: Boolean = false,
        val error: String? = null,
        val message: String? = null,
        val showBackHandler: Boolean = false,
        val otpTarget: String = "",
    )
}
