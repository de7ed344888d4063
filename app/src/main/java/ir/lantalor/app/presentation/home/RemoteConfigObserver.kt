/*
 * Copies the signal and terminal availability flags from each emitted remote config into the view
 * model state, on the main dispatcher, for as long as the config flow keeps emitting.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigObserver(
    private val getRemoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
    private val model: HomeViewModel
) {
    suspend fun observe() {
        // The flow comes from the use case's repository property, not from invoking the use case.
        getRemoteConfigStateFlowUseCase.repository.observeConfig()
            .collect { config ->
                withContext(Dispatchers.Main) {
                    // Both flags change in one copy, so the state never holds one updated without
                    // the other.
                    model.uiState = model.uiState.copy(
                        isSignalAvailable = config.isSignalAvailable,
                        isTerminalAvailable = config.isTerminalAvailable
                    )
                }
            }
    }
}
