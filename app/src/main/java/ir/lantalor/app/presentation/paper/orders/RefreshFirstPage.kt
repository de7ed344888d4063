/*
 * Reloads the first page through reloadOrders, sending any thrown Throwable to showError rather
 * than the caller.
 */
package ir.lantalor.app.presentation.paper.orders

import kotlinx.coroutines.CoroutineScope

internal suspend fun PaperOrderHistoryViewModel.refreshFirstPage(scope: CoroutineScope) {
    try {
        this.reloadOrders()
    } catch (throwable: Throwable) {
        this.showError(throwable)
    }
}
