/*
 * Reloads orders after a filter change, sending any thrown Throwable to showError instead of the
 * caller.
 */
package ir.lantalor.app.presentation.paper.orders

import kotlinx.coroutines.CoroutineScope

internal suspend fun PaperOrderHistoryViewModel.refreshAfterFilterChange(scope: CoroutineScope) {
    try {
        this.reloadOrders()
    } catch (throwable: Throwable) {
        this.showError(throwable)
    }
}
