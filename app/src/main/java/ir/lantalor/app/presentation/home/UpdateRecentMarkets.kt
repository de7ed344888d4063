/*
 * Replaces the uiState history with the given recent markets; an empty list clears it.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.presentation.model.UiMarket

fun updateRecentMarkets(
    model: HomeViewModel,
    recentMarkets: List<UiMarket>
) {
    model.uiState =
        model.uiState.copy(
            history = recentMarkets
        )
}
