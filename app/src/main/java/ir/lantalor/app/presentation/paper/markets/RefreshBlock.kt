/*
 * Delegates a markets-screen refresh to the view model's refreshData.
 */
package ir.lantalor.app.presentation.paper.markets

internal suspend fun MarketsViewModel.refreshBlock() {
    refreshData()
}
