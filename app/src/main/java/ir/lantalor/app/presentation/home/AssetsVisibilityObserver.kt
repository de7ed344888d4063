/*
 * Mirrors each visibility value from the use case's flow into the view model state on the main
 * dispatcher until that flow ends.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetsVisibilityObserver(
    private val observeAssetsVisibilityUseCase: ObserveAssetsVisibilityUseCase,
    private val model: HomeViewModel
) {
    suspend fun observe() {
        observeAssetsVisibilityUseCase()
            .collect { isVisible ->
                withContext(Dispatchers.Main) {
                    // Only the visibility flag is replaced; every other state field is copied
                    // unchanged.
                    model.uiState = model.uiState.copy(isAssetsVisible = isVisible)
                }
            }
    }
}
