/*
 * Emits the paper-trade navigation effect into mutableEffects, so callers need a coroutine.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openPaperTrade() = mutableEffects.emit(HomeViewModel.Effect.NavigateToPaperTrade)
