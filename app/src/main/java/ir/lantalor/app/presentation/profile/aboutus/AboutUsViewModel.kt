/*
 * Holds the about-us screen's FAQ visibility as Compose state and turns back and
 * terms-and-conditions actions into one-shot navigation events on a shared flow that the screen
 * must collect.
 */
package ir.lantalor.app.presentation.profile.aboutus

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AboutUsViewModel @Inject constructor() : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val isShowingFAQ: Boolean = false,
    )

    sealed class NavEvent {
        data object BackButtonPressed : NavEvent()
        data object NavigateToTermsAndConditions : NavEvent()
    }

    val uiState = mutableStateOf(UiState())
    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until collectors take it, so each emit runs in a launched coroutine.
     */
    private val navEventFlow = MutableSharedFlow<NavEvent>()
    val navEvents: SharedFlow<NavEvent> = navEventFlow.asSharedFlow()

    fun onBackButtonPressed() {
        viewModelScope.launch {
            navEventFlow.emit(NavEvent.BackButtonPressed)
        }
    }

    fun onFAQClicked() {
        // Assigning a new copy of the state is what lets Compose observe the change.
        uiState.value = uiState.value.copy(isShowingFAQ = true)
    }

    fun onDismissFAQ() {
        uiState.value = uiState.value.copy(isShowingFAQ = false)
    }

    fun onOpenTermsAndConditions() {
        viewModelScope.launch {
            navEventFlow.emit(NavEvent.NavigateToTermsAndConditions)
        }
    }

}
