/*
 * Resets the pull-to-refresh indicator to its default state once loading finishes.
 */
package ir.lantalor.app.presentation.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.designsystem.pullrefresh.RefreshIndicatorState

@Composable
fun SpotTabRefreshEffect(
    isLoading: Boolean,
    pullToRefreshState: PullToRefreshLayoutState
) {
    // Keyed on isLoading, so it reruns at first composition and on every change, but only a false
    // value resets the indicator.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            pullToRefreshState.setIndicatorState(RefreshIndicatorState.DEFAULT)
        }
    }
}
