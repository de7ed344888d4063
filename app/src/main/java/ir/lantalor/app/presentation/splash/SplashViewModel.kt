/*
 * Loads the remote config and then the profile config, both when the view model is created and on
 * retry. Progress is exposed as Compose state, and the move to the main screen is signalled
 * through a shared flow. Each run replaces UiState as a whole: first loading, then either an error
 * with loading off, or loading off followed by NavigateToNext. The first failed call ends the run,
 * so the profile config is fetched only after the remote config succeeds.
 */
package ir.lantalor.app.presentation.splash

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase
import ir.lantalor.app.domain.usecase.profile.FetchProfileConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val remoteConfigUseCase: FetchRemoteConfigUseCase,
    private val profileConfigUseCase: FetchProfileConfigUseCase,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val error: String? = null
    )

    private val _uiState = mutableStateOf(UiState())
    val uiState: State<UiState> = _uiState

    // Shared flow for one-time events (Navigation)
    private val _navEventChannel = MutableSharedFlow<NavEvent>()
    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is lost.
     */
    val navEvents: SharedFlow<NavEvent> = _navEventChannel.asSharedFlow()

    sealed class NavEvent {
        data object NavigateToNext : NavEvent()
    }

    /**
     * Hilt creates the view model, and the fetch starts right away.
     */
    init {
        fetchConfig()
    }

    private fun fetchConfig() {
        viewModelScope.launch {
            // Reset error and show loading
            _uiState.value = UiState(isLoading = true, error = null)

            // Appconfig call
            val remoteConfigResult = remoteConfigUseCase(true)
            if (remoteConfigResult.isFailure) {
                val error = remoteConfigResult.exceptionOrNull()
                // Update UI State to show error
                _uiState.value = UiState(isLoading = false, error = error?.message)

                return@launch
            }

            val profileConfigResult = profileConfigUseCase()

            profileConfigResult
                .onSuccess {
                    // Short delay before navigating
                    delay(1500)
                } .onFailure { error ->
                    // Update UI State to show error
                    _uiState.value = UiState(isLoading = false, error = error.message)
                    // onFailure is inline, so this return ends the coroutine and skips navigation.
                    return@launch
                }

            // Reaching this line means both calls succeeded and the 1500 ms delay has passed.
            _uiState.value = UiState(isLoading = false, error = _uiState.value.error)
            // Signal the screen to move to the Main screen
            _navEventChannel.emit(NavEvent.NavigateToNext)
        }
    }

    /**
     * Each call launches a new run from the loading state, and a run already in progress is not
     * cancelled.
     */
    fun onRetryClick() {
        fetchConfig()
    }
}
