/*
 * Emits the history navigation effect into mutableEffects; it suspends, so call it from a
 * coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openHistory() = mutableEffects.emit(HomeViewModel.Effect.NavigateToHistory)
