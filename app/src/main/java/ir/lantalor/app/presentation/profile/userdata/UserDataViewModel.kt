/*
 * Keeps the profile data screen's state in step with the profile config flow and tracks which
 * field's input sheet is open. The init block collects that flow for the ViewModel's lifetime and
 * copies the avatar and text fields into uiState, turning nulls into empty strings. Row click
 * handlers open the sheet with the field's current value. onInputDismissed uses that value to pick
 * a success message, emits the message as a one-shot effect, then clears the sheet.
 */
package ir.lantalor.app.presentation.profile.userdata

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.profile.inputs.InputType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserDataViewModel @Inject constructor(
    getProfileConfigStateFlowUseCase: GetProfileConfigStateFlowUseCase
): ViewModel() {

    var uiState by mutableStateOf(UiState())
        private set
    /**
     * A default MutableSharedFlow has no replay or buffer, so events emitted while nothing
     * collects are dropped.
     */
    private val mutableEffects = MutableSharedFlow<Effect>()
    val effects = mutableEffects.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each emission overwrites only the profile fields, and copy keeps inputBottomSheet,
            // so an open sheet survives a profile update.
            getProfileConfigStateFlowUseCase(viewModelScope).collect { newState ->
                uiState = uiState.copy(
                    avatar = newState.avatar,
                    userName = newState.username ?: "",
                    phoneNumber = newState.phone ?: "",
                    emailAddress = newState.email ?: "",
                )
            }
        }
    }

    /**
     * The defaults show empty fields and no sheet until the first profile emission arrives.
     */
    data class UiState(
        val avatar: LocalAvatar? = null,
        val userName: String = "",
        val phoneNumber: String = "",
        val emailAddress: String = "",
        val inputBottomSheet: InputBottomSheetData? = null
    )

    /**
     * prevInput is the field's value when the sheet opened; it later decides the success wording.
     */
    data class InputBottomSheetData(
        val prevInput: String,
        val inputType: InputType
    )

    sealed class Effect {
        data object BackPressed : Effect()
        data class ShowMessage(val message: String, val type: SnackBarType) : Effect()
    }

    fun onBackButtonPressed() {
        viewModelScope.launch {
            mutableEffects.emit(Effect.BackPressed)
        }
    }

    // Each row opens the input sheet with the value it holds now.
    fun onUserNameClicked() {
        uiState = uiState.copy(inputBottomSheet = InputBottomSheetData(uiState.userName, InputType.USERNAME))
    }

    fun onPhoneClicked() {
        uiState = uiState.copy(inputBottomSheet = InputBottomSheetData(uiState.phoneNumber, InputType.PHONE))
    }

    fun onEmailClicked() {
        uiState = uiState.copy(inputBottomSheet = InputBottomSheetData(uiState.emailAddress, InputType.EMAIL))
    }

    fun onAvatarClicked() {
        // With no avatar set, the sheet opens with an empty prevInput.
        uiState = uiState.copy(inputBottomSheet = InputBottomSheetData(uiState.avatar?.id.orEmpty(), InputType.AVATAR))
    }

    fun onInputDismissed(isSuccessful: Boolean) {
        viewModelScope.launch {
            val inputData = uiState.inputBottomSheet
            // A failed dismissal, or one with no sheet open, emits nothing but still clears the
            // sheet below.
            if (isSuccessful && inputData != null) {
                val prevInput = inputData.prevInput
                val inputType = inputData.inputType
                val message = when (inputType) {

                    InputType.USERNAME -> {
                        "نام کاربری شما با موفقیت ذخیره شد."
                    }

                    // An empty prevInput means the field had no value before, so the first message
                    // is chosen; otherwise the second.
                    InputType.PHONE -> {
                        if (prevInput.isEmpty()) "شماره تلفن شما با موفقیت فعال شد."
                        else "شماره تلفن شما با موفقیت تغییر کرد."
                    }

                    InputType.EMAIL -> {
                        if (prevInput.isEmpty()) "ایمیل شما با موفقیت فعال شد."
                        else "آدرس ایمیل شما با موفقیت تغییر کرد."
                    }

                    InputType.AVATAR -> {
                        "تصویر پروفایل شما با موفقیت ذخیره شد."
                    }

                    else -> null
                }
                // Input types not matched above reach the else branch and give null, so no
                // snackbar is shown.
                if (message != null)
                    mutableEffects.emit(Effect.ShowMessage(message, SnackBarType.Success))
            }
            // Clearing comes last, after the emit resumes, so the sheet data is still available
            // while the message is chosen.
            uiState = uiState.copy(
                inputBottomSheet = null
            )
        }
    }

}
