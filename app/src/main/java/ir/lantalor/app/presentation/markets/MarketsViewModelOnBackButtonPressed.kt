/*
 * Signals a back press to the screen by emitting a BackPressed effect.
 */
package ir.lantalor.app.presentation.markets

internal suspend fun MarketsViewModel.onBackButtonPressed() {
    effectsFlow.emit(MarketsViewModel.Effect.BackPressed)
}
