/*
 * Emits the profile navigation effect into mutableEffects; it suspends, so call it from a
 * coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openProfile() = mutableEffects.emit(HomeViewModel.Effect.NavigateToProfile)
