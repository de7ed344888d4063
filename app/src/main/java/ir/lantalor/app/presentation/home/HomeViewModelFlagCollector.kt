/*
 * Mirrors each Boolean from a flow into HomeViewModel's uiState.isLoggedIn, writing on the Main
 * dispatcher; only a true value also calls model.refresh().
 */
package ir.lantalor.app.presentation.home

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelFlagCollector(
    private val model: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(flag: Boolean) {
        if (flag) {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                onFlagEnabled(model, flag)
            }
            // Runs after the Main-dispatcher write completes, so refresh already sees isLoggedIn
            // set to true.
            model.refresh()
        } else {
            withContext(kotlinx.coroutines.Dispatchers.Main) {
                onFlagDisabled(model, flag)
            }
        }
    }
}

// The flag is the session's login state.
private fun onFlagEnabled(model: HomeViewModel, flag: Boolean) {
    model.uiState = model.uiState.copy(isLoggedIn = flag)
}

private fun onFlagDisabled(model: HomeViewModel, flag: Boolean) {
    model.uiState = model.uiState.copy(isLoggedIn = flag)
}
