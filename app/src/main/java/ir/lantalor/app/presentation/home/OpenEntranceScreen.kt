/*
 * Emits the entrance-screen navigation effect into mutableEffects, so callers need a coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openEntranceScreen() = mutableEffects.emit(HomeViewModel.Effect.NavigateToEntranceScreen)
