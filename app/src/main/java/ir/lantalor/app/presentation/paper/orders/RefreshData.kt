/*
 * Refreshes by returning fetchOrders' Result unchanged, so callers handle failure themselves.
 */
package ir.lantalor.app.presentation.paper.orders

internal suspend fun PaperOrderHistoryViewModel.refreshData(): Result<Unit> {
    return this.fetchOrders()
}
