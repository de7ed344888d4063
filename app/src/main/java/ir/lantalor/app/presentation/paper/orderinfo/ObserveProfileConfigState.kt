/*
 * Collects profile config until cancelled, copying only its hide-balance setting into view state
 * on each emission.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import androidx.lifecycle.viewModelScope

internal suspend fun OrderInfoViewModel.observeProfileConfigState() {
  profileConfigUseCase
    .observe(viewModelScope)
    .collect { config ->
      updateState {
        copy(hideBalance = config.balanceSettings.hideBalance)
      }
    }
}
