/*
 * Emits the wallet navigation effect into mutableEffects; it suspends, so call it from a
 * coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openWallet() = mutableEffects.emit(HomeViewModel.Effect.NavigateToWallet)
