/*
 * Emits a one-time effect that navigates to the chart screen.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.openChartScreen() {
    mutableEffects.emit(HomeViewModel.Effect.NavigateToChartScreen)
}
